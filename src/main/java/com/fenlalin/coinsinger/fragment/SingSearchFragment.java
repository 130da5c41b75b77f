/*
 * Shows a song's comment panel, either the root list or one parent comment with its replies, and
 * posts new comments. onActivityCreated reads songIdx, isRoot, isReply and parentComment from the
 * arguments, wires the buttons and fills a CommentAdapter. The root list is filled from whatever
 * setComments stored, and the reply view from the parent's child comments. sendComment posts a
 * JSON body through uploadReviews; on HTTP 200 it builds a Comment from the response and the
 * cached User, adds it to the adapter and reports it to the addCommentListener. The static
 * emptyHandler lets outside code toggle the empty view. binding is cleared in onDestroyView, which
 * is why the callbacks check it.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.SingActivity;
import com.fenlalin.coinsinger.adapter.CommentAdapter;
import com.fenlalin.coinsinger.databinding.FragmentCommentBinding;
import com.fenlalin.coinsinger.model.Comment;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.CommentFragmentListener;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingSearchFragment extends Fragment {

    private String userIdx;
    private CommentAdapter adapter;
    private FragmentCommentBinding binding;
    private String songIdx;
    private boolean isRoot;
    private boolean isReply;
    private Comment parentComment;
    private ArrayList<Comment> comments;

    private CommentFragment.addCommentListener mAddCommentLister;
    private SingActivity.lastReachedListener mLastReachedListener;
    private CommentFragment.onClickCommentChildListener onClickCommentChildListener;
    private CommentFragmentListener commentFragmentListener;
    /**
     * Replaced on every onActivityCreated, so messages reach the most recently set up instance. A
     * message with what equal to 1 hides the empty view, and any other value shows it on a root
     * list only.
     */
    public static Handler emptyHandler;

    private int appPage = 0;
    private String token = null;
    /**
     * Leaves out parentComment and isReply, which read back as null and false. That suits isRoot
     * true only, because the non-root branch of onActivityCreated dereferences parentComment.
     */
    public static CommentFragment newInstance(String songIdx, boolean isRoot){
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("songIdx",songIdx);
        bundle.putBoolean("isRoot",isRoot);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The argument keys must match the ones onActivityCreated reads back.
     */
    public static CommentFragment newInstance(String songIdx, Comment parentComment, boolean isRoot, boolean isReply){
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("songIdx",songIdx);
        bundle.putParcelable("parentComment",parentComment);
        bundle.putBoolean("isRoot",isRoot);
        bundle.putBoolean("isReply",isReply);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Stores only the reference. It is handed to the adapter when onActivityCreated builds a root
     * list, so it must be called before then.
     */
    public void setComments(ArrayList<Comment> comments){
        this.comments = comments;
    }
    /**
     * Calls made before onActivityCreated creates the adapter do nothing.
     */
    public void addComments(ArrayList<Comment> comments){
        if(adapter!=null)adapter.updateItems(comments);
    }
    public void setOnClickCommentChildListener(CommentFragment.onClickCommentChildListener onClickCommentChildListener){
        this.onClickCommentChildListener = onClickCommentChildListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This local binding shadows the field; onActivityCreated recovers the same binding from
        // the root view with DataBindingUtil.getBinding.
        FragmentCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        songIdx = getArguments().getString("songIdx");
        isRoot = getArguments().getBoolean("isRoot");
        isReply = getArguments().getBoolean("isReply");
        parentComment = getArguments().getParcelable("parentComment");
        if(this.getActivity() instanceof CommentFragmentListener){
            commentFragmentListener = (CommentFragmentListener)this.getActivity();
        }
        binding = DataBindingUtil.getBinding(getView());
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commentFragmentListener!=null)commentFragmentListener.onCommentExit(isRoot);
            }
        });
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        // Turning off horizontal scrolling lets long comments wrap onto several lines inside the
        // input.
        binding.inputText.setHorizontallyScrolling(false);
        binding.inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                }
                // Returning false leaves the IME's own handling of the action in place after the
                // send.
                return false;
            }
        });
        emptyHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Messages can arrive after onDestroyView has nulled binding, so they are dropped
                // then.
                if (binding == null) return false;
                if (msg.what==1){
                    binding.emptyView.setVisibility(View.GONE);
                }
                else{
                    if(isRoot)
                        binding.emptyView.setVisibility(View.VISIBLE);
                    else
                        binding.emptyView.setVisibility(View.GONE);
                }
                return false;
            }
        });

        adapter = new CommentAdapter(getContext(),isRoot);
        // Reply view: shows a back button, the parent comment header and an indented list of its
        // children.
        if(!isRoot){
            binding.backBtn.setVisibility(View.VISIBLE);
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(commentFragmentListener!=null)commentFragmentListener.onCommentBack();
                }
            });
            binding.parentComment.setVisibility(View.VISIBLE);
            settingParentComment();
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerviewMarginLeftView.setVisibility(View.VISIBLE);
            adapter.updateItems(parentComment.getChildComments());
            // Only "app" comments accept replies; for any other type the input and send button are
            // disabled and the hint explains why.
            if(parentComment.getType().equals("app")){
                binding.inputText.setHint(getContext().getResources().getString(R.string.comment_hint,parentComment.getNickname()));
                binding.inputText.setEnabled(true);
                binding.sendBtn.setEnabled(true);
            }
            else {
                binding.inputText.setHint(getContext().getResources().getString(R.string.comment_youtube_error));
                binding.inputText.setEnabled(false);
                binding.sendBtn.setEnabled(false);
            }
        }
        else{
            binding.backBtn.setVisibility(View.GONE);
            binding.parentComment.setVisibility(View.GONE);
            binding.recyclerView.setAdapter(adapter);
            // A root list starts again from the first page each time it is built.
            token = null;
            appPage = 0;
            adapter.updateItems(comments);
            // The listeners are handed to the adapter only here, so their setters have to be
            // called before onActivityCreated.
            adapter.setOnClickCommentChildListener(onClickCommentChildListener);
            adapter.setLastReachedListener(mLastReachedListener);
            binding.inputText.setHint(getContext().getResources().getString(R.string.posting_input_comment_hint));
        }
        // When the fragment was opened to write a reply, the keyboard is raised straight away.
        if(isReply) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.inputText,0);
        }
    }
    public void setmAddCommentLister(CommentFragment.addCommentListener mAddCommentLister){
        this.mAddCommentLister = mAddCommentLister;
    }

    public boolean isRoot() {
        return isRoot;
    }
    public void sendComment(){
        // Empty input sends nothing, but input made only of spaces is still sent.
        if(binding.inputText.getText().toString().equals(""))return;
        JSONObject temp = new JSONObject();
        try{
            temp.put("user_idx", User.getInstance(getContext()).getIdx());

            // parent_review_idx is what makes the server store the text as a reply rather than a
            // root comment.
            if(!isRoot){
                temp.put("parent_review_idx",parentComment.getIdx());
            }
            temp.put("song_idx",songIdx);
            temp.put("content",binding.inputText.getText().toString());
        }
        catch (Exception e){}

        // The JSON object is sent as its string form with an application/json content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),temp.toString());
        RetrofitClient.getNewApiService(getContext()).uploadReviews(User.getHeader(),body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On success the new comment is built locally from the response fields plus the
                // current user's cached profile, with no refetch.
                if(response.code()==200){
                    JsonObject obj = response.body().get("review").getAsJsonObject();
                    String commentIdx = obj.get("idx").getAsString();
                    String content = obj.get("content").getAsString();
                    String time = obj.get("updated_at").getAsString();
                    String idx = User.getInstance(getContext()).getIdx();
                    String profile_image = User.getInstance(getContext()).getProfile_image();
                    String nickname = User.getInstance(getContext()).getNickname();
                    String decoratinImg = User.getInstance(getContext()).getDecoration_profile_image();
                    // A fresh comment starts with zero likes, no children and type "app".
                    Comment comment = new Comment(getContext(),commentIdx,content,time,idx,nickname,profile_image,0,false,0,new ArrayList<Comment>(), "app",decoratinImg);
                    adapter.updateItem(comment);
                    // Passing null for a root comment and the parent's idx for a reply tells the
                    // listener where to place it.
                    mAddCommentLister.addComment(comment,isRoot?null:parentComment.getIdx());
                    if (binding != null) binding.recyclerView.smoothScrollToPosition(0);
                }
                else if (getContext() == null) {
                    // The fragment was closed before the answer came: no toast.
                }
                else if(response.code()==500){
                    // A 500 shows a generic network message, while other error codes show the
                    // server's own message.
                    Toast.makeText(getContext(),getContext().getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
                }
                else{
                    String result = null;
                    // If the error body cannot be parsed as JSON with a "message" field, nothing
                    // is shown.
                    try{result = response.errorBody().string();
                        JSONObject res = new JSONObject(result);
                        String msg = res.getString("message");
                        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
                    }catch(Exception e){}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // After a failure the toast is skipped once the fragment has lost its context.
                if (getContext() == null) return;
                Toast.makeText(getContext(),getContext().getResources().getString(R.string.network_communication_error),Toast.LENGTH_SHORT).show();
            }
        });

        // The input is cleared and the keyboard hidden at once, without waiting for the server's
        // answer.
        binding.inputText.setText("");
        InputMethodManager imm =(InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.inputText.getWindowToken(),0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The empty view is hidden when the fragment pauses; only emptyHandler shows it again.
        binding.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing binding is what the handler and image callbacks test to avoid touching
        // destroyed views.
        binding = null;
    }

    public void setOnLastReachedListener(SingActivity.lastReachedListener lastReachedListener) {
        this.mLastReachedListener = lastReachedListener;
    }
    public CommentAdapter getAdapter(){
        return adapter;
    }
    /**
     * Fills the header of the reply view. The like count is written for app comments, but the
     * count and its icon are hidden for both types.
     */
    public void settingParentComment(){
        if(parentComment.getType().equals("app")){
            binding.nickname.setText(parentComment.getNickname());
            binding.favoriteCnt.setText(String.valueOf(parentComment.getLike()));
            binding.commentType.setText(getContext().getResources().getString(R.string.app_name_second));
            binding.favoriteCnt.setVisibility(View.GONE);
            binding.favoriteImg.setVisibility(View.GONE);
        }
        else {
            binding.commentType.setText("Youtube");
            binding.favoriteCnt.setVisibility(View.GONE);
            binding.favoriteImg.setVisibility(View.GONE);
        }
        binding.time.setText(parentComment.getTime());
        binding.message.setText(parentComment.getContent());
        binding.nickname.setText(parentComment.getNickname());
        // A bitmap already cached on the comment is reused. Otherwise the URL is loaded as a
        // bitmap and stored back into the comment, so reopening the same parent needs no download.
        if(parentComment.getProfileImg()!=null){
            Glide.with(binding.profileImage.getContext()).load(parentComment.getProfileImg()).into(binding.profileImage);
        }
        else{
            RequestOptions options = RequestOptions.errorOf(binding.profileImage.getContext().getResources().getDrawable(R.drawable.icon_basic_profile_nonactive));
            Glide.with(binding.profileImage.getContext()).asBitmap().load(parentComment.getProfileUrl()).centerCrop().placeholder(R.drawable.icon_basic_profile_nonactive).apply(options).error(R.drawable.icon_basic_profile_nonactive).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The bitmap is cached even if the view has gone, so the next header can still
                    // reuse it.
                    if (binding != null) binding.profileImage.setImageBitmap(resource);
                    parentComment.setProfileImg(resource);
                }
            });
        }
    }
}
