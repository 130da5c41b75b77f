/*
 * Shows a list of comments in a RecyclerView and wires each row's actions to server calls made
 * through RetrofitClient. The actions are toggling a like, deleting the user's own comment after a
 * confirmation, and blocking or reporting a comment from an action sheet. The items list is the
 * shared state; after changes, the adapter sends the static CommentFragment.emptyHandler message 1
 * (non-empty) or 0 (empty) so the fragment can switch its empty view. Network and image callbacks
 * re-read the holder's current adapter position and compare the Comment by reference before
 * touching views, because the row may have been recycled while the request ran. Binding the last
 * row calls lastReachedListener so another page can be fetched, and isRoot decides whether the
 * reply and child-comment controls appear.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.SingActivity;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.fragment.CommentFragment;
import com.fenlalin.coinsinger.model.Comment;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for all rows. getItems hands it out by reference, so outside changes must be
     * followed by a notify call.
     */
    ArrayList<Comment> items;
    /**
     * Called from onBindViewHolder when the last row is bound; the caller uses it to load the next
     * page.
     */
    private SingActivity.lastReachedListener lastReachedListener;
    /**
     * Receives the updated list after removeItem(String) drops a comment, which happens after a
     * successful block.
     */
    private CommentFragment.removeCommentListener removeCommentListener;
    /**
     * Only when this is set are the "more comments" and reply click handlers attached in
     * onBindViewHolder.
     */
    private CommentFragment.onClickCommentChildListener onClickCommentChildListener;
    Context context;
    private boolean modifyMode = false; //수정모드가 활성화일때
    private int modifyPosition = -1; // 수정하고있는 댓글 포지션 번호
    /**
     * True for the top-level comment list; false hides the reply button and child-comment link in
     * every row.
     */
    private boolean isRoot; // 루트 코멘트 여부


    public CommentAdapter(Context ctx, boolean isRoot) {
        context = ctx;
        // items has no initializer, so this creates the empty list that every other method relies
        // on being non-null.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.isRoot = isRoot;
    }


    /**
     * Appends a page of comments at the end of the list. A null argument throws at addAll.
     */
    public void updateItems(ArrayList<Comment> _items) {
        // The old size is captured before addAll so the inserted range starts after the existing
        // rows, e.g. 10 rows plus 5 new gives notifyItemRangeInserted(10, 5).
        int lastItemPosition = getItemCount();
        items.addAll(_items);
        notifyItemRangeInserted(lastItemPosition, _items.size());
        // With an empty page on an empty list, the count stays 0 and message 0 keeps the empty
        // view shown; the handler is static and may be null when no fragment has set it.
        if (getItemCount() != 0) {
            if (CommentFragment.emptyHandler != null) {
                CommentFragment.emptyHandler.sendEmptyMessage(1);
            }
        } else {
            if (CommentFragment.emptyHandler != null) {
                CommentFragment.emptyHandler.sendEmptyMessage(0);
            }
        }
    }

    /**
     * Prepends one comment at position 0. After the insert the count is at least 1, so when the
     * handler is set it receives message 1.
     */
    public void updateItem(Comment _item) {
        items.add(0, _item);
        notifyItemInserted(0);
        if (getItemCount() != 0) {
            if (CommentFragment.emptyHandler != null) {
                CommentFragment.emptyHandler.sendEmptyMessage(1);
            }
        } else {
            if (CommentFragment.emptyHandler != null) {
                CommentFragment.emptyHandler.sendEmptyMessage(0);
            }
        }
    }


    /**
     * Removes by adapter position. Unlike the idx variant, it neither calls removeCommentListener
     * nor sends an empty-state message, and an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(int position) {
        items.remove(position);

        notifyItemRemoved(position);

    }

    /**
     * Removes the first comment whose idx matches, using a linear scan. idx.equals is called on
     * the argument, so a null idx throws.
     */
    public void removeItem(String idx) {
        for (int i = 0; i < items.size(); i++) {
            if (idx.equals(items.get(i).getIdx())) {
                items.remove(i);
                notifyItemRemoved(i);
                if (removeCommentListener != null) {
                    // The listener gets the live list after the removal, so its size already
                    // reflects the dropped comment.
                    removeCommentListener.removeComment(items);
                }
                // Stops at the first match; continuing would skip the element that shifted into
                // index i.
                break;
            }
        }
    }

    public void setRemoveCommentListener(CommentFragment.removeCommentListener listener) {
        removeCommentListener = listener;
    }

    public void setOnClickCommentChildListener(CommentFragment.onClickCommentChildListener listener) {
        onClickCommentChildListener = listener;
    }
    /**
     * ItemView 를 설정할 ViewHolder, 소스 연결 및 기능 정의
     */

    public static class CommentViewHolder extends RecyclerView.ViewHolder {

        TextView nickname;
        ImageView profile;
        TextView content;
        TextView time;
        TextView subCommentCnt;
        ImageView favoriteImg;
        TextView favoriteCnt;
        View favoriteWrapper;
        TextView deleteComment;
        ConstraintLayout rootLayout;
        ConstraintLayout moreCommentWrapper;
        TextView commentReply;
        SmartImageView profileDecoView;


        /**
         * Looks up every child view once per holder so that binding does not search the layout
         * again for each row.
         */
        CommentViewHolder(View itemView) {
            super(itemView);
            nickname = (TextView) itemView.findViewById(R.id.nickname);
            profile = (ImageView) itemView.findViewById(R.id.profile_image);
            content = (TextView) itemView.findViewById(R.id.message);
            time = (TextView) itemView.findViewById(R.id.time);
            subCommentCnt = (TextView) itemView.findViewById(R.id.more_comment);
            favoriteImg = (ImageView) itemView.findViewById(R.id.favorite_img);
            favoriteCnt = (TextView) itemView.findViewById(R.id.favorite_cnt);
            favoriteWrapper = (View) itemView.findViewById(R.id.favorite_wrapper);
            deleteComment = (TextView)itemView.findViewById(R.id.delete_comment);
            rootLayout = (ConstraintLayout)itemView.findViewById(R.id.root_layout);
            moreCommentWrapper = (ConstraintLayout)itemView.findViewById(R.id.more_comment_wrapper);
            commentReply = (TextView)itemView.findViewById(R.id.comment_reply);
            profileDecoView = (SmartImageView)itemView.findViewById(R.id.profileStrokeImg);

        }
    }

    /**
     * onCreateViewHolder - ItemView 디자인 설정 ViewHolder 연결
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type. attachToRoot is false because RecyclerView attaches the row
        // itself.
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_item, parent, false));
    }

    /**
     * onBindViewHolder - ItemView 설정 및 기타 액션들
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        final CommentViewHolder holder = (CommentViewHolder) viewHolder;
        if(onClickCommentChildListener != null) {
            holder.moreCommentWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time rather than using the bound position, which
                    // goes stale after inserts or removals above this row. false means open the
                    // child comments; the reply handler below passes true.
                    onClickCommentChildListener.onClickComment(items.get(holder.getAdapterPosition()), false);
                }
            });
            holder.commentReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickCommentChildListener.onClickComment(items.get(holder.getAdapterPosition()), true);
                }
            });
        }

        // Child lists hide both controls. A root row shows the "more" link only for a positive
        // child count; for example, a count of 3 is formatted into the comment_more string.
        if(!isRoot) {
            holder.commentReply.setVisibility(View.GONE);
            holder.moreCommentWrapper.setVisibility(View.GONE);
        } else {
            holder.commentReply.setVisibility(View.VISIBLE);
            if(items.get(position).getCountComment() > 0) {
                holder.moreCommentWrapper.setVisibility(View.VISIBLE);
                holder.subCommentCnt.setText(context.getResources().getString(R.string.comment_more, items.get(position).getCountComment()));
            } else {
                // Must be hidden explicitly, because a recycled holder may still show the link
                // from a comment that had children.
                holder.moreCommentWrapper.setVisibility(View.GONE);
            }
        }


        // A long press on the nickname, the profile image, the message or the row itself opens the
        // same block/report sheet for the row's current position.
        holder.nickname.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog(holder.getAdapterPosition());
                return false;
            }
        });
        holder.profile.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog(holder.getAdapterPosition());
                return false;
            }
        });
        holder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog(holder.getAdapterPosition());
                return false;
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog(holder.getAdapterPosition());
                return false;
            }
        });


        holder.nickname.setText(items.get(position).getNickname());
        holder.favoriteCnt.setText(String.valueOf(items.get(position).getLike()));
        // The heart icon mirrors the local isMyLike flag, which the like handler below flips after
        // the server confirms.
        if (items.get(position).isMyLike()) {
            holder.favoriteImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_heart_active));
        } else {
            holder.favoriteImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_heart_nonactive));
        }

        holder.favoriteWrapper.setVisibility(View.VISIBLE);

        // Each click sends one toggle request. On 204 the local flag is flipped and the count
        // moves by one, e.g. a liked comment with 5 likes becomes unliked with 4.
        holder.favoriteWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // The Comment is captured before the request so that the model is updated even if
                // the holder is rebound to another row before the response arrives.
                final Comment comment = items.get(position);

                RetrofitClient.getNewApiService(context)
                        .sendCommentLike(User.getHeader(), items.get(position).getIdx())
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                if(response.code() == 204) {
                                    comment.setMyLike(!comment.isMyLike());
                                    if(comment.isMyLike()) {
                                        comment.setLike(comment.getLike()+1);
                                    } else {
                                        comment.setLike(comment.getLike()-1);
                                    }
                                    int current = holder.getAdapterPosition();
                                    // Views are updated only if this holder still shows the same
                                    // Comment object; otherwise the next bind reads the already
                                    // updated model.
                                    if (current != RecyclerView.NO_POSITION && items.get(current) == comment) {
                                        holder.favoriteCnt.setText(String.valueOf(comment.getLike()));
                                        if (comment.isMyLike()) {
                                            holder.favoriteImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_heart_active));
                                        } else {
                                            holder.favoriteImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_heart_nonactive));
                                        }
                                    }
                                } else if(response.code() == 500) {
                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                } else {
                                    try {
                                        String errorString = response.errorBody().string();
                                        JSONObject object = new JSONObject(errorString);
                                        String errorMessage = object.getString("message");
                                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                                    }catch (Exception ex) {
                                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            // A transport failure on a like is only logged, with no toast, unlike
                            // the delete and block calls.
                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                t.printStackTrace();
                            }
                        });
            }
        });

        // The delete button appears only when the comment's author idx equals the signed-in user's
        // idx.
        if (items.get(position).getUserIdx().equals(User.getInstance(context).getIdx())) {
            holder.deleteComment.setVisibility(View.VISIBLE);
            holder.deleteComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    // The Comment, not the position, is captured for the confirmation dialog,
                    // because the list can shift while the dialog is open.
                    final Comment comment = items.get(position);
                    final AlertDialog alert = new AlertDialog.Builder(context)
                            .setTitle(context.getResources().getString(R.string.comment_delete_title))
                            .setMessage(context.getResources().getString(R.string.comment_delete_content))
                            .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    RetrofitClient.getNewApiService(context)
                                            .deleteReviews(User.getHeader(), comment.getIdx())
                                            .enqueue(new Callback<JsonObject>() {
                                                @Override
                                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                                    if(response.code() == 204) {
                                                        // indexOf finds the comment wherever it sits after
                                                        // the request; -1 means it is already gone, and then
                                                        // nothing is removed.
                                                        int current = items.indexOf(comment);
                                                        if (current != -1) {
                                                            items.remove(current);
                                                            notifyItemRemoved(current);
                                                            notifyItemChanged(current, getItemCount());
                                                        }
                                                        // Only the transition to empty is reported here
                                                        // (message 0); a deletion that leaves rows behind
                                                        // sends no message.
                                                        if(getItemCount() == 0) {
                                                            if (CommentFragment.emptyHandler != null) {
                                                                CommentFragment.emptyHandler.sendEmptyMessage(0);
                                                            }
                                                        }

                                                    } else if(response.code() == 500) {
                                                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        try {
                                                            String errorString = response.errorBody().string();
                                                            JSONObject object = new JSONObject(errorString);
                                                            String errorMessage = object.getString("message");
                                                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                                                        }catch (Exception ex) {
                                                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                                    t.printStackTrace();
                                                    // Unlike the like call, a failed delete tells the
                                                    // user to try again.
                                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                    // The dialog closes right after the request is queued; the
                                    // result is reported later by toast or by the row
                                    // disappearing.
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();
                    // The buttons are styled in onShow because AlertDialog creates its buttons
                    // only when the dialog is shown, so getButton would return null before that.
                    alert.setOnShowListener( new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface arg0) {
                            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                            alert.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                        }
                    });
                    alert.show();
                }
            });
        } else {
            // Hidden explicitly so a recycled holder that showed another user's own comment does
            // not keep the button.
            holder.deleteComment.setVisibility(View.GONE);
        }


        holder.time.setText(items.get(position).getTime());

        //메세지
        holder.content.setText(items.get(position).getContent());

        // 닉네임
        holder.nickname.setText(items.get(position).getNickname());

        // With no cached bitmap, the profile is loaded from getProfileUrl as a Bitmap, with a
        // placeholder shown while loading and the same drawable on error.
        if (items.get(position).getProfileImg() == null) {
            final Comment comment = items.get(position);
            RequestOptions requestOptions = RequestOptions.
                    errorOf(holder.profile.getContext().getResources().getDrawable(R.drawable.icon_basic_profile_nonactive));
            Glide.with(holder.profile.getContext()).asBitmap().load(items.get(position).getProfileUrl()).centerCrop()
                    .placeholder(R.drawable.icon_basic_profile_nonactive).apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            int current = holder.getAdapterPosition();
                            // The bitmap is shown only if the holder still displays this comment,
                            // because a recycled row may now belong to another one.
                            if (current != RecyclerView.NO_POSITION && items.get(current) == comment) {
                                holder.profile.setImageBitmap(resource);
                            }
                            // The bitmap is cached on the Comment even when it is not shown, so
                            // later binds take the else branch and load it directly.
                            comment.setProfileImg(resource);
                        }
                    });
        } else {
            Glide.with(holder.profile.getContext()).load(items.get(position).getProfileImg()).into(holder.profile);
        }

        // A null decoration URL clears the image so a recycled row does not keep the previous
        // comment's frame.
        if(items.get(position).getProfileDecoUrl() == null) {
            holder.profileDecoView.setImageDrawable(null);
        } else {
            holder.profileDecoView.setImageUrl(items.get(position).getProfileDecoUrl());
        }


        // Binding the last row triggers a page request; for example, with 20 items this happens
        // when position 19 is bound, and again each time that row is rebound.
        if (position == getItemCount() - 1) {
            if (lastReachedListener != null) {
                lastReachedListener.onLastSearch();
            }
        }
    }

    /**
     * Opens an action sheet whose first button blocks and whose second button reports the comment
     * at position. The Posting argument of the callbacks is not used here.
     */
    public void showBlockReportDialog(final int position) {
        // Read now, so a list that shifts while the sheet is open cannot change the target.
        final String idx = items.get(position).getIdx();
        final TwoBtnActionSheetDialog mActionSheetDialog = new TwoBtnActionSheetDialog(context,
                context.getResources().getString(R.string.block),
                context.getResources().getString(R.string.report), null,
                new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                    @Override
                    public void onClickFirst(Posting item, TwoBtnActionSheetDialog dialog) {
                        // Removal after a successful block goes through idx, so it still hits the
                        // right comment if rows moved meanwhile.
                        blockComment(position, idx);
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickSecond(Posting item, TwoBtnActionSheetDialog dialog) {
                        reportComment(idx);
                        dialog.dismiss();
                    }
                });

        mActionSheetDialog.show();

    }

    /**
     * Asks the server to block the comment. On 204 it toasts and removes the comment by idx, which
     * also notifies removeCommentListener.
     */
    public void blockComment(final int position, final String idx) {
        RetrofitClient.getNewApiService(context)
                .blockReviews(User.getHeader(), idx)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.code() == 204) {
                            Toast.makeText(context, context.getResources().getString(R.string.comment_block_complete), Toast.LENGTH_SHORT).show();
                            // This removal sends no empty-state message, even if it removes the
                            // last row.
                            removeItem(idx);
                        } else if (response.code() == 500) {
                            // Error handling follows the same 500 / JSON "message" / generic
                            // fallback order as the like and delete calls.
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                String errorString = response.errorBody().string();
                                JSONObject object = new JSONObject(errorString);
                                String errorMessage = object.getString("message");
                                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            } catch (Exception ex) {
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
     * Reports the comment to the server and shows a confirmation toast on 204. The row stays in
     * the list, unlike after a block.
     */
    public void reportComment(final String idx) {
        RetrofitClient.getNewApiService(context)
                .reportReviews(User.getHeader(), idx)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.code() == 204) {
                            Toast.makeText(context, context.getResources().getString(R.string.comment_report_complete), Toast.LENGTH_SHORT).show();
                        } else if (response.code() == 500) {
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                String errorString = response.errorBody().string();
                                JSONObject object = new JSONObject(errorString);
                                String errorMessage = object.getString("message");
                                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                            } catch (Exception ex) {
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
     * 최하단 스크롤 감지용 리스너
     */
    public void setLastReachedListener(SingActivity.lastReachedListener listener) {
        // Set before binding starts, or the first last-row bind will not request more data.
        lastReachedListener = listener;
    }

    /**
     * getItemCount - Adapter에 등록된 item의 총 개수 반환
     */
    @Override
    public int getItemCount() {
        // The row count is always the size of the backing list, so every change to items must be
        // paired with a notify call.
        return items.size();
    }

    /**
     * 아이템 데이터 리스트 반환
     */
    public ArrayList<Comment> getItems() {
        // Returns the live list, not a copy.
        return items;
    }

    /**
     * Prepends a new child comment to the parent at position and sets the parent's count to its
     * local child list size. For example, a parent holding 2 children then shows a count of 3.
     */
    public void addChildComment(int position, Comment comment) {
        items.get(position).addChildCommentFirst(comment);
        items.get(position).setCountComment(items.get(position).getChildComments().size());

        // Rebinds the parent row so the "more comments" label and its visibility pick up the new
        // count.
        notifyItemChanged(position);
    }

}
