/*
 * Shows the comments and replies of one posting as a single flat RecyclerView list. Top-level
 * comments (parent idx "0") and replies share one row layout and differ only in size, indent and
 * reply button. updateItemReply puts each new reply right after its parent and also at the front
 * of the parent's child list, and the delete and block handlers depend on that pairing when they
 * remove rows. Binding a row connects profile navigation, owner-only delete, the reply callback
 * and a long-press block/report sheet. Binding the last row calls the last-reached listener so the
 * host can fetch more and append them with updateItems.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.UserInfoActivity;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.Comment;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Util;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Has one view type: onCreateViewHolder ignores viewType and every row is bound through
 * CommentViewHolder.
 */
public class PostingCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for resources, toasts, the API client and starting activities; the profile click
     * handlers cast it to Activity, so it must be one.
     */
    Context context;
    /**
     * Flat list in display order, indexed directly by adapter position; the host shares it through
     * getItems.
     */
    ArrayList<Comment> items;
    /**
     * Sent in every API call; block and report pass it through Integer.parseInt, so it must hold a
     * decimal integer or those calls throw NumberFormatException.
     */
    String postIdx;
    /**
     * Optional paging hook; when null, reaching the end does nothing.
     */
    private setOnlastReachedListener lastReachedListener;

    /**
     * Optional; when null, taps on the reply button are ignored.
     */
    private setOnReplyListener replyListener;

    public void setLastReachedListener(setOnlastReachedListener lastReachedListener) {
        this.lastReachedListener = lastReachedListener;
    }

    /**
     * Optional; called only after a successful delete, once the rows are already removed from the
     * list.
     */
    private setOnCommentDeleteListener commentDeleteListener;

    public void setReplyListener(setOnReplyListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setCommentDeleteListener(setOnCommentDeleteListener commentDeleteListener) {
        this.commentDeleteListener = commentDeleteListener;
    }

    public PostingCommentAdapter(Context context, String postingIdx) {
        this.context = context;
        this.postIdx = postingIdx;

        // The field has no initializer, so at this point it is always null and this always creates
        // an empty list.
        if (items == null)
            items = new ArrayList<>();

    }

    public void updateItems(ArrayList<Comment> items) {
        // The size is read before appending so the inserted range starts at the old end, e.g. 10
        // rows plus 5 new ones gives notifyItemRangeInserted(10, 5).
        int before = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(before, items.size());
    }

    public void clearItems() {
        // Every position becomes invalid, so a full refresh is used instead of a range
        // notification.
        items.clear();
        notifyDataSetChanged();
    }

    public void updateItem(Comment item) {
        this.items.add(item);
        // After the add, getItemCount() - 1 is the index of the row just appended.
        notifyItemInserted(getItemCount() - 1);
    }

    public void updateItemFirst(Comment item) {
        // Inserting at 0 shifts every existing row down by one, and notifyItemInserted(0) tells
        // the RecyclerView so.
        this.items.add(0, item);
        notifyItemInserted(0);
    }

    /**
     * Finds the parent by idx and adds the reply in two places: at the front of the parent's child
     * list and in the flat list right after the parent, so the newest reply shows first. Example:
     * parent at 3 with replies at 4 and 5; the new reply goes to 4 and the old ones move to 5 and
     * 6. Returns the parent's index, or 0 with nothing inserted when no comment matches.
     */
    public int updateItemReply(Comment comment, Comment cmt) {
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).getIdx().equals(cmt.getIdx())) {
                this.items.get(i).getChildComments().add(0, comment);
                this.items.add(i + 1, comment);
                notifyItemInserted(i + 1);
                return i;
            }
        }

        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_posting_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates CommentViewHolder.
        final CommentViewHolder viewHolder = (CommentViewHolder) holder;

        // Reads the adapter position at click time rather than using the bound position, so the
        // right comment is used after inserts or removals since the bind.
        viewHolder.profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("user_idx", items.get(viewHolder.getAdapterPosition()).getUserIdx());
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.anim_slide_in_left,R.anim.anim_slide_out_left);

            }
        });

        // Same profile navigation as the avatar, so tapping either opens the author's
        // UserInfoActivity.
        viewHolder.nickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserInfoActivity.class);
                intent.putExtra("user_idx", items.get(viewHolder.getAdapterPosition()).getUserIdx());
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.anim_slide_in_left,R.anim.anim_slide_out_left);

            }
        });

        // The delete button is shown only when the comment's author is the signed-in user; the
        // else branch hides it again because holders are reused for other users' rows.
        if (items.get(position).getUserIdx().equals(User.getInstance(context).getIdx())) {
            viewHolder.deleteComment.setVisibility(View.VISIBLE);
            viewHolder.deleteComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-read at tap time; NO_POSITION means the row was removed or is waiting for
                    // layout, and then no dialog opens.
                    final int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Keeps the Comment object, not its index, because the list can change while
                    // the dialog is open or the request is in flight.
                    final Comment target = items.get(position);
                    final AlertDialog dialog = new AlertDialog.Builder(context)
                            .setTitle(context.getResources().getString(R.string.comment_delete_title)) // 제목
                            .setMessage(context.getResources().getString(R.string.comment_delete_content)) // 메시지
                            .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    // A JSONException is ignored, so the body may be sent as an
                                    // empty object.
                                    final JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("user_idx", User.getInstance(context).getIdx());
                                    } catch (Exception e) {

                                    }
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

                                    // Deletes comment target.getIdx() under this posting, with the
                                    // auth header from User.getHeader().
                                    Call<JsonObject> call = RetrofitClient.getNewApiService(context).deletePostReviews(User.getHeader(), postIdx, target.getIdx(), body);
                                    call.enqueue(new Callback<JsonObject>() {
                                        @Override
                                        public void onResponse(final Call<JsonObject> call, final Response<JsonObject> response) {
                                            // Only 204 counts as success; every other status takes
                                            // the error branch.
                                            if (response.code() == 204) {
                                                // Finds the row again after any shifts since the
                                                // tap; -1 means it is already gone, and then nothing
                                                // changes and the listener is not called.
                                                final int position = items.indexOf(target);
                                                if (position < 0) return;
                                                // A comment with replies is removed together with
                                                // the next N rows, which relies on its replies
                                                // sitting directly after it. Example: parent at 2
                                                // with 3 children gives removeCount 4; remove(2)
                                                // runs four times because each removal shifts the
                                                // next row into index 2, clearing old rows 2 to 5.
                                                if (items.get(position).getChildComments().size() != 0) {
                                                    // the comment itself plus all of its replies
                                                    int removeCount = items.get(position).getChildComments().size() + 1;
                                                    for (int i = 0; i < removeCount; i++) {
                                                        items.remove(position);
                                                    }
                                                    notifyItemRangeRemoved(position, removeCount);
                                                } else {
                                                    // A row with no children (a reply, or a top-level
                                                    // comment without replies) is first taken out of
                                                    // every parent's child list, so a later delete of
                                                    // that parent counts the right number of rows.
                                                    for (Comment c : items) c.getChildComments().remove(items.get(position));
                                                    items.remove(position);
                                                    notifyItemRemoved(position);
                                                }
                                                if (commentDeleteListener != null) {
                                                    commentDeleteListener.deleteComment();
                                                }
                                            } else {
                                                // A 500 shows a generic message; other statuses show
                                                // the server's "message" field, and if the error
                                                // body cannot be read or parsed no toast appears.
                                                if (response.code() == 500) {
                                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    try {
                                                        String message = response.errorBody().string();
                                                        JSONObject jObjError = new JSONObject(message);
                                                        String errorMessage = jObjError.getString("message");
                                                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<JsonObject> call, Throwable t) {
                                            // Called on transport failures such as no connection,
                                            // not on HTTP error statuses.
                                            t.printStackTrace();
                                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                    // The dialog closes as soon as the request is queued, without
                                    // waiting for the response.
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    dialog.dismiss();
                                }
                            })
                            .create();

                    // The buttons are styled in the show listener because AlertDialog.getButton
                    // returns null until the dialog has been shown.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                        }
                    });

                    dialog.show();
                }
            });
        } else {
            viewHolder.deleteComment.setVisibility(View.GONE);
        }

        // Passes the comment and its current position to the host; the button is visible only on
        // top-level rows (see the styling below).
        viewHolder.commentReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (replyListener != null) {
                    replyListener.onReply(items.get(viewHolder.getAdapterPosition()), viewHolder.getAdapterPosition());
                }
            }
        });

        viewHolder.time.setText(items.get(position).getTime());
        viewHolder.content.setText(Util.changeFromTagToString(context, items.get(position).getContent()));
        // setPaintFlags replaces all paint flags, so any flag such as underline left from an
        // earlier bind is cleared.
        viewHolder.content.setPaintFlags(Paint.DITHER_FLAG);
        viewHolder.content.setClickable(true);
        // LinkMovementMethod makes the clickable spans produced by changeFromTagToString respond
        // to taps.
        viewHolder.content.setMovementMethod(LinkMovementMethod.getInstance());
        viewHolder.nickname.setText(items.get(position).getNickname());

        // With no cached bitmap, the image is loaded from the profile URL, with a placeholder
        // while loading and a fallback drawable on error.
        if (items.get(position).getProfileImg() == null) {
            final Comment item = items.get(position);
            RequestOptions requestOptions = RequestOptions.errorOf(viewHolder.profile.getContext().getResources().getDrawable(R.drawable.icon_basic_profile_nonactive));
            Glide.with(viewHolder.profile.getContext())
                    .asBitmap()
                    .load(items.get(position).getProfileUrl())
                    .centerCrop()
                    .placeholder(R.drawable.icon_unknown_profile)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            // The holder may have been rebound to another comment by the time the
                            // image arrives, so it is set only if the row still holds this same
                            // Comment object.
                            int current = viewHolder.getAdapterPosition();
                            if (current != RecyclerView.NO_POSITION && items.get(current) == item) {
                                viewHolder.profile.setImageBitmap(resource);
                            }
                            // Cached on the comment even when not displayed, so later binds take
                            // the else branch and skip the URL load.
                            item.setProfileImg(resource);
                        }
                    });

        } else {
            // Loads the cached bitmap through Glide so any pending request on this view is
            // replaced.
            Glide.with(viewHolder.profile.getContext())
                    .load(items.get(position).getProfileImg())
                    .into(viewHolder.profile);
        }

        if (items.get(position).getProfileDecoUrl() == null) {
            // Cleared explicitly because a reused holder would otherwise keep the previous row's
            // decoration.
            viewHolder.profileDecoView.setImageDrawable(null);
        } else {
            viewHolder.profileDecoView.setImageUrl(items.get(position).getProfileDecoUrl());
        }

        // Long-pressing the row, nickname or avatar opens the block/report sheet; the row handler
        // returns false (not consumed), while the nickname and avatar handlers return true.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog(viewHolder.getAdapterPosition());
                return false;
            }
        });
        viewHolder.nickname.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBlockReportDialog(viewHolder.getAdapterPosition());
                return true;
            }
        });

        viewHolder.profile.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBlockReportDialog(viewHolder.getAdapterPosition());
                return true;
            }
        });


        // Parent idx "0" marks a top-level comment. Top-level rows get a 100/180 px avatar and
        // frame with 17/16/12 sp text; replies get 80/144 px, 15/14/10 sp text and the indent
        // view. Every property is set in both branches because holders are reused across both
        // kinds. The reply button is hidden on replies, so this adapter offers replies to
        // top-level comments only.
        if (items.get(position).getParentIdx().equals("0")) {
            viewHolder.paddingView.setVisibility(View.GONE);
            viewHolder.profile.getLayoutParams().width = 100;
            viewHolder.profileDecoView.getLayoutParams().width = 180;
            viewHolder.nickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            viewHolder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewHolder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            viewHolder.deleteComment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            viewHolder.commentReply.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            viewHolder.commentReply.setVisibility(View.VISIBLE);
        } else {
            viewHolder.paddingView.setVisibility(View.VISIBLE);
            viewHolder.profile.getLayoutParams().width = 80;
            viewHolder.profileDecoView.getLayoutParams().width = 144;
            viewHolder.nickname.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            viewHolder.content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            viewHolder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            viewHolder.deleteComment.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            viewHolder.commentReply.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            viewHolder.commentReply.setVisibility(View.GONE);
        }

        // Fires whenever the last row is bound, including rebinds, so it can run more than once
        // for the same end of list.
        if (position == getItemCount() - 1) {
            if (lastReachedListener != null) {
                lastReachedListener.onLastReached();
            }
        }

    }


    /**
     * The position is fixed when the sheet opens and is used by both actions; the first button
     * blocks and the second reports, and no Posting is passed because the sheet acts on a comment.
     */
    public void showBlockReportDialog(final int position) {
        TwoBtnActionSheetDialog twoBtnActionSheetDialog = new TwoBtnActionSheetDialog(context, context.getResources().getString(R.string.block), context.getResources().getString(R.string.report), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
            @Override
            public void onClickFirst(@Nullable Posting post, @NonNull TwoBtnActionSheetDialog dialog) {
                blockComment(position, items.get(position).getIdx());
                dialog.dismiss();
            }

            @Override
            public void onClickSecond(@Nullable Posting post, @NonNull TwoBtnActionSheetDialog dialog) {
                reportComment(position, items.get(position).getIdx());
                dialog.dismiss();
            }
        });

        twoBtnActionSheetDialog.show();
    }

    // 차단하기

    public void blockComment(final int position, String commentIdx) {
        // Sends the signed-in user's idx as "my_idx"; a JSONException is ignored and the body may
        // go out empty.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("my_idx", User.getInstance(context).getIdx());
        } catch (Exception e) {

        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Call<JsonObject> call = RetrofitClient.getNewApiService(context).blockPostingComment(User.getHeader(), Integer.parseInt(postIdx), commentIdx, body);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // On 204 the row at the position captured when the sheet opened is removed, after
                // it is taken out of any parent's child list; only that one row is removed, even
                // if it is a top-level comment with replies.
                if (response.code() == 204) {
                    Toast.makeText(context, context.getResources().getString(R.string.comment_block_complete), Toast.LENGTH_SHORT).show();
                    for (Comment c : items) c.getChildComments().remove(items.get(position));
                    items.remove(position);
                    notifyItemRemoved(position);
                } else {
                    // Same error handling as delete: a generic message for 500, otherwise the
                    // server's "message" field, and no toast if parsing fails.
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String message = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(message);
                            String errorMessage = jObjError.getString("message");
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    // 신고하기

    public void reportComment(final int position, String commentIdx) {
        // Same body and path handling as blockComment; on 204 only a toast is shown and the list
        // is left unchanged.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("my_idx", User.getInstance(context).getIdx());
        } catch (Exception e) {
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Call<JsonObject> call = RetrofitClient.getNewApiService(context).reportPostingComment(User.getHeader(), Integer.parseInt(postIdx), commentIdx, body);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    Toast.makeText(context, context.getResources().getString(R.string.comment_report_complete), Toast.LENGTH_SHORT).show();
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String message = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(message);
                            String errorMessage = jObjError.getString("message");
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Paging and range notifications all derive their positions from this size.
        return items.size();
    }

    public ArrayList<Comment> getItems() {
        // Returns the live list, not a copy; changes made through it bypass the notify calls, so
        // the caller must notify the adapter itself.
        return items;
    }

    /**
     * Looks up each child view once per inflated row so that binding does not repeat findViewById.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView nickname, content, time, subCommentCnt, favoriteCnt, deleteComment, commentReply;
        ImageView profile, favoriteImg;
        ConstraintLayout rootLayout, moreCommentWrapper;
        View favoriteWrapper, paddingView;
        SmartImageView profileDecoView;

        CommentViewHolder(View view) {
            super(view);
            nickname = (TextView) view.findViewById(R.id.nickname);
            profile = (ImageView) view.findViewById(R.id.profile_image);
            content = (TextView) view.findViewById(R.id.message);
            time = (TextView) view.findViewById(R.id.time);
            subCommentCnt = (TextView) view.findViewById(R.id.more_comment);
            favoriteImg = (ImageView) view.findViewById(R.id.favorite_img);
            favoriteCnt = (TextView) view.findViewById(R.id.favorite_cnt);
            favoriteWrapper = view.findViewById(R.id.favorite_wrapper);
            deleteComment = (TextView) view.findViewById(R.id.delete_comment);
            rootLayout = (ConstraintLayout) view.findViewById(R.id.root_layout);
            moreCommentWrapper = (ConstraintLayout) view.findViewById(R.id.more_comment_wrapper);
            commentReply = (TextView) view.findViewById(R.id.comment_reply);
            paddingView = view.findViewById(R.id.padding_view);
            // SmartImageView loads the decoration from a URL itself in onBindViewHolder, without
            // Glide.
            profileDecoView = (SmartImageView) view.findViewById(R.id.profileStrokeImg);
        }
    }

    /**
     * Called with no arguments after a delete succeeds and the rows are removed.
     */
    public interface setOnCommentDeleteListener {
        void deleteComment();
    }

    /**
     * Called when the last row is bound, so the host can load the next page.
     */
    public interface setOnlastReachedListener {
        void onLastReached();
    }

    public interface setOnReplyListener {
        /**
         * Gets the top-level comment being replied to and its adapter position at tap time.
         */
        void onReply(Comment commentSimpleModel, int position);
    }
}
