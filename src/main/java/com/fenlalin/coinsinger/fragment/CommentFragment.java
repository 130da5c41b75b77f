/*
 * Shows the comments for one song in one fragment that runs in two modes: a root list of top-level
 * comments, or a reply view for one parent comment with its child comments listed below it. The
 * factory methods put the song index, the parent comment and the mode flags into the arguments.
 * onActivityCreated reads them back, wires the views and fills the CommentAdapter. sendComment
 * posts new comments to the server, and on success adds them to the adapter and reports them to
 * the addCommentListener. Block and report requests answer with toasts, and the static
 * emptyHandler lets other code toggle the empty view of the fragment set up most recently.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.SingActivity;
import com.fenlalin.coinsinger.adapter.CommentAdapter;
import com.fenlalin.coinsinger.databinding.FragmentCommentBinding;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.Comment;
import com.fenlalin.coinsinger.model.Posting;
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

/**
 * Callers must set the comments (root mode) and the listeners before onActivityCreated runs,
 * because that method copies them into the adapter once and does not read the fields again.
 */
public class CommentFragment extends Fragment {

    /**
     * Told about each comment the server accepted; parentIdx is null for a root comment and is the
     * parent's index for a reply.
     */
    public interface addCommentListener {
        void addComment(Comment comment, String parentIdx);

    }

    /**
     * Passed to the adapter only in root mode, using whatever value setOnClickCommentChildListener
     * had stored at that moment.
     */
    public interface onClickCommentChildListener {
        void onClickComment(Comment comment, boolean isReply);
    }

    /**
     * Installed on the adapter only in reply mode; the list it receives replaces the parent
     * comment's child list in place.
     */
    public interface removeCommentListener {
        void removeComment(ArrayList<Comment> comments);
    }

    /**
     * Static, so every instance shares it, and each onActivityCreated replaces it. Messages always
     * reach the fragment whose view was set up most recently, until that fragment is destroyed.
     */
    public static Handler emptyHandler;
    /**
     * The handler this instance created, kept so onDestroy can tell whether the static
     * emptyHandler still points at it.
     */
    private Handler ownEmptyHandler;
    private CommentAdapter adapter;
    private FragmentCommentBinding binding;
    /**
     * Top-level comments given by setComments; read only once, when the root adapter is filled in
     * onActivityCreated.
     */
    private ArrayList<Comment> comments;
    /**
     * Null until onActivityCreated reads it from the arguments; stays null when the first factory
     * method was used.
     */
    private Comment parentComment;
    private addCommentListener mAddCommentLister;
    private boolean isRoot, isReply;
    private String songIdx;
    private SingActivity.lastReachedListener mLastReachedListener;
    /**
     * Reset to 0, and token to null, each time the root view is set up; token is also cleared in
     * onDestroy.
     */
    private int appPage = 0;
    private String token = null;
    private onClickCommentChildListener onClickCommentChildListener;
    private String userIdx;
    private CommentFragmentListener commentFragmentListener;

    /**
     * Factory without a parent comment; isReply is absent from the arguments, so it reads as
     * false.
     */
    public static CommentFragment newInstance(String songIdx, boolean isRoot) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("songIdx", songIdx);
        bundle.putBoolean("isRoot", isRoot);
        commentFragment.setArguments(bundle);
        return commentFragment;
    }

    /**
     * Returns null until onActivityCreated has copied the argument.
     */
    public Comment getParentComment() {
        return parentComment;
    }

    /**
     * Factory for either mode; when isRoot is false, parentComment must be non-null, since
     * onActivityCreated reads its children, type and nickname.
     */
    public static CommentFragment newInstance(String songIdx, Comment parentComment, boolean isRoot, boolean isReply) {
        CommentFragment commentFragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("songIdx", songIdx);
        bundle.putParcelable("parentComment", parentComment);
        bundle.putBoolean("isRoot", isRoot);
        bundle.putBoolean("isReply", isReply);
        commentFragment.setArguments(bundle);
        return commentFragment;
    }

    /**
     * Stores the list by reference and does not touch the adapter, so it only takes effect when
     * called before onActivityCreated in root mode.
     */
    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    /**
     * Once the adapter exists, passes the list on to updateItems; before that the call is dropped,
     * so early data must go through setComments.
     */
    public void addComments(ArrayList<Comment> comments) {
        if (adapter != null) {
            adapter.updateItems(comments);
        }
    }

    /**
     * Read only when the root adapter is built, so a value set later does not reach the adapter.
     */
    public void setOnClickCommentChildListener(CommentFragment.onClickCommentChildListener onClickCommentChildListener) {
        this.onClickCommentChildListener = onClickCommentChildListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept only as a local here; onActivityCreated fetches it again from the
        // root view with DataBindingUtil.getBinding.
        FragmentCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments must be non-null, so the fragment has to come from a factory method;
        // isRoot() and getParentComment() report defaults until these lines run.
        songIdx = getArguments().getString("songIdx");
        isRoot = getArguments().getBoolean("isRoot");
        isReply = getArguments().getBoolean("isReply");
        parentComment = getArguments().getParcelable("parentComment");
        // An activity that implements CommentFragmentListener overrides any listener set earlier
        // through setCommentFragmentListener.
        if (getActivity() instanceof CommentFragmentListener) {
            commentFragmentListener = (CommentFragmentListener) getActivity();
        }
        binding = DataBindingUtil.getBinding(getView());
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentFragmentListener != null) {
                    commentFragmentListener.onCommentExit(isRoot);
                }
            }
        });
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendComment();
            }
        });
        // Lets a long comment wrap onto new lines in the input box instead of scrolling sideways.
        binding.inputText.setHorizontallyScrolling(false);
        binding.inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the editor's default handling for the action still run.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                }
                return false;
            }
        });
        // Assigning both fields makes this fragment the target of the shared handler; its callback
        // reads isRoot and binding when a message arrives.
        emptyHandler = ownEmptyHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Example: what 1 hides the empty view and what 0 shows it in root mode, but in
                // reply mode every message hides it, so the placeholder never appears for replies.
                if (msg.what == 1 || !isRoot) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        adapter = new CommentAdapter(getContext(), isRoot);
        if (!isRoot) {
            binding.backBtn.setVisibility(View.VISIBLE);
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (commentFragmentListener != null) {
                        commentFragmentListener.onCommentBack();
                    }
                }
            });
            binding.parentComment.setVisibility(View.VISIBLE);
            // Fills the parent comment header from parentComment before the child list is shown.
            settingParentComment();
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerviewMarginLeftView.setVisibility(View.VISIBLE);
            // Replies are read straight from the parent comment, not from the comments field.
            adapter.updateItems(parentComment.getChildComments());
            // Only comments of type app accept replies; for any other type the box shows an error
            // hint and both the input and the send button are disabled.
            if (parentComment.getType().equals("app")) {
                binding.inputText.setHint(getContext().getResources().getString(R.string.comment_hint, parentComment.getNickname()));
                binding.inputText.setEnabled(true);
                binding.sendBtn.setEnabled(true);
            } else {
                binding.inputText.setHint(getContext().getResources().getString(R.string.comment_youtube_error));
                binding.inputText.setEnabled(false);
                binding.sendBtn.setEnabled(false);
            }

            adapter.setRemoveCommentListener(new removeCommentListener() {
                @Override
                public void removeComment(ArrayList<Comment> comments) {
                    // Clearing and refilling keeps the same list object that parentComment holds,
                    // so anything holding that list sees the new contents.
                    parentComment.getChildComments().clear();
                    parentComment.getChildComments().addAll(comments);
                }
            });

        } else {
            binding.backBtn.setVisibility(View.GONE);
            binding.parentComment.setVisibility(View.GONE);
            binding.recyclerView.setAdapter(adapter);
            // Each root setup starts paging over, with token back at null and appPage at 0.
            token = null;
            appPage = 0;
            // Uses whatever setComments stored before this point.
            adapter.updateItems(comments);
            adapter.setOnClickCommentChildListener(onClickCommentChildListener);
            // Reapplies a listener that setOnLastReachedListener may have stored before the
            // adapter existed.
            adapter.setLastReachedListener(mLastReachedListener);
            binding.inputText.setHint(getContext().getResources().getString(R.string.posting_input_comment_hint));
        }

        // When the fragment was opened to write a reply, the soft keyboard is requested for the
        // input box right away.
        if (isReply) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.inputText, 0);
        }

        // Each of the four views below opens the same block or report sheet; returning false
        // reports the long click as not consumed.
        binding.nickname.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog();
                return false;
            }
        });

        binding.profileImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog();
                return false;
            }
        });

        binding.message.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog();
                return false;
            }
        });

        binding.parentComment.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog();
                return false;
            }
        });

    }

    /**
     * Shows a two-button sheet with block first and report second. Both actions use the index of
     * parentComment, not of a comment in the list, and close the sheet right after starting the
     * request; the posting argument is null.
     */
    public void showBlockReportDialog() {

        TwoBtnActionSheetDialog dialog = new TwoBtnActionSheetDialog(getContext(),
                getContext().getResources().getString(R.string.block),
                getContext().getResources().getString(R.string.report),
                null,
                new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                    @Override
                    public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {
                        blockComment(parentComment.getIdx());
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                        reportComment(parentComment.getIdx());
                        dialog.dismiss();
                    }
                });

        dialog.show();
    }

    /**
     * Sends a block request for the given review index with the user's header; the result arrives
     * later on Retrofit's callback.
     */
    public void blockComment(String reviewIdx) {
        Call<JsonObject> call = RetrofitClient.getNewApiService(getContext()).blockReviews(User.getHeader(), reviewIdx);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // 204 means success. 500 gets a generic network message. Any other code shows the
                // server's "message" field, and if the error body cannot be read or parsed, the
                // generic network message appears.
                if (response.code() == 204) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.comment_block_complete), Toast.LENGTH_SHORT).show();
                    }

                    // On success the listener gets the blocked index so it can drop that comment;
                    // this runs even when the context is already gone.
                    if (commentFragmentListener != null) {
                        commentFragmentListener.onCommentItemRemove(reviewIdx);
                    }
                } else if (response.code() == 500) {
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // The error body is expected to be a JSON object with a message field; a
                        // missing field or invalid JSON throws and ends in the catch.
                        String s = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(s);
                        String errorMessage = jsonObject.getString("message");
                        if (getContext() != null) {
                            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        if (getContext() != null) {
                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Covers transport failures such as no connection, where no HTTP code exists.
                t.printStackTrace();
                if (getContext() != null) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Same request flow as blockComment but against the report endpoint; success only shows a
     * toast, and nothing is removed.
     */
    public void reportComment(String reviewIdx) {
        Call<JsonObject> call = RetrofitClient.getNewApiService(getContext()).reportReviews(User.getHeader(), reviewIdx);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The fragment may be closed before the answer comes; then there is no toast.
                if (getContext() == null) {
                    return;
                }
                if (response.code() == 204) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.comment_report_complete), Toast.LENGTH_SHORT).show();

                } else if (response.code() == 500) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String s = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(s);
                        String errorMessage = jsonObject.getString("message");
                        Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();

                    } catch (Exception e) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                if (getContext() != null) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Must be set before a send succeeds, because the success path calls it without a null check.
     */
    public void setmAddCommentLister(addCommentListener addCommentLister) {
        this.mAddCommentLister = addCommentLister;
    }

    /**
     * False until onActivityCreated reads the argument.
     */
    public boolean isRoot() {
        return isRoot;
    }

    /**
     * Posts the typed text as a new comment, or as a reply to parentComment when not in root mode.
     * A signed-out user gets a login prompt instead, and nothing is sent.
     */
    public void sendComment() {

        if (!User.isUserLogin(requireContext())) {
            AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                    .setTitle(getContext().getResources().getString(R.string.need_login_title))
                    .setMessage(getContext().getResources().getString(R.string.need_login_content))
                    .setPositiveButton(getContext().getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(getContext(), FirstLoginActivity.class);
                            // Opens the login screen with request code 21; the text in the box is
                            // left as it is.
                            startActivityForResult(intent, 21);
                        }
                    })
                    .setNegativeButton(getContext().getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .create();
            // Button colors and backgrounds can only be set once show has created the buttons,
            // hence the show listener.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                }
            });
            // Not cancelable, so the user has to choose one of the two buttons.
            alertDialog.setCancelable(false);
            alertDialog.show();
        } else {
            // Only an exactly empty box is skipped; text made only of spaces is still sent.
            if (binding.inputText.getText().toString().equals("")) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            // A failure while filling the object is ignored, so the request still goes out with
            // the keys filled so far.
            try {
                jsonObject.put("user_idx", User.getInstance(getContext()).getIdx());
                if (!isRoot) {
                    // Only replies carry parent_review_idx; a root comment is sent without it.
                    jsonObject.put("parent_review_idx", parentComment.getIdx());
                }
                jsonObject.put("song_idx", songIdx);
                jsonObject.put("content", binding.inputText.getText().toString());
            } catch (Exception e) {

            }
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            Call<JsonObject> sendCommentCall = RetrofitClient.getNewApiService(getContext()).uploadReviews(User.getHeader(), body);
            sendCommentCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    // Only 200 counts as success here, unlike the 204 of block and report. The new
                    // comment is rebuilt from the review in the body plus the signed-in user's own
                    // profile data, with zero hearts and an empty reply list.
                    if (response.code() == 200) {
                        String idx, content, updateAt, userIdx, nickname, profilePath, decorationPath;
                        int heart;
                        JsonObject reviewObject = response.body().get("review").getAsJsonObject();
                        idx = reviewObject.get("idx").getAsString();
                        content = reviewObject.get("content").getAsString();
                        updateAt = reviewObject.get("updated_at").getAsString();
                        userIdx = User.getInstance(getContext()).getIdx();
                        profilePath = User.getInstance(getContext()).getProfile_image();
                        nickname = User.getInstance(getContext()).getNickname();
                        decorationPath = User.getInstance(getContext()).getDecoration_profile_image();
                        heart = 0;
                        Comment tmp = new Comment(
                                getContext(),
                                idx,
                                content,
                                updateAt,
                                userIdx,
                                nickname,
                                profilePath,
                                heart,
                                false,
                                0,
                                new ArrayList<Comment>(),
                                "app", decorationPath);
                        // The adapter gets the item first, then the listener, with parentIdx null
                        // for a root comment; the list then scrolls back to the top.
                        adapter.updateItem(tmp);
                        mAddCommentLister.addComment(tmp, isRoot ? null : parentComment.getIdx());
                        binding.recyclerView.smoothScrollToPosition(0);
                    } else if (getContext() == null) {
                        // The fragment was closed before the answer came: no toast.
                    } else if (response.code() == 500) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String s = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(s);
                            String errorMessage = jsonObject.getString("message");
                            Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();

                        } catch (Exception e) {
                            Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    t.printStackTrace();
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }

                }
            });
            // These steps run as soon as the request is queued, not after the answer, so the text
            // is gone even if the post later fails.
            binding.inputText.setText("");
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Hides the placeholder whenever the fragment pauses; it shows again only when a message
        // reaches emptyHandler.
        binding.emptyView.setVisibility(View.GONE);
    }

    /**
     * Stored so onActivityCreated can apply it later, and passed on at once if the adapter already
     * exists, so either order of calls works.
     */
    public void setOnLastReachedListener(SingActivity.lastReachedListener listener) {
        mLastReachedListener = listener;
        if (adapter != null) {
            adapter.setLastReachedListener(listener);
        }
    }

    public CommentAdapter getAdapter() {
        return adapter;
    }

    /**
     * Fills the header row from parentComment, which must be non-null. The like count is written
     * for app comments, but both like views are hidden in every case.
     */
    public void settingParentComment() {
        if (parentComment.getType().equals("app")) {
            binding.nickname.setText(parentComment.getNickname());
            binding.favoriteCnt.setText(String.valueOf(parentComment.getLike()));
            binding.commentType.setText(getContext().getResources().getString(R.string.app_name_second));
            binding.favoriteCnt.setVisibility(View.GONE);
            binding.favoriteImg.setVisibility(View.GONE);
        } else {
            binding.commentType.setText("Youtube");
            binding.favoriteCnt.setVisibility(View.GONE);
            binding.favoriteImg.setVisibility(View.GONE);
        }
        binding.time.setText(parentComment.getTime());
        binding.message.setText(parentComment.getContent());
        binding.nickname.setText(parentComment.getNickname());
        // The loaded bitmap is stored on the comment so the next setup can show it without loading
        // the URL again; the default profile icon stands in while loading and on error.
        if (parentComment.getProfileImg() == null) {
            RequestOptions options = RequestOptions.errorOf(binding.profileImage.getContext().getResources().getDrawable(R.drawable.icon_basic_profile_nonactive));
            Glide.with(binding.profileImage.getContext())
                    .asBitmap()
                    .load(parentComment.getProfileUrl())
                    .centerCrop()
                    .placeholder(R.drawable.icon_basic_profile_nonactive)
                    .apply(options)
                    .error(R.drawable.icon_basic_profile_nonactive)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            binding.profileImage.setImageBitmap(resource);
                            parentComment.setProfileImg(resource);
                        }
                    });

        } else {
            Glide.with(binding.profileImage.getContext()).load(parentComment.getProfileImg()).into(binding.profileImage);
        }

        // With no decoration URL the stroke image is cleared, so the view keeps no old frame.
        if (parentComment.getProfileDecoUrl() == null)
            binding.profileStrokeImg.setImageDrawable(null);
        else
            binding.profileStrokeImg.setImageUrl(parentComment.getProfileDecoUrl());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        token = null;
        // Only the fragment that still owns the shared handler resets it. Pending messages are
        // removed, and the field gets a main-thread handler with no callback, so later messages no
        // longer touch this destroyed view; a newer fragment's handler is left alone.
        if (ownEmptyHandler != null && emptyHandler == ownEmptyHandler) {
            emptyHandler.removeCallbacksAndMessages(null);
            emptyHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Replaced in onActivityCreated when the activity implements CommentFragmentListener.
     */
    public void setCommentFragmentListener(CommentFragmentListener commentFragmentListener) {
        this.commentFragmentListener = commentFragmentListener;
    }

}
