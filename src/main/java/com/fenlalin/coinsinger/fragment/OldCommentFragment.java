/*
 * Shows one level of a song's comment thread: either the root list of comments, or one parent
 * comment with its replies, depending on which factory built the instance. onActivityCreated reads
 * the arguments, binds the inflated layout, builds an OldCommentAdapter and wires the send, exit,
 * back and long-press actions. The host is reached through CommentFragmentListener, and the other
 * listeners arrive through setters. Sending, blocking and reporting each enqueue a Retrofit call
 * whose callback updates the adapter, notifies a listener or shows a toast. A static Handler lets
 * outside code toggle the empty view of whichever instance created it most recently.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.fenlalin.coinsinger.activity.OldSingActivity;
import com.fenlalin.coinsinger.adapter.OldCommentAdapter;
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

public class OldCommentFragment extends Fragment {
    //댓글 전용 레이아웃
    private FragmentCommentBinding binding;
    /**
     * Root-level list handed in by setComments; it is read only in the root branch of
     * onActivityCreated, so it has to be set before the fragment's activity is created.
     */
    private ArrayList<Comment> comments;
    /**
     * Comment whose replies this instance shows; only the reply factory puts it into the
     * arguments, so root instances read null here.
     */
    private Comment parentComment;
    private String songIdx;
    /**
     * True for the top-level list; false switches onActivityCreated into reply mode, which shows
     * the parent header and its child comments.
     */
    private boolean isRoot;
    private boolean isReply;
    /**
     * Reset in the root branch and, for token, in onDestroy; no other code in this class reads
     * either value.
     */
    private int appPage = 0;
    private String token = null;

    private OldCommentAdapter adapter;

    /**
     * Shared across all instances; each onActivityCreated overwrites it, so it always points at
     * the handler of the most recently created instance.
     */
    public static Handler emptyHandler;
    /**
     * This instance's own handler, kept so onDestroy can tell whether the static one still belongs
     * to it.
     */
    private Handler myEmptyHandler;
    //대댓글 달렸을 때 listener
    private onClickCommentChildListener onClickCommentChildListener;
    /**
     * Handed to the adapter only in root mode, so a listener set on a reply instance has no
     * effect.
     */
    private OldSingActivity.lastReachedListener mLastReachedListener;

    private CommentFragmentListener commentFragmentListener;
    /**
     * Called after every successful upload without a check, so it must be set before a send can
     * succeed.
     */
    private addCommentListener mAddCommentLister;
    // 새로운 인스턴스
    public static OldCommentFragment newInstance(String songIdx, boolean isRoot) {
        OldCommentFragment myFragment = new OldCommentFragment();
        Bundle args = new Bundle();
        args.putString("songIdx", songIdx);
        args.putBoolean("isRoot", isRoot);
        myFragment.setArguments(args);
        return myFragment;
    }

    //대댓글
    // 새로운 인스턴스
    public static OldCommentFragment newInstance(String songIdx, Comment comment, boolean isRoot, boolean isReply) {
        OldCommentFragment myFragment = new OldCommentFragment();
        Bundle args = new Bundle();
        args.putString("songIdx", songIdx);
        args.putParcelable("parentComment", comment);
        args.putBoolean("isRoot", isRoot);
        args.putBoolean("isReply", isReply);
        myFragment.setArguments(args);
        return myFragment;
    }

    /**
     * Stores the reference only; the adapter receives it once, in onActivityCreated, so later
     * calls do not refresh the list.
     */
    public void setComments(ArrayList<Comment> comments) {
        this.comments = comments;
    }

    /**
     * Forwards new comments to the adapter; before onActivityCreated the adapter is still null and
     * the list is silently dropped.
     */
    public void addComments(ArrayList<Comment> addComments) {
        if(adapter!=null) {
            adapter.updateItems(addComments);
        }
    }

    /**
     * Passed to the adapter only in root mode, and only in onActivityCreated, so it must be set
     * before then.
     */
    public void setOnClickCommentChildListener(OldCommentFragment.onClickCommentChildListener onClickCommentChildListener) {
        this.onClickCommentChildListener = onClickCommentChildListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only the root view is returned; onActivityCreated recovers the binding from it with
        // DataBindingUtil.getBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_comment, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both factories always set songIdx and isRoot, while isReply and parentComment exist only
        // in the reply variant.
        songIdx = getArguments().getString("songIdx");
        isRoot = getArguments().getBoolean("isRoot");
        isReply = getArguments().getBoolean("isReply");
        parentComment = getArguments().getParcelable("parentComment");

        // An activity that implements the listener replaces any listener passed earlier through
        // setCommentFragmentListener.
        if(getActivity() instanceof CommentFragmentListener){
            commentFragmentListener = (CommentFragmentListener) getActivity();
        }
        binding = DataBindingUtil.getBinding(getView());
        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(commentFragmentListener!=null) {
                    // isRoot is passed so the host can tell whether the top-level list or a reply
                    // thread was closed.
                    commentFragmentListener.onCommentExit(isRoot);
                }
            }
        });

        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendComment();
            }
        });
        // Lets the input wrap over several lines while the editor action below can still send.
        binding.inputText.setHorizontallyScrolling(false);
        binding.inputText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after the send.
                return false;
            }
        });

        // The same handler is stored in the static and the instance field; onDestroy compares them
        // later. A message with what 1 hides the empty view; any other value shows it, but only in
        // root mode. For example, what 0 on a root instance shows the view, while on a reply
        // instance it stays hidden.
        emptyHandler = myEmptyHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message message) {
                if (message.what == 1 || !isRoot) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                // Returning false lets Handler.handleMessage run as well, which does nothing on a
                // plain Handler.
                return false;
            }
        });


        adapter = new OldCommentAdapter(getContext(),isRoot);

        // Reply mode: back button, parent header and an indented list filled with the parent's
        // child comments.
        if (!isRoot) {
            binding.backBtn.setVisibility(View.VISIBLE);
            binding.backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(commentFragmentListener!=null) {
                        commentFragmentListener.onCommentBack();
                    }
                }
            });
            binding.parentComment.setVisibility(View.VISIBLE);

            settingParentComment();
            binding.recyclerView.setAdapter(adapter);

            binding.recyclerviewMarginLeftView.setVisibility(View.VISIBLE);
            adapter.updateItems(parentComment.getChildComments());

            // Only parents of type "app" accept replies; any other type disables the input and the
            // send button and shows an error hint instead.
            if(parentComment.getType().equals("app")) {
                binding.inputText.setHint(getContext().getResources().getString(R.string.comment_hint, parentComment.getNickname()));
                binding.inputText.setEnabled(true);
                binding.sendBtn.setEnabled(true);

            } else {
                binding.inputText.setHint(getContext().getResources().getString(R.string.comment_youtube_error));
                binding.inputText.setEnabled(false);
                binding.sendBtn.setEnabled(false);
            }

        } else {
            binding.backBtn.setVisibility(View.GONE);
            binding.parentComment.setVisibility(View.GONE);
            binding.recyclerView.setAdapter(adapter);
            // A root instance starts from the first page with no token each time its activity is
            // created.
            token = null;
            appPage = 0;
            adapter.updateItems(comments);
            adapter.setOnClickCommentChildListener(onClickCommentChildListener);
            //루트 일 경우만
            adapter.setLastReachedListener(mLastReachedListener);
            binding.inputText.setHint(getContext().getResources().getString(R.string.posting_input_comment_hint));
        }

        // isReply is true only through the reply factory, which opens this thread with the
        // keyboard up so the user can type at once.
        if(isReply) {
            //키보드 등장
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.inputText, 0);
        }

        // All four long-press handlers below open the same block/report sheet, and that sheet
        // always acts on parentComment.
        binding.nickname.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog();
                // Returning false leaves the long click unconsumed, so other long-click handling
                // still runs.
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
     * The first button blocks and the second reports, both using the parent comment's idx; the
     * sheet is dismissed right after the call is queued, not when it answers.
     */
    public void showBlockReportDialog() {
        TwoBtnActionSheetDialog dialog = new TwoBtnActionSheetDialog(getContext(),
                getContext().getResources().getString(R.string.block),
                getContext().getResources().getString(R.string.report), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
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
     * A 204 reply counts as success: a toast if still attached, then the host removes the item by
     * idx. The detached check comes before the error branches, so they can use getContext safely.
     * A 500 shows the generic network error; any other code, such as 403, shows the "message"
     * field of the JSON error body. A body that cannot be parsed shows nothing.
     */
    public void blockComment(String reviewIdex) {
        RetrofitClient.getNewApiService(getContext()).blockReviews(User.getHeader(), reviewIdex).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) { // 성공시
                    if (getContext() != null)
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.comment_block_complete), Toast.LENGTH_SHORT).show();
                    if(commentFragmentListener!=null) {
                        commentFragmentListener.onCommentItemRemove(reviewIdex);
                    }
                } else if (getContext() == null) {
                    // The comments were closed before the answer came: no toast.
                } else if (response.code() == 500) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String error = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(error);

                        String message = jObjError.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e){}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                if (getContext() != null)
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same status handling as blockComment, but it returns at once when detached and, on a 204,
     * only shows a toast; the list is not changed.
     */
    public void reportComment(String reviewIdex) {
        RetrofitClient.getNewApiService(getContext()).reportReviews(User.getHeader(), reviewIdex).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (getContext() == null) {
                    return;
                }
                if (response.code() == 204) { // 성공시
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.comment_report_complete), Toast.LENGTH_SHORT).show();
                } else if (response.code() == 500) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String error = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(error);
                        String message = jObjError.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e){}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                if (getContext() != null)
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void setmAddCommentLister(addCommentListener addCommentLister) {
        this.mAddCommentLister = addCommentLister;
    }

    /**
     * parentIdx is null when the new comment is top-level, and otherwise the idx of the comment it
     * replies to.
     */
    public interface addCommentListener {
        void addComment(Comment comment, String parentIdx);
    }

    public boolean isRoot() {return isRoot;}

    /**
     * Checks run in order: login first, then empty input; only then is the upload queued. The
     * input is cleared and the keyboard hidden as soon as the call is queued, whatever the
     * response turns out to be.
     */
    public void sendComment() {

        if(!User.isUserLogin(requireContext())) {
            final AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle(getContext().getResources().getString(R.string.need_login_title))
                    .setMessage(getContext().getResources().getString(R.string.need_login_content))

                    .setPositiveButton(getContext().getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // Opens the login screen for a result under request code 21.
                            startActivityForResult(new Intent(getContext(), FirstLoginActivity.class), 21);

                        }
                    })
                    .setNegativeButton(getContext().getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            return;
                        }
                    })
                    .create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dDiolog) {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                }
            });
            // Not cancelable, so the dialog closes only through one of its two buttons.
            dialog.setCancelable(false);
            dialog.show();

            return;
        }

        // Only an exactly empty string is rejected; text made of spaces alone is still sent.
        if (binding.inputText.getText().toString().equals("")) {
            return;
        }

        // parent_review_idx is added only in reply mode, which is what turns the upload into a
        // reply; a failing put is ignored and the body is sent with whatever keys were added.
        JSONObject params = new JSONObject();
        try {
            params.put("user_idx", User.getInstance(getContext()).getIdx());
            if (!isRoot) {
                params.put("parent_review_idx", parentComment.getIdx());
            }
            params.put("song_idx", songIdx);
            params.put("content", binding.inputText.getText().toString());
        } catch (Exception ignore) {

        }
        // OkHttp request body whose JSON text is the params object serialized by toString.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());

        RetrofitClient.getNewApiService(getContext()).uploadReviews(User.getHeader(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // On 200 the server's "review" object supplies idx, content and updated_at; the
                // author fields come from the locally stored user. The new comment starts with
                // zero and false values, no children and type "app", so it can be replied to at
                // once.
                if (response.code() == 200) { // 성공시
                    JsonObject removed = response.body().get("review").getAsJsonObject();

                    String idx = removed.get("idx").getAsString();
                    String content = removed.get("content").getAsString();
                    String timeStamp = removed.get("updated_at").getAsString();
                    String userIdx= User.getInstance(getContext()).getIdx();
                    String profileUrl = User.getInstance(getContext()).getProfile_image();
                    String nickname = User.getInstance(getContext()).getNickname();
                    String profileStroke = User.getInstance(getContext()).getDecoration_profile_image();

                    Comment comment = new Comment(getContext(), idx, content, timeStamp, userIdx, nickname, profileUrl, 0, false, 0, new ArrayList<Comment>(), "app", profileStroke);
                    // The adapter shows the item first; then the host hears of it with a null
                    // parent for root and the parent's idx for replies.
                    adapter.updateItem(comment);
                    mAddCommentLister.addComment(comment, isRoot ?  null :parentComment.getIdx());
                    // 맨위로
                    binding.recyclerView.smoothScrollToPosition(0);
                } else if (getContext() == null) {
                    // The comments were closed before the answer came: no toast.
                } else if (response.code() == 500) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String error = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(error);
                        String message = jObjError.getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e){}
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                if (getContext() != null)
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }

        });


        binding.inputText.setText("");

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.inputText.getWindowToken(), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the empty view while paused; only a handler message shows it again.
        binding.emptyView.setVisibility(View.GONE);
    }

    public interface onClickCommentChildListener {
        void onClickComment(Comment comment, boolean isNewReply);
    }

    /**
     * Stored here and handed to the adapter only in the root branch of onActivityCreated.
     */
    public void setOnLastReachedListener(OldSingActivity.lastReachedListener listener) {
        mLastReachedListener = listener;
    }



    public OldCommentAdapter getAdapter() {
        return adapter;
    }

    /**
     * Fills the reply-mode header from parentComment. The like count and heart are hidden for both
     * comment types, and nickname, time and message are always written after the branch.
     */
    public void settingParentComment() {
        if(parentComment.getType().equals("app")) {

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

        // With no cached bitmap, the image is loaded from the URL with the unknown-profile icon as
        // placeholder and on error. The loaded bitmap is stored back on the comment, so a later
        // call takes the else branch with no network load.
        if(parentComment.getProfileImg()==null) {
            RequestOptions error = RequestOptions.errorOf(binding.profileImage.getContext().getResources().getDrawable(R.drawable.icon_unknown_profile));
            Glide.with(binding.profileImage.getContext())
                    .asBitmap()
                    .load(parentComment.getProfileUrl())
                    .centerCrop()
                    .placeholder(R.drawable.icon_unknown_profile)
                    .apply(error)
                    .error(R.drawable.icon_unknown_profile)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            binding.profileImage.setImageBitmap(resource);
                            parentComment.setProfileImg(resource);
                        }
                    });
        } else {

            Glide.with(binding.profileImage.getContext()).load(parentComment.getProfileImg()).into(binding.profileImage);
        }

        // A null decoration URL clears any stroke image the view still holds.
        if(parentComment.getProfileDecoUrl()==null) {
            binding.profileStrokeImg.setImageDrawable(null);
        } else {
            binding.profileStrokeImg.setImageUrl(parentComment.getProfileDecoUrl());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Example: root instance A is created, then reply instance B overwrites emptyHandler.
     * Destroying A clears only A's pending messages and leaves emptyHandler pointing at B's
     * handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        token = null;
        // The static handler is let go only while it is still this fragment's own.
        if (myEmptyHandler != null) myEmptyHandler.removeCallbacksAndMessages(null);
        if (emptyHandler == myEmptyHandler) emptyHandler = null;
    }

    public void setCommentFragmentListener(CommentFragmentListener listener) {this.commentFragmentListener = listener;}
}
