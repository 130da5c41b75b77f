/*
 * Feeds a RecyclerView with comment rows, each bound from a Comment in one shared list, and sends
 * like, delete, block and report requests for a row through the Retrofit client. Callers add rows
 * with updateItems or updateItem. After those adds, and after a delete empties the list, the
 * adapter reports emptiness to OldCommentFragment.emptyHandler: 1 when rows exist and 0 when there
 * are none. Binding reads the row's Comment, wires the click and long-click handlers, and loads
 * the profile picture with Glide, caching the bitmap back on the Comment. Changes driven by the
 * server alter the list only after a 204 answer, and isRoot decides whether the reply and
 * sub-comment controls appear.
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.OldSingActivity;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.fragment.OldCommentFragment;
import com.fenlalin.coinsinger.model.Comment;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OldCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Rows are shown in this list's order. It is created empty in the constructor and changes only
     * through the methods below or through the list returned by getItems.
     */
    ArrayList<Comment> items;

    /**
     * Set through setOnClickCommentChildListener. While it is null, binding gives the sub-comment
     * area and the reply button no click handler.
     */
    private OldCommentFragment.onClickCommentChildListener onClickCommentChildListener;
    /**
     * Called when the last row is bound. It may stay null, and then nothing is signalled.
     */
    private OldSingActivity.lastReachedListener lastReachedListener;

    /**
     * Fixed at construction; it picks the top-level layout (true) or the reply-list layout (false)
     * for every row.
     */
    private boolean isRoot;

    /**
     * Appends after the current rows, so the insert range starts at the old count: with 5 rows and
     * 3 new ones it notifies positions 5 to 7. An empty argument inserts nothing, and if the list
     * is still empty afterwards the handler gets 0.
     */
    public void updateItems(ArrayList<Comment> items) {
        int pos = getItemCount();

        this.items.addAll(items);
        notifyItemRangeInserted(pos, items.size());

        if (getItemCount() != 0 && OldCommentFragment.emptyHandler != null) {
            OldCommentFragment.emptyHandler.sendEmptyMessage(1);
        } else if (OldCommentFragment.emptyHandler != null) {
            OldCommentFragment.emptyHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Puts a new comment at the top. The list holds at least one row afterwards, so a non-null
     * handler always receives 1 here.
     */
    public void updateItem(Comment item) {
        this.items.add(0, item);
        notifyItemInserted(0);
        if (getItemCount() != 0 && OldCommentFragment.emptyHandler != null) {
            OldCommentFragment.emptyHandler.sendEmptyMessage(1);
        } else if (OldCommentFragment.emptyHandler != null) {
            OldCommentFragment.emptyHandler.sendEmptyMessage(0);
        }
    }

    /**
     * pos must be a current index, or ArrayList.remove throws. The empty handler is not told about
     * this removal.
     */
    public void removeItem(int pos) {
        this.items.remove(pos);
        notifyItemRemoved(pos);
    }

    /**
     * Removes only the first row whose idx equals the given one and does nothing if none matches.
     * idx must not be null, because equals is called on it.
     */
    public void removeItem(String idx) {
        for (int i = 0; i < items.size(); i++) {
            if (idx.equals(items.get(i).getIdx())) {
                this.items.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void setOnClickCommentChildListener(OldCommentFragment.onClickCommentChildListener onClickCommentChildListener) {
        this.onClickCommentChildListener = onClickCommentChildListener;
    }

    public OldCommentAdapter(Context context, boolean isRoot) {
        this.context = context;
        // items has no initializer, so this check always creates a fresh empty list.
        if (items == null)
            items = new ArrayList<>();

        this.isRoot = isRoot;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the one comment layout, whatever viewType is.
        return new CommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_comment_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final CommentViewHolder viewHolder = (CommentViewHolder) holder;
        final Comment comment = items.get(position);
        // The boolean tells the listener whether the reply button (true) or the sub-comment area
        // (false) was tapped.
        if (onClickCommentChildListener != null) {
            viewHolder.moreCommentWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickCommentChildListener.onClickComment(comment, false);
                }
            });
            viewHolder.commentReply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickCommentChildListener.onClickComment(comment, true);
                }
            });
        }
        //대댓글 화면에서는 답글 버튼과 대댓글 더보기 영역을 숨김
        if (!isRoot) {
            viewHolder.commentReply.setVisibility(View.GONE);
            viewHolder.moreCommentWrapper.setVisibility(View.GONE);
        } else {
            viewHolder.commentReply.setVisibility(View.VISIBLE);

            // The label fills the comment_more format string with the reply count. With 0 replies
            // the area is hidden, so a recycled row does not keep an old count.
            if (items.get(position).getCountComment() > 0) {
                viewHolder.moreCommentWrapper.setVisibility(View.VISIBLE);
                viewHolder.subCommentCnt.setText(context.getResources().getString(R.string.comment_more, items.get(position).getCountComment()));
            } else {

                viewHolder.moreCommentWrapper.setVisibility(View.GONE);
            }
        }
        // Long-press handlers read the holder's adapter position at press time instead of the
        // bound position, because rows may have been inserted or removed since binding. Returning
        // false leaves the event unconsumed.
        viewHolder.nickname.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog(viewHolder.getAdapterPosition());
                return false;
            }
        });
        viewHolder.profile.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog(viewHolder.getAdapterPosition());
                return false;
            }
        });
        viewHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog(viewHolder.getAdapterPosition());
                return false;
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showBlockReportDialog(viewHolder.getAdapterPosition());
                return false;
            }
        });

        viewHolder.nickname.setText(items.get(position).getNickname());
        viewHolder.favoriteCnt.setText(String.valueOf(items.get(position).getLike()));
        if (items.get(position).isMyLike())
            viewHolder.favoriteImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_heart_active));
        else
            viewHolder.favoriteImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_heart_nonactive));

        viewHolder.favoriteWrapper.setVisibility(View.VISIBLE);
        // Like toggle. Local state changes only after the server answers 204. A 500 shows the
        // generic error. Other codes show the "message" field of the JSON error body, or the
        // generic error if it cannot be read or parsed. A network failure is only logged.
        viewHolder.favoriteWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RetrofitClient.getNewApiService(context)
                        .sendCommentLike(User.getHeader(), comment.getIdx())
                        .enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                if (response.code() == 204) {
                                    // The same request serves both directions, and the local flip
                                    // decides whether the count goes up or down. For example, a
                                    // count of 3 that is not liked becomes liked with 4, and a
                                    // second success returns it to 3.
                                    comment.setMyLike(!comment.isMyLike());
                                    if (comment.isMyLike()) {
                                        comment.setLike(comment.getLike() + 1);
                                    } else {
                                        comment.setLike(comment.getLike() - 1);
                                    }
                                    // comment is the list entry itself, so the new count and state
                                    // survive a later rebind.
                                    viewHolder.favoriteCnt.setText(String.valueOf(comment.getLike()));

                                    if (comment.isMyLike())
                                        viewHolder.favoriteImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_heart_active));
                                    else
                                        viewHolder.favoriteImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_heart_nonactive));

                                } else if (response.code() == 500) {
                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                } else {
                                    try {
                                        String errorStr = response.errorBody().string();
                                        String msg = new JSONObject(errorStr).getString("message");
                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                    } catch (Exception ignore) {
                                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                t.printStackTrace();
                            }
                        });
            }
        });

        //자신의 댓글이면 삭제 옵션도 포함
        if (items.get(position).getUserIdx().equals(User.getInstance(context).getIdx())) {
            viewHolder.deleteComment.setVisibility(View.VISIBLE);
            // Deleting asks for confirmation first, and the request is sent only from the positive
            // button.
            viewHolder.deleteComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final AlertDialog dialog = new AlertDialog.Builder(context)
                            .setTitle(context.getResources().getString(R.string.comment_delete_title))
                            .setMessage(context.getResources().getString(R.string.comment_delete_content))
                            .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    RetrofitClient.getNewApiService(context)
                                            .deleteReviews(User.getHeader(), comment.getIdx())
                                            .enqueue(new Callback<JsonObject>() {
                                                @Override
                                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                                    if (response.code() == 204) {
                                                        // The row is looked up again with indexOf instead of
                                                        // using the bound position, because rows may have
                                                        // moved or been removed while the request was
                                                        // pending. A result of -1 means the row is already
                                                        // gone, and nothing is notified.
                                                        int removedPos = items.indexOf(comment);
                                                        if (removedPos >= 0) {
                                                            items.remove(removedPos);
                                                            notifyItemRemoved(removedPos);
                                                            notifyItemChanged(removedPos, getItemCount());
                                                        }

                                                        // Only the empty case is reported here; a delete
                                                        // that leaves rows in the list sends nothing.
                                                        if (getItemCount() == 0 && OldCommentFragment.emptyHandler != null)
                                                            OldCommentFragment.emptyHandler.sendEmptyMessage(0);
                                                    } else if (response.code() == 500) {
                                                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        try {
                                                            String errorStr = response.errorBody().string();
                                                            String msg = new JSONObject(errorStr).getString("message");
                                                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                                        } catch (Exception ignore) {
                                                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                                    t.printStackTrace();
                                                    // Unlike the like toggle, a failed delete request
                                                    // also shows the network_communication_error_repeat
                                                    // text instead of only logging.
                                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                                                }
                                            });

                                    // The dialog closes at once; the result arrives later through
                                    // the callback above.
                                    dialogInterface.dismiss();
                                }
                            }).setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).create();

                    // AlertDialog.getButton returns the buttons only once the dialog has been
                    // shown, so their colour and background are set in the show listener.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialogInterface) {
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                                    .setTextColor(context.getResources().getColor(R.color.black));
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                                    .setTextColor(context.getResources().getColor(R.color.black));

                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                        }
                    });
                    dialog.show();
                }
            });
        } else {
            // Rows of other users hide the button, so a recycled row does not keep a delete option
            // from a previous bind.
            viewHolder.deleteComment.setVisibility(View.GONE);
        }

        viewHolder.time.setText(items.get(position).getTime());
        viewHolder.content.setText(items.get(position).getContent());
        viewHolder.nickname.setText(items.get(position).getNickname());

        // Tagging the view with its comment lets the asynchronous Glide callback check that this
        // holder still shows the same comment before it draws the bitmap.
        viewHolder.profile.setTag(R.id.profile_image, comment);
        if (items.get(position).getProfileImg() == null) {
            // With no cached bitmap, the URL is fetched as a bitmap. The basic profile icon serves
            // both while loading and on error.
            RequestOptions options = RequestOptions.errorOf(viewHolder.profile.getContext().getResources().getDrawable(R.drawable.icon_basic_profile_nonactive));
            Glide.with(viewHolder.profile.getContext())
                    .asBitmap()
                    .load(items.get(position).getProfileUrl())
                    .centerCrop()
                    .placeholder(R.drawable.icon_basic_profile_nonactive)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (viewHolder.profile.getTag(R.id.profile_image) == comment)
                                viewHolder.profile.setImageBitmap(resource);
                            // The bitmap is stored on the comment even if the holder has moved on,
                            // so the next bind of that comment takes the else branch and loads the
                            // cached bitmap directly.
                            comment.setProfileImg(resource);
                        }
                    });

        } else
            Glide.with(viewHolder.profile.getContext()).load(items.get(position).getProfileImg()).into(viewHolder.profile);

        if (items.get(position).getProfileDecoUrl() == null) {
            // A null decoration URL clears the image, so a recycled row does not keep the previous
            // row's frame.
            viewHolder.profileDecoView.setImageDrawable(null);
        } else
            viewHolder.profileDecoView.setImageUrl(items.get(position).getProfileDecoUrl());

        // Fires on every bind of the last row, so rebinding that row calls the listener again.
        if (position == getItemCount() - 1 && lastReachedListener != null) {
            lastReachedListener.onLastSearch();
        }
    }

    /**
     * Does nothing for NO_POSITION, which the long-press handlers pass when the holder is no
     * longer bound to a row. The idx is read when the sheet opens. The Posting argument is null
     * because the callbacks here do not use it.
     */
    public void showBlockReportDialog(final int pos) {
        if (pos == RecyclerView.NO_POSITION)
            return;
        final String idx = items.get(pos).getIdx();
        TwoBtnActionSheetDialog dialog = new TwoBtnActionSheetDialog(context, context.getResources().getString(R.string.block), context.getResources().getString(R.string.report), null,
                new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
                    @Override
                    public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {

                        // pos is passed along, but the row is removed by idx, so positions that
                        // shift in the meantime do not remove the wrong row.
                        blockComment(pos, idx);
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                        reportComment(idx);
                        dialog.dismiss();

                    }
                });

        dialog.show();
    }

    /**
     * The comment leaves the list only on a 204, matched by its idx. Failures and other codes
     * only show a toast.
     */
    public void blockComment(int pos, String reviewIdx) {
        RetrofitClient.getNewApiService(context).blockReviews(User.getHeader(), reviewIdx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    Toast.makeText(context, context.getResources().getString(R.string.comment_block_complete), Toast.LENGTH_SHORT).show();
                    removeItem(reviewIdx);
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // The error body is read as JSON with a message field. Any failure while
                    // reading or parsing it, including a null body, lands in the catch and shows
                    // the generic error.
                    try {
                        String errorStr = response.errorBody().string();
                        String msg = new JSONObject(errorStr).getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                    } catch (Exception ignore) {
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
     * On success, reporting only confirms with a toast and leaves the list unchanged. A 500 or an
     * unreadable error body falls back to the generic error text.
     */
    public void reportComment(String reviewIdx) {

        RetrofitClient.getNewApiService(context).reportReviews(User.getHeader(), reviewIdx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    Toast.makeText(context, context.getResources().getString(R.string.comment_report_complete), Toast.LENGTH_SHORT).show();

                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {

                    try {
                        String errorStr = response.errorBody().string();
                        String msg = new JSONObject(errorStr).getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                    } catch (Exception ignore) {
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
     * The listener is kept until it is replaced; passing null stops the last-row signal.
     */
    public void setLastReachedListener(OldSingActivity.lastReachedListener lastReachedListener) {
        this.lastReachedListener = lastReachedListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must notify the adapter
     * itself.
     */
    public ArrayList<Comment> getItems() {
        return items;
    }

    /**
     * Prepends the child to the comment at pos and sets that comment's count to the new size of
     * its child list. For example, 2 children become 3, and the rebind shows 3 in the sub-comment
     * label. pos must be a valid index.
     */
    public void addChildComment(int pos, Comment comment) {

        items.get(pos).addChildCommentFirst(comment);
        items.get(pos).setCountComment(items.get(pos).getChildComments().size());
        notifyItemChanged(pos);
    }

    private boolean modifyMode = false;
    private int modifyPosition = -1;


    /**
     * Looks up each row view once at creation, so binding only sets values. The ids come from
     * view_comment_item.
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

        CommentViewHolder(View view) {
            super(view);

            nickname = view.findViewById(R.id.nickname);
            profile = view.findViewById(R.id.profile_image);
            content = view.findViewById(R.id.message);
            time = view.findViewById(R.id.time);
            subCommentCnt = view.findViewById(R.id.more_comment);
            favoriteImg = view.findViewById(R.id.favorite_img);
            favoriteCnt = view.findViewById(R.id.favorite_cnt);
            favoriteWrapper = view.findViewById(R.id.favorite_wrapper);
            deleteComment = view.findViewById(R.id.delete_comment);
            rootLayout = view.findViewById(R.id.root_layout);
            moreCommentWrapper = view.findViewById(R.id.more_comment_wrapper);
            commentReply = view.findViewById(R.id.comment_reply);
            profileDecoView = view.findViewById(R.id.profileStrokeImg);
        }
    }
}
