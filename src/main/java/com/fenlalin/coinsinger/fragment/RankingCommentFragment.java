/*
 * Shows a bottom sheet with the reviews of one ranking entry and lets the current user post a new
 * review. onCreateView binds the views, installs a handler that shows or hides the empty-state
 * text, and starts the first paged load. getCommentsList fetches pages of 20 and, while the server
 * returns a next page, registers itself as the adapter's last-reached callback, so scrolling to
 * the end fetches the following page. sendComment posts the input text and passes the returned
 * review to the adapter. commentChanged tracks the net number of reviews added and deleted, and
 * onDestroy reports that count to the dismiss listener.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.RankingCommentAdapter;
import com.fenlalin.coinsinger.databinding.FragmentRankingCommentBinding;
import com.fenlalin.coinsinger.model.Comment;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingCommentFragment extends BottomSheetDialogFragment {
    /**
     * Static, so it holds the context passed to the most recent newInstance call for every
     * instance of this class.
     */
    public static Context mContext;
    /**
     * Static route to the empty-state toggle: message what 1 hides the empty text and any other
     * value shows it. Each onCreateView replaces it with that instance's handler.
     */
    public static Handler emptyHandler;
    /**
     * Keeps this instance's own handler so that onDestroy can tell whether a newer instance has
     * since replaced the static one.
     */
    private Handler ownEmptyHandler;
    EditText inputText;
    TextView emptyText;
    LottieAnimationView loading;
    RecyclerView parentComments;

    private CommentFragment childCommentFragment;
    private CommentFragment commentFragment;
    private String rankingIdx;
    ImageView exitBtn;
    ImageView sendBtn;
    /**
     * Net change in review count while the sheet is open. For example, posting two reviews and
     * deleting one leaves 1, which onDestroy reports.
     */
    private int commentChanged = 0;

    RankingCommentAdapter parentAdapter;
    RecyclerView childComments;
    /**
     * Page to request next, kept as a string. It starts at "1" and becomes null when a response
     * carries no usable next_page.
     */
    private String nextPage = "1";


    /**
     * The idx goes into the arguments Bundle, which the framework restores if the fragment is
     * recreated. The context goes only into the static field.
     */
    public static RankingCommentFragment newInstance(@NonNull Context context, String idx) {
        mContext = context;
        RankingCommentFragment fragment = new RankingCommentFragment();
        Bundle args = new Bundle();
        args.putString("idx", idx);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRankingCommentBinding fragmentRankingCommentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_comment, container, false);
        View rootView = fragmentRankingCommentBinding.getRoot();
        // Relies on the arguments set by newInstance. A fragment built any other way has no
        // arguments, and this call fails.
        rankingIdx = getArguments().getString("idx");
        emptyText = rootView.findViewById(R.id.empty_view);
        parentComments = rootView.findViewById(R.id.parent_list);
        loading = rootView.findViewById(R.id.loading);
        exitBtn = rootView.findViewById(R.id.exit_btn);
        sendBtn = rootView.findViewById(R.id.send_btn);
        inputText = rootView.findViewById(R.id.input_text);
        rankingIdx = getArguments().getString("idx");
         // Built on the thread running onCreateView, which is the main thread, so toggling
         // visibility from handleMessage is allowed. Returning false lets the Handler's own
         // handleMessage run as well.
         emptyHandler = ownEmptyHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what==1){
                    emptyText.setVisibility(View.GONE);
                }else{
                    emptyText.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        // The empty text starts out visible and is hidden once the first page arrives with items.
        emptyHandler.sendEmptyMessage(0);
        parentAdapter = new RankingCommentAdapter(getContext(), true);
        parentComments.setAdapter(parentAdapter);
        // The adapter calls this after each deletion, which lowers the net count reported on
        // dismiss.
        parentAdapter.setDeleteCommentListener(new setOnDeleteCommentListener() {
            @Override
            public void commentDelete() {
                commentChanged--;
            }
        });
        // Starts with page "1". The loading animation is started inside getCommentsList.
        getCommentsList();

        exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });

        // Turning off horizontal scrolling lets long input wrap onto several lines.
        inputText.setHorizontallyScrolling(false);
        inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The IME Send key posts the same way as the send button. Returning false leaves
                // the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                }
                return false;
            }
        });



        return rootView;
    }


    /**
     * Only an exactly empty string is rejected, so whitespace-only text is still posted. The
     * request is asynchronous: the input is cleared and the keyboard hidden right after
     * enqueueing, so the typed text is gone even if the post then fails.
     */
    public void sendComment(){
        if (inputText.getText().toString().equals("")) {
            Toast.makeText(getContext(), getContext().getResources().getString(R.string.posting_input_comment_hint), Toast.LENGTH_SHORT).show();
            return;
        }

        loading.playAnimation();
        loading.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", inputText.getText().toString());
        } catch (Exception e) {

        }

        // RequestBody.create with a MediaType and a String encodes the JSON text as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getNewApiService(getContext()).sendRankingReviews(User.getHeader(), rankingIdx, requestBody)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        loading.pauseAnimation();
                        loading.setVisibility(View.GONE);
                        // The spinner is stopped first so it never stays visible. The early return
                        // then skips toasts and list updates once the fragment is detached.
                        if (getContext() == null) return;
                        int code = response.code();
                        if (code == 200) {
                            // Only the review's idx, content and updated_at come from the
                            // response. The author fields are filled from the local User, since
                            // the poster is the current user.
                            JsonObject result = response.body().get("review").getAsJsonObject();
                            String commentIdx = result.get("idx").getAsString();
                            String content = result.get("content").getAsString();
                            String updatedAt = result.get("updated_at").getAsString();

                            String userIdx = User.getInstance(getContext()).getIdx();
                            String profileImage = User.getInstance(getContext()).getProfile_image();
                            String nickName = User.getInstance(getContext()).getNickname();
                            String decorationProfileImage= User.getInstance(getContext()).getDecoration_profile_image();
                            Comment comment = new Comment(getContext(), commentIdx, content, userIdx, nickName, profileImage, updatedAt,decorationProfileImage);
                            parentAdapter.updateItem(comment);
                            commentChanged++;
                            // Scrolls to the top so the user can see the review just handed to the
                            // adapter.
                            parentComments.smoothScrollToPosition(0);
                        } else if (code == 500) {
                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                // For other status codes, the error body is expected to be JSON
                                // with a "message" field. A missing body or unparseable JSON falls
                                // through to the generic network error toast.
                                String errorBody = response.errorBody().string();
                                JSONObject error = new JSONObject(errorBody);
                                String message = error.getString("message");
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        loading.pauseAnimation();
                        loading.setVisibility(View.GONE);
                        t.printStackTrace();
                        if (getContext() == null) return;
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                });
        inputText.setText("");

        // Needs an attached activity. getActivity() returns null after detachment.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
    }

    /**
     * Receives commentChanged from onDestroy, whichever way the sheet was closed.
     */
    private setOnDismissListener dismissListener;
    public void setDismissListener(setOnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Log.v("Ringdroid", "EditActivity OnCreate");
        super.onCreate(savedInstanceState);
    }

    public interface setOnDismissListener {
        void onDismissListener(int changeNum);
    }

    /**
     * Requests nextPage with a page size of 20 for rankingIdx. It only starts the animation; the
     * response callbacks stop it and hide the view.
     */
    public void getCommentsList() {
        loading.playAnimation();
        RetrofitClient.getNewApiService(getContext()).getRankingComments(User.getHeader(), rankingIdx, nextPage, 20)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        int code = response.code();
                        loading.pauseAnimation();
                        loading.setVisibility(View.GONE);
                        if (getContext() == null) return;
                        if (code == 200) {
                            JsonArray result = response.body().get("reviews").getAsJsonArray();
                            ArrayList<Comment> items = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                JsonObject comment = result.get(i).getAsJsonObject();
                                // The idx, content, user, user.idx, user.nickname and created_at
                                // fields are read without a guard. If any is absent, get returns
                                // null and the dereference throws out of this callback.
                                String idx = comment.get("idx").getAsString();
                                String content = comment.get("content").getAsString();

                                JsonObject user = comment.get("user").getAsJsonObject();
                                String userIdx = user.get("idx").getAsString();
                                String nickname = user.get("nickname").getAsString();
                                String decorationProfileImage = "";
                                String profileImage = "";
                                // An absent profile_image makes get return null, and a JSON null
                                // makes getAsString throw. Either case is caught here and leaves
                                // the empty string.
                                try {
                                    profileImage = user.get("profile_image").getAsString();
                                }catch (Exception e){
                                    //no image - to default
                                }

                                try {
                                    decorationProfileImage = user.get("decoration_profile_image").getAsString();
                                }catch (Exception e){
                                    //no image - to default
                                }
                                String createdAt = comment.get("created_at").getAsString();
                                items.add(new Comment(getContext(), idx, content, userIdx, nickname, profileImage, createdAt,decorationProfileImage));
                            }
                            // Decided from this page's items and whether the list already holds
                            // comments.
                            if (items.size()==0 && parentAdapter.getItemCount()==0){
                                // For example, a first page with no reviews sends 0 and shows the
                                // text. A later empty page while the list already holds 20 sends 1
                                // and keeps the text hidden.
                                emptyHandler.sendEmptyMessage(0);
                            }else{
                                emptyHandler.sendEmptyMessage(1);
                            }
                            parentAdapter.updateItems(items);
                            try {
                                // next_page is read before the listener is installed. If it is
                                // missing or JSON null, getAsString throws, nextPage becomes null,
                                // and no new listener is set by this response.
                                nextPage = response.body().get("next_page").getAsString();
                                // Installed again after each page that has a next_page. Reaching
                                // the end of the list loads the stored page through this same
                                // method.
                                parentAdapter.setLastReachedListener(new setOnlastReachedListener() {
                                    @Override
                                    public void onLastReached() {
                                        getCommentsList();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                nextPage = null;
                            }
                        } else if (code == 500) {
                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                String errorBody = response.errorBody().string();
                                JSONObject error = new JSONObject(errorBody);
                                String message = error.getString("message");
                                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                            } catch (Exception jsonException) {
                                Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        loading.pauseAnimation();
                        loading.setVisibility(View.GONE);
                        // Logs the failure and shows the toast only while the fragment is still
                        // attached.
                        if (getContext() != null)
                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        t.printStackTrace();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports the net review change once, after the superclass teardown, and only if a
        // listener was set.
        if (dismissListener != null) dismissListener.onDismissListener(commentChanged);
        // The static handler is let go only while it is still this fragment's own.
        if (emptyHandler == ownEmptyHandler) emptyHandler = null;
    }

    /**
     * Implemented in getCommentsList to chain page loads when the adapter reaches the last item.
     */
    public interface setOnlastReachedListener {
        void onLastReached();
    }

    public interface setOnClickCommentChildListener {
        void onClickChildComment(Comment comment);
    }
    /**
     * Implemented in onCreateView, where each call lowers commentChanged by one.
     */
    public interface setOnDeleteCommentListener {
        void commentDelete();
    }

}
