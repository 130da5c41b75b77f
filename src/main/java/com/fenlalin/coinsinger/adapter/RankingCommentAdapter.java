/*
 * Shows ranking comments in a RecyclerView and runs delete, block and report requests on them. The
 * fragment feeds rows through updateItems, which appends a page, and updateItem, which puts a new
 * comment on top. After each change the adapter tells the fragment's static emptyHandler whether
 * the list has rows. Binding a row shows a delete button only on the viewer's own comments, caches
 * the profile bitmap on the Comment after the first download, wires long-clicks to a block/report
 * sheet, and asks for more when the last row is bound. Every server reply is split the same way:
 * 204 is success, 500 shows a generic error, and any other code shows the body's message.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.fragment.RankingCommentFragment;
import com.fenlalin.coinsinger.model.Comment;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RankingCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter's rows, changed in place, so each change must be followed by the matching notify
     * call.
     */
    ArrayList<Comment> items;
    /**
     * Called when the last row is bound, to load more; may be null.
     */
    private RankingCommentFragment.setOnlastReachedListener lastReachedListener;
    /**
     * Told after a successful delete of the viewer's own comment; may be null.
     */
    private RankingCommentFragment.setOnDeleteCommentListener deleteCommentListener;
    Context context;
    private RankingCommentFragment.setOnClickCommentChildListener onClickCommentChildListener;
    boolean isRoot = true;

    public RankingCommentAdapter(Context context, boolean isRoot) {
        this.context = context;
        // items has no initializer, so it is always null here and a fresh list is made.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.isRoot = isRoot;
    }

    public void setDeleteCommentListener(RankingCommentFragment.setOnDeleteCommentListener listener) {
        deleteCommentListener = listener;
    }

    public void setLastReachedListener(RankingCommentFragment.setOnlastReachedListener listener) {
        lastReachedListener = listener;
    }

    public void setOnClickCommentChildListener(RankingCommentFragment.setOnClickCommentChildListener listener) {
        onClickCommentChildListener = listener;
    }

    public void updateItems(ArrayList<Comment> items) {
        // The old count is the first new position: with 10 rows and 5 new ones, rows 10 to 14 are
        // announced as inserted.
        int startPosition = getItemCount();
        this.items.addAll(items);
        notifyItemRangeInserted(startPosition, items.size());

        // Sends 1 to the fragment's shared handler when rows exist and 0 when the list is empty;
        // with no handler nothing is sent.
        if(getItemCount() != 0 && RankingCommentFragment.emptyHandler != null)
            RankingCommentFragment.emptyHandler.sendEmptyMessage(1);
        else if(RankingCommentFragment.emptyHandler != null)
            RankingCommentFragment.emptyHandler.sendEmptyMessage(0);
    }

    public void updateItem(Comment item) {
        // Index 0 puts the newest comment on top; the list then holds at least one row, so only
        // message 1 can follow.
        this.items.add(0, item);
        notifyItemInserted(0);

        if(getItemCount() != 0 && RankingCommentFragment.emptyHandler != null)
            RankingCommentFragment.emptyHandler.sendEmptyMessage(1);
        else if(RankingCommentFragment.emptyHandler != null)
            RankingCommentFragment.emptyHandler.sendEmptyMessage(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        return new CommentViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_ranking_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only makes CommentViewHolder, so this cast holds.
        final CommentViewHolder commentViewHolder = (CommentViewHolder) holder;

        // Only the author of a comment may delete it
        if (items.get(position).getUserIdx().equals(User.getInstance(context).getIdx())) {
            commentViewHolder.deleteComment.setVisibility(View.VISIBLE);

            // A fresh listener is set on each bind, replacing the one from the row's previous use.
            commentViewHolder.deleteComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not taken from bind, because rows above
                    // may have been inserted or removed since; NO_POSITION means the row is
                    // leaving the list.
                    final int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    // The Comment itself is held so the response can find it again even if it has
                    // moved.
                    final Comment comment = items.get(position);
                    final AlertDialog dialog = new AlertDialog.Builder(context).
                            setTitle(context.getResources().getString(R.string.comment_delete_title))
                            .setMessage(context.getResources().getString(R.string.comment_delete_content))
                            .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // 삭제처리 하기
                                    RetrofitClient.getNewApiService(context).deleteRankingReviews(
                                            User.getHeader(),
                                            comment.getIdx()
                                    ).enqueue(new Callback<JsonObject>() {
                                        @Override
                                        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                            // 204 is the only success code. 500 shows a generic
                                            // error toast. Any other code shows the "message"
                                            // field of the JSON error body; if that body can't be
                                            // read or parsed, the generic error toast appears.
                                            if(response.code() == 204) {
                                                // 삭제처리 성공
                                                int index = items.indexOf(comment);
                                                // indexOf searches again because the list may have
                                                // changed during the request; -1 means the row is
                                                // already gone and nothing is touched.
                                                if (index != -1) {
                                                    items.remove(index);
                                                    notifyItemRemoved(index);
                                                    // Also redraws the row now at that index, with the
                                                    // new count passed as the payload.
                                                    notifyItemChanged(index, getItemCount());
                                                }

                                                // Only the empty case is signalled here, as a
                                                // removal can't make the list non-empty.
                                                if(getItemCount() == 0 && RankingCommentFragment.emptyHandler != null)
                                                    RankingCommentFragment.emptyHandler.sendEmptyMessage(0);

                                                // The listener is optional; without it the removal
                                                // is done and nobody else is told.
                                                if (deleteCommentListener == null)
                                                    return;
                                                deleteCommentListener.commentDelete();

                                            }
                                            else if(response.code() == 500) {
                                                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                            }
                                            else {
                                                try {
                                                    String bodyText = response.errorBody().string();
                                                    JSONObject jsonObject = new JSONObject(bodyText);
                                                    String message = jsonObject.getString("message");

                                                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                                }catch(Exception e) {
                                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<JsonObject> call, Throwable t) {
                                            // A call with no reply at all uses the "repeat"
                                            // wording, unlike the block and report flows.
                                            t.printStackTrace();
                                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                    // Closes the dialog right after queueing the request, without
                                    // waiting for the reply.
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //dismiss
                                    dialog.dismiss();
                                }
                            })
                            .create();

                    // AlertDialog buttons exist only once the dialog is shown, so their styling is
                    // done in onShow.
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
            // A recycled row may come from one of the viewer's own comments, so the button must be
            // hidden explicitly.
            commentViewHolder.deleteComment.setVisibility(View.GONE);
        }

        commentViewHolder.time.setText(items.get(position).getTime());
        commentViewHolder.content.setText(items.get(position).getContent());
        commentViewHolder.nickname.setText(items.get(position).getNickname());

        // No cached bitmap yet: Glide fetches the profile URL as a bitmap, with the basic profile
        // icon set as placeholder and error image.
        if (items.get(position).getProfileImg() == null) {
            RequestOptions requestOptions = RequestOptions.errorOf(commentViewHolder.profile.getContext().getResources().getDrawable(R.drawable.icon_basic_profile_nonactive));
            // Captured so the callback, which may arrive after the row is recycled, knows which
            // comment it loaded for.
            final Comment profileComment = items.get(position);

            Glide.with(commentViewHolder.profile.getContext())
                    .asBitmap()
                    .load(items.get(position).getProfileUrl())
                    .centerCrop()
                    .placeholder(R.drawable.icon_basic_profile_nonactive)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // The bitmap is stored on the Comment, so later binds of it take the
                            // else branch and skip the download.
                            profileComment.setProfileImg(resource);
                            int current = holder.getAdapterPosition();
                            // The bitmap is shown only if the holder still displays the same
                            // Comment object; otherwise a recycled row would get another user's
                            // picture.
                            if (current != RecyclerView.NO_POSITION && items.get(current) == profileComment)
                                commentViewHolder.profile.setImageBitmap(resource);
                        }
                    });
        } else {
            Glide.with(commentViewHolder.profile.getContext()).load(items.get(position).getProfileImg()).into(commentViewHolder.profile);
        }

        // Cleared when absent so a recycled row does not keep the previous comment's decoration.
        if(items.get(position).getProfileDecoUrl() == null)
            commentViewHolder.profileStrokeImg.setImageDrawable(null);
        else
            commentViewHolder.profileStrokeImg.setImageUrl(items.get(position).getProfileDecoUrl());

        // Long-pressing the text or anywhere on the row opens the same block/report sheet for the
        // row's current position.
        commentViewHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBlockReportDialog(holder.getAdapterPosition());
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

        commentViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBlockReportDialog(holder.getAdapterPosition());
                return false;
            }
        });

        // Binding the final row is the paging trigger; it can fire again whenever that row is
        // rebound.
        if (position == getItemCount() - 1 && lastReachedListener != null)
            lastReachedListener.onLastReached();
    }

    /**
     * Holds the row's views, looked up once per inflated layout.
     */
    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView nickname, time, content, subCommentCnt, favoriteCnt;
        ImageView profile, favoriteImg;
        TextView deleteComment, commentReply;
        ConstraintLayout rootLayout;
        ConstraintLayout moreCommentWrapper;
        View favoriteWrapper;
        SmartImageView profileStrokeImg;

        CommentViewHolder(View itemView) {
            super(itemView);

            nickname = itemView.findViewById(R.id.nickname);
            profile = itemView.findViewById(R.id.profile_image);
            content = itemView.findViewById(R.id.message);
            time = itemView.findViewById(R.id.time);
            subCommentCnt = itemView.findViewById(R.id.more_comment);
            favoriteImg = itemView.findViewById(R.id.favorite_img);
            favoriteCnt = itemView.findViewById(R.id.favorite_cnt);
            favoriteWrapper = itemView.findViewById(R.id.favorite_wrapper);
            deleteComment = itemView.findViewById(R.id.delete_comment);
            rootLayout = itemView.findViewById(R.id.root_layout);
            moreCommentWrapper = itemView.findViewById(R.id.more_comment_wrapper);
            commentReply = itemView.findViewById(R.id.comment_reply);
            profileStrokeImg = itemView.findViewById(R.id.profileStrokeImg);
        }
    }


    /**
     * Opens a two-button sheet where the first button blocks and the second reports, both by the
     * comment's idx; NO_POSITION, a row being removed, does nothing.
     */
    public void showBlockReportDialog(final int position) {
        if (position == RecyclerView.NO_POSITION)
            return;
        // Read now, so the buttons act on the comment that was pressed even if rows shift while
        // the sheet is open.
        final Comment comment = items.get(position);
        TwoBtnActionSheetDialog dialog = new TwoBtnActionSheetDialog(context
                , context.getResources().getString(R.string.block)
                , context.getResources().getString(R.string.report)
                , null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
            @Override
            public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {
                // 차단하기
                blockRankingReviews(position, comment.getIdx());
                // The sheet closes as soon as the request is queued.
                dialog.dismiss();
            }

            @Override
            public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                // 신고하기
                reportRankingReviews(comment.getIdx());
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * On 204 the row whose comment matches reviewIdx is removed, wherever it now sits.
     * Other codes are handled as in the delete flow.
     */
    public void blockRankingReviews(final int pos, String reviewIdx) {
        RetrofitClient.getNewApiService(context).blockRankingReviews(
                User.getHeader(),
                reviewIdx
        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 204) {
                    // 차단완료
                    Toast.makeText(context, context.getResources().getString(R.string.comment_block_complete), Toast.LENGTH_SHORT).show();
                    int index = findCommentIndex(reviewIdx);
                    if (index != -1) {
                        items.remove(index);
                        notifyItemRemoved(index);
                    }
                    // Unlike delete, block tells no listener; only the empty state is signalled.
                    if(getItemCount() == 0 && RankingCommentFragment.emptyHandler != null)
                        RankingCommentFragment.emptyHandler.sendEmptyMessage(0);
                }
                else if(response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
                else {
                    try {
                        String bodyText = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(bodyText);
                        String message = jsonObject.getString("message");

                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }catch(Exception e) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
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

    /**
     * Reports a comment without changing the list; success only shows a toast, and errors follow
     * the same 204/500/message split as delete and block.
     */
    public void reportRankingReviews(String reviewIdx) {
        RetrofitClient.getNewApiService(context).reportRankingReviews(
                User.getHeader(),
                reviewIdx
        ).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 204) {
                    // 신고성공
                    Toast.makeText(context, context.getResources().getString(R.string.comment_report_complete), Toast.LENGTH_SHORT).show();
                }
                else if(response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
                else {
                    try {
                        String bodyText = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(bodyText);
                        String message = jsonObject.getString("message");

                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }catch(Exception e) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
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
        return items.size();
    }

    /**
     * Linear scan returning the first row whose idx equals the argument, or -1; idx must not be
     * null since equals is called on it.
     */
    private int findCommentIndex(String idx) {
        for (int i = 0; i < items.size(); i++) {
            if (idx.equals(items.get(i).getIdx()))
                return i;
        }
        return -1;
    }

    /**
     * Returns the live list, not a copy; changes made through it bypass the notify calls.
     */
    public ArrayList<Comment> getItems() {
        return items;
    }

    /**
     * Prepends a reply to the parent at position and sets its count from the child list, so a
     * parent with 2 replies shows 3 after this; only that row is redrawn.
     */
    public void addChildComment(int position, Comment comment) {
        items.get(position).addChildCommentFirst(comment);
        items.get(position).setCountComment(items.get(position).getChildComments().size());
        notifyItemChanged(position);
    }
}
