/*
 * Shows the comments on one feedback entry as a RecyclerView list and labels each one with an
 * anonymous name plus a running number assigned when it is added. A long press on a row or on its
 * message opens a two-button sheet: the first button blocks the comment and the second reports it.
 * Each action is an asynchronous API call tied to the feedback id given at construction. A
 * successful block finds the comment's row again by id and removes it, while a report only shows a
 * message. Binding the last row calls the optional last-reached listener so the owner can feed the
 * next page into addItems.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.FeedbackComment;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Feedback id sent with every block and report request made for comments in this list.
     */
    private String feedbackIdx;
    private ArrayList<FeedbackComment> items = new ArrayList<>();

    public FeedbackCommentAdapter(Context context, String feedbackIdx) {
        this.context = context;
        this.feedbackIdx = feedbackIdx;
    }

    /**
     * Appends the given comments in order and stamps each with a number one past the current list
     * size, so a list holding 3 gives the next two comments 4 and 5. The number is written into
     * the passed objects themselves, and no change notification is sent here.
     */
    public void addItems(ArrayList<FeedbackComment> items) {

        for(int i = 0; i < items.size(); i++) {
            int no = this.items.size()+1;
            items.get(i).setNo(no);
            this.items.add(items.get(i));
        }
    }

    /**
     * Called while the final row is being bound, as a signal to fetch more comments.
     */
    public interface onLastReachedListener {
        void onLast();
    }

    onLastReachedListener lastReachedListener;

    public void setLastReachedListener(onLastReachedListener listener) {
        lastReachedListener = listener;
    }

    public FeedbackComment getItem(int position) {
        return items.get(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_feedback_comment_item, parent, false);
        return new FeedbackCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder rawHolder, int position) {

        // The cast holds because onCreateViewHolder creates only FeedbackCommentViewHolder
        // instances.
        FeedbackCommentViewHolder holder = (FeedbackCommentViewHolder) rawHolder;

        FeedbackComment item = getItem(position);

        // Commenters appear anonymously as the unknown-user string followed by the running number,
        // so comment number 4 shows that string with 4 appended.
        holder.nickname.setText(context.getResources().getString(R.string.feedback_unknown_user) + item.getNo());
        holder.message.setText(item.getMessage());
        holder.ratingBar.setRating((float) item.getScore());
        holder.date.setText(item.getCreatedAt());

        // The position is read from the holder at press time, not taken from this bind, because
        // rows shift after a block removes one. Returning false leaves the long click unconsumed.
        holder.message.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBlockReportDialog(holder.getAdapterPosition());
                return false;
            }
        });

        // The whole row gets the same handler, so a long press outside the message opens the same
        // sheet.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBlockReportDialog(holder.getAdapterPosition());
                return false;
            }
        });

        // Runs on every bind of the final position, including rebinds when scrolling back, so the
        // listener can be called more than once for the same page.
        if(position == getItemCount() - 1) {
            if(lastReachedListener != null) {
                lastReachedListener.onLast();
            }
        }
    }

    /**
     * NO_POSITION means the holder no longer maps to a row in the adapter, so there is no comment
     * to act on.
     */
    public void showBlockReportDialog(int position) {
        if(position == RecyclerView.NO_POSITION) {
            return;
        }
        // Read now, so a block answer that shifts the list while the sheet is open cannot change
        // the target.
        final String commentIdx = items.get(position).getIdx();

        // The first button blocks and the second reports. No Posting tag is passed, and the
        // callbacks do not read their tag argument.
        TwoBtnActionSheetDialog dialog = new TwoBtnActionSheetDialog(context, context.getResources().getString(R.string.block), context.getResources().getString(R.string.report), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet() {
            @Override
            public void onClickFirst(Posting tag, TwoBtnActionSheetDialog dialog) {
                blockRankingReviews(position, commentIdx);
                dialog.dismiss();
            }

            @Override
            public void onClickSecond(Posting tag, TwoBtnActionSheetDialog dialog) {
                reportRankingReviews(commentIdx);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * On 204 the row holding the blocked comment is dropped locally. No reload follows.
     */
    public void blockRankingReviews(int position, String commentIdx) {

        // The request carries the login header, the feedback id and the comment id. Retrofit on
        // Android delivers the callback on the main thread, which lets onResponse change the list
        // and notify the view.
        Call<JsonObject> task = RetrofitClient.getNewApiService(context).blockFeedbackReplies(User.getHeader(), feedbackIdx, commentIdx);
        task.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                // 500 gets a generic network message. Any other code shows the "message" field of
                // the JSON error body. If that body cannot be read or parsed, the generic network
                // message appears.
                if(response.code() == 204) {
                    Toast.makeText(context, context.getResources().getString(R.string.comment_block_complete), Toast.LENGTH_SHORT).show();
                    // The row is looked up again by comment id because the list may have shifted
                    // during the request. A result of -1 means the comment is already gone, so
                    // nothing is removed.
                    int current = indexOfComment(commentIdx);
                    if(current != -1) {
                        items.remove(current);
                        notifyItemRemoved(current);
                    }
                } else if(response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String resultMsg = response.errorBody().string();
                        JSONObject obj = new JSONObject(resultMsg);
                        String msg = obj.getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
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
     * Sends the same request shape and uses the same status handling as a block, but success only
     * shows a confirmation and the list stays unchanged.
     */
    public void reportRankingReviews(String commentIdx) {

        Call<JsonObject> task = RetrofitClient.getNewApiService(context).reportFeedbackReplies(User.getHeader(), feedbackIdx, commentIdx);
        task.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                if(response.code() == 204) {
                    Toast.makeText(context, context.getResources().getString(R.string.comment_report_complete), Toast.LENGTH_SHORT).show();
                } else if(response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String resultMsg = response.errorBody().string();
                        JSONObject obj = new JSONObject(resultMsg);
                        String msg = obj.getString("message");
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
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
     * Linear search that returns the index of the first comment whose id matches, or -1 when none
     * does. TextUtils.equals treats two nulls as equal and does not throw on null.
     */
    private int indexOfComment(String commentIdx) {
        for(int i = 0; i < items.size(); i++) {
            if(TextUtils.equals(commentIdx, items.get(i).getIdx())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the row's views, found once for each inflated view_feedback_comment_item layout so
     * that rebinding skips the lookups.
     */
    public static class FeedbackCommentViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout wrapper;
        TextView nickname;
        RatingBar ratingBar;
        ImageView profile;
        TextView message;
        TextView date;

        FeedbackCommentViewHolder(View itemView) {
            super(itemView);
            nickname = itemView.findViewById(R.id.nickname);
            ratingBar = itemView.findViewById(R.id.ratingbar);
            profile = itemView.findViewById(R.id.profile_image);
            message = itemView.findViewById(R.id.message);
            date = itemView.findViewById(R.id.date);
            wrapper = itemView.findViewById(R.id.music_item_wrapper);
        }
    }
}
