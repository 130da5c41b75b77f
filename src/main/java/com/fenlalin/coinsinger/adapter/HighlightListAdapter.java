/*
 * Shows the user's saved song highlights in a RecyclerView, one row per Highlight with title,
 * singer, thumbnail, date, rating, a play toggle and controls for posting, feedback, ranking and
 * delete. The owning screen fills the shared items list through addItems or clearItems and sets
 * listeners for play taps and for reaching the last row. Binding then reads each Highlight and
 * wires its click handlers. Those handlers open dialogs or activities, or send Retrofit calls
 * whose callbacks change the same Highlight objects and refresh their rows after finding them
 * again with indexOf. playingPosition is the only other row state, and setPlayingPosition changes
 * it so that just the affected rows are redrawn.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FeedbackCommentActivity;
import com.fenlalin.coinsinger.activity.MainActivity;
import com.fenlalin.coinsinger.activity.PostingDetailActivity;
import com.fenlalin.coinsinger.activity.UploadPostingActivity;
import com.fenlalin.coinsinger.dialog.FeedbackFilterDialog;
import com.fenlalin.coinsinger.dialog.MyRankingDialog;
import com.fenlalin.coinsinger.fragment.myrecordSubFragment.MyRecordSubMyHighlightFragment;
import com.fenlalin.coinsinger.model.Highlight;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Declared over the generic ViewHolder type, but onCreateViewHolder only creates
 * HighlightViewHolder, which is why both bind methods can cast the holder they receive.
 */
public class HighlightListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list for all rows. Row positions are indexes into it, and network callbacks change
     * or remove its Highlight objects in place.
     */
    private ArrayList<Highlight> items;
    /**
     * Paging hook called from the full bind when the final row is drawn. It may stay null, in
     * which case nothing is called.
     */
    onLastReachedListener lastReachedListener;
    /**
     * Used for resources, dialogs and starting activities. The Activity casts in the click
     * handlers need it to be an Activity, and the posting upload path needs a MainActivity.
     */
    Context context;
    /**
     * Passed only to MyRankingDialog when the ranking controls of a registered highlight are
     * tapped.
     */
    FragmentManager fm;
    /**
     * Receives the URL and row index when the thumbnail, title or singer is tapped. The adapter
     * itself starts no playback.
     */
    MyRecordSubMyHighlightFragment.onClickPlayListener playlistener;
    /**
     * Row whose play icon shows the pause image; -1 means no row is marked as playing.
     */
    private int playingPosition = -1;

    /**
     * Starts with an empty list, so getItemCount returns 0 until addItems is called and the
     * adapter is notified.
     */
    public HighlightListAdapter(Context context, FragmentManager fm){
        this.context = context;
        items = new ArrayList<>();
        this.fm = fm;
    }

    /**
     * Empties the list and tells the RecyclerView, in one full refresh, that every row is gone.
     */
    public void clearItems(){
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends to the end without any notify call, so the caller must notify the adapter afterwards
     * or the new rows are not shown.
     */
    public void addItems(ArrayList<Highlight> itemsArray){
        items.addAll(itemsArray);
    }

    public void setLastReachedListener(onLastReachedListener listener){
        lastReachedListener = listener;
    }

    public void setPlaylistener(MyRecordSubMyHighlightFragment.onClickPlayListener listener) {
        playlistener = listener;
    }

    /**
     * Moves the pause icon between rows and redraws only the rows whose icon changes. Traced: with
     * nothing playing, setPlayingPosition(3) refreshes row 3. Then setPlayingPosition(5) refreshes
     * rows 3 and 5, and setPlayingPosition(-1) refreshes only row 5. Each refresh is a full
     * rebind, which reads playingPosition to pick the icon.
     */
    public void setPlayingPosition(int position) {
        // First play: there is no previous row whose icon must be cleared.
        if (playingPosition == -1) {
            playingPosition = position;
            notifyItemChanged(position);
        } else if (position == -1) {
            int prev = playingPosition;
            playingPosition = position;
            notifyItemChanged(prev);
        } else {
            int prev = playingPosition;
            playingPosition = position;
            notifyItemChanged(prev);
            notifyItemChanged(position);
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, as List.get does.
     */
    public Highlight getItem(int position) {
        return items.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, whatever viewType is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_highlight_detail_list_item, parent, false);
        return new HighlightViewHolder(view);
    }

    /**
     * Partial bind: RecyclerView calls this with the payloads given to notifyItemChanged. The only
     * payload handled is the string posting, sent by deletePosting. It redraws the posting icon,
     * color and click handler and leaves the rest of the row as it was.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            // With no payload, the base class passes on to the two-argument onBindViewHolder
            // below, which gives a full rebind.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Several payloads can be merged into one bind call. Other payload types or strings
            // are ignored.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String tag = (String) payload;
                    if (TextUtils.equals(tag, "posting")) {
                        if (holder instanceof HighlightViewHolder) {
                            final HighlightViewHolder viewHolder = (HighlightViewHolder) holder;
                            final Highlight highlight = items.get(position);
                            // Same two branches as the posting section of the full bind. A change
                            // there must be made here too, or a partial refresh will behave
                            // differently from a full one.
                            if (highlight.getPosting() == null) {
                                viewHolder.postingIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_posting_off));
                                viewHolder.postingText.setTextColor(context.getResources().getColor(R.color.graya));
                                viewHolder.postingText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Asks before leaving the list; the upload screen opens
                                        // only on the positive button.
                                        final AlertDialog dialog = new AlertDialog.Builder(context)
                                                .setTitle(context.getResources().getString(R.string.posting_dialog_title))
                                                .setMessage(context.getResources().getString(R.string.posting_dialog_content))
                                                .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        // Hands the highlight's details to the upload
                                                        // screen, which reports back to MainActivity under
                                                        // request code 3.
                                                        Intent intent = new Intent(context, UploadPostingActivity.class);
                                                        intent.putExtra("title", highlight.getTitle());
                                                        intent.putExtra("singer", highlight.getSinger());
                                                        intent.putExtra("uri", highlight.getUrl());
                                                        intent.putExtra("highlight_idx", highlight.getIdx());
                                                        intent.putExtra("duration", highlight.getDuration());
                                                        ((MainActivity)context).startActivityForResult(intent, 3);
                                                    }
                                                })
                                                .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).create();

                                        // The buttons exist only once the dialog is shown, so
                                        // their colors and backgrounds are set in the show
                                        // listener rather than right after create.
                                        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                            @Override
                                            public void onShow(DialogInterface dia) {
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
                                // A posting exists: the row shows the active icon, and a tap opens
                                // the posting detail screen with request code 74 and a slide
                                // animation.
                                viewHolder.postingIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_posting));
                                viewHolder.postingText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                                viewHolder.postingText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, PostingDetailActivity.class);
                                        intent.putExtra("posting", highlight.getPosting());
                                        ((Activity)context).startActivityForResult(intent, 74);
                                        ((Activity)context).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the posting from the first highlight whose posting idx matches, ignoring case. It
     * then refreshes that row with the posting payload, so only the posting controls are redrawn.
     * Rows without a posting are skipped, which also keeps getIdx from being called on null. If
     * nothing matches, nothing changes.
     */
    public void deletePosting(String postingIdx) {
        for (int i=0; i<items.size(); i++) {
            if (items.get(i).getPosting() != null) {
                if (items.get(i).getPosting().getIdx().equalsIgnoreCase(postingIdx)) {
                    items.get(i).setPosting(null);
                    notifyItemChanged(i, "posting");
                    // Stops at the first match, so a later highlight with the same posting idx
                    // keeps it.
                    break;
                }
            }
        }
    }

    /**
     * Full bind: sets every view of the row from its Highlight and replaces every click listener.
     * This matters because a recycled holder still carries the handlers of the row it showed
     * before.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position){
        final HighlightViewHolder viewHolder = (HighlightViewHolder) holder;
        final Highlight highlight = items.get(position);
        // Only the row recorded by setPlayingPosition gets the pause icon; every other row shows
        // play.
        if (playingPosition == position) {
            viewHolder.playIv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_pause_circle));
        } else {
            viewHolder.playIv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_play_circle));
        }

        // Thumbnail, title and singer all send the same play callback with the row's URL and
        // index. The listener decides what to play or stop.
        viewHolder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playlistener != null) {
                    playlistener.onClick(items.get(position).getUrl(), position);
                }
            }
        });
        viewHolder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playlistener != null) {
                    playlistener.onClick(items.get(position).getUrl(), position);
                }
            }
        });
        viewHolder.singer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playlistener != null) {
                    playlistener.onClick(items.get(position).getUrl(), position);
                }
            }
        });

        // No posting yet: the icon and text are grey, and a tap offers to create one.
        if (highlight.getPosting() == null) {
            viewHolder.postingIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_posting_off));
            viewHolder.postingText.setTextColor(context.getResources().getColor(R.color.graya));
            viewHolder.postingText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation before opening the upload screen.
                    final AlertDialog dialog = new AlertDialog.Builder(context)
                            .setTitle(context.getResources().getString(R.string.posting_dialog_title))
                            .setMessage(context.getResources().getString(R.string.posting_dialog_content))
                            .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The extras carry the title, singer, URL, highlight idx and
                                    // duration. The cast that follows needs context to be a
                                    // MainActivity.
                                    Intent intent = new Intent(context, UploadPostingActivity.class);
                                    intent.putExtra("title", highlight.getTitle());
                                    intent.putExtra("singer", highlight.getSinger());
                                    intent.putExtra("uri", highlight.getUrl());
                                    intent.putExtra("highlight_idx", highlight.getIdx());
                                    intent.putExtra("duration", highlight.getDuration());
                                    ((MainActivity)context).startActivityForResult(intent, 3);
                                }
                            })
                            .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();

                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dia) {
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
            // A posting exists: the icon and text use the primary color, and a tap opens the
            // posting's detail screen.
            viewHolder.postingIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_posting));
            viewHolder.postingText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.postingText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PostingDetailActivity.class);
                    intent.putExtra("posting", highlight.getPosting());
                    ((Activity)context).startActivityForResult(intent, 74);
                    ((Activity)context).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                }
            });
        }

        // The label, a space and the reply count, e.g. four replies show the label followed by 4.
        viewHolder.feedbackText.setText(context.getResources().getString(R.string.my_highlight_feedback) + " " + highlight.getReplyCnt());
        viewHolder.feedbackText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap takes one of two paths. With no feedback yet, the user confirms, picks
                // options in FeedbackFilterDialog and pays to upload a feedback request. With
                // feedback already present, FeedbackCommentActivity opens with its idx, average
                // score and scorer count under request code 1113.
                if (highlight.isFeedbackEmpty()) {
                    final AlertDialog dialog = new AlertDialog.Builder(context)
                            .setTitle(context.getResources().getString(R.string.upload_feedback_title))
                            .setMessage(context.getResources().getString(R.string.upload_feedback_content))
                            .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // FeedbackFilterDialog collects the options and a pay type and
                                    // hands back a JSON object in onClickOK.
                                    FeedbackFilterDialog filterDialog = new FeedbackFilterDialog(context);
                                    filterDialog.setOnClickFilterDialogListener(new FeedbackFilterDialog.OnClickFilterDialog() {
                                        @Override
                                        public void onClickOK(FeedbackFilterDialog dialog, JSONObject jsonObject, String payType) {
                                            // Balance check before any request: the POINT pay type
                                            // needs a reward of at least 20, and any other pay
                                            // type needs a gem count of at least 10. With POINT
                                            // and a reward of 15, the toast shows and the method
                                            // returns before dismiss, so the filter dialog stays
                                            // open.
                                            if (payType.equals("POINT")) {
                                                if (User.getInstance(context).getReward() < 20) {
                                                    Toast.makeText(context, context.getResources().getString(R.string.point_not_enoough), Toast.LENGTH_LONG).show();
                                                    return;
                                                }
                                            } else {
                                                if (User.getInstance(context).getGem() < 10) {
                                                    Toast.makeText(context, context.getResources().getString(R.string.shortage_of_cash), Toast.LENGTH_LONG).show();
                                                    return;
                                                }
                                            }
                                            // The JSON from the filter dialog is sent unchanged as
                                            // the request body.
                                            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
                                            // The upload goes to the highlight's idx, with the
                                            // header from User.getHeader.
                                            RetrofitClient.getNewApiService(context).uploadFeedbackHighlight(User.getHeader(), highlight.getIdx(), body).enqueue(new Callback<JsonObject>() {
                                                @Override
                                                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                                    if (response.code() == HttpURLConnection.HTTP_OK) {
                                                        Toast.makeText(context, context.getResources().getString(R.string.record_file_feedback_upload_complete), Toast.LENGTH_LONG).show();
                                                        // The row is found again with indexOf instead of the
                                                        // bind position, because rows may have been added or
                                                        // removed while the request ran. A result of -1
                                                        // means the highlight is gone, and nothing is
                                                        // updated.
                                                        int current = items.indexOf(highlight);
                                                        if (current != -1) {
                                                            // setFeedback copies the feedback object from the
                                                            // response into the highlight and redraws the row,
                                                            // which turns the feedback controls on.
                                                            setFeedback(current, response.body().get("feedback").getAsJsonObject());
                                                        }
                                                    } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                                                        // A 500 answer gets a generic message; any other
                                                        // non-200 answer shows the server's message field.
                                                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // If the error body is missing or is not JSON with a
                                                        // message field, the exception is swallowed and no
                                                        // message is shown.
                                                        try {
                                                            String errorBody = response.errorBody().string();
                                                            JSONObject jsonObject = new JSONObject(errorBody);
                                                            String message = jsonObject.getString("message");
                                                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                                        } catch (Exception e) {

                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                                    t.printStackTrace();
                                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                            // Reached only after the balance check passes. The
                                            // filter dialog closes while the request is still
                                            // running.
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onClickCancel(FeedbackFilterDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    });
                                    filterDialog.show();
                                }
                            })
                            .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create();

                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dia) {
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                        }
                    });
                    dialog.show();
                } else {
                    // Starts the activity from the text view's own context, so that context must
                    // be an Activity too.
                    Intent feedbackIntent = new Intent(viewHolder.feedbackText.getContext(), FeedbackCommentActivity.class);
                    feedbackIntent.putExtra("feedbackIdx", highlight.getFeedbackIdx());
                    feedbackIntent.putExtra("feedbackScore", highlight.getAverageScore());
                    feedbackIntent.putExtra("feedbackScoreUserCnt", highlight.getScoreUserCnt());
                    ((Activity)viewHolder.feedbackText.getContext()).startActivityForResult(feedbackIntent, 1113);
                }
            }
        });

        // The rating area reacts only when feedback exists; with none, tapping it does nothing.
        viewHolder.feedbackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!highlight.isFeedbackEmpty()) {
                    Intent feedbackIntent = new Intent(viewHolder.feedbackText.getContext(), FeedbackCommentActivity.class);
                    feedbackIntent.putExtra("feedbackIdx", highlight.getFeedbackIdx());
                    feedbackIntent.putExtra("feedbackScore", highlight.getAverageScore());
                    feedbackIntent.putExtra("feedbackScoreUserCnt", highlight.getScoreUserCnt());
                    ((Activity)viewHolder.feedbackText.getContext()).startActivityForResult(feedbackIntent, 1113);
                }
            }
        });

        // The feedback icon and text color follow whether feedback exists.
        if (highlight.isFeedbackEmpty()) {
            viewHolder.feedbackText.setTextColor(context.getResources().getColor(R.color.graya));
            viewHolder.feedbackIv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_feedback_off));
        } else {
            viewHolder.feedbackText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.feedbackIv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_feedback_on));
        }

        if (highlight.getPosting() == null) {
            viewHolder.postingIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_posting_off));
            viewHolder.postingText.setTextColor(context.getResources().getColor(R.color.graya));
        }

        // Ranking controls: for a registered highlight, the icon or the text opens
        // MyRankingDialog. For an unregistered one, they ask to register through registRanking.
        if(items.get(position).isRegistRanking()){
            viewHolder.rankingIv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ranking_on));
            viewHolder.rankingText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            viewHolder.rankingIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A new dialog is built on each tap, with the highlight and the fragment
                    // manager.
                    MyRankingDialog rankingDialog = new MyRankingDialog(context, highlight, fm, new MyRankingDialog.setOnDismissListener() {
                        @Override
                        public void onDismiss(int successCnt) {
                            // The dialog reports its success count on dismiss, and that count is
                            // stored on the highlight. The row is not redrawn here.
                            highlight.setReviewCnt(successCnt);
                        }
                    });
                    rankingDialog.show();
                }
            });
            viewHolder.rankingText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyRankingDialog rankingDialog = new MyRankingDialog(context, highlight, fm, new MyRankingDialog.setOnDismissListener() {
                        @Override
                        public void onDismiss(int successCnt) {
                            highlight.setReviewCnt(successCnt);
                        }
                    });
                    rankingDialog.show();
                }
            });
        }else{
            // Not registered: the icon and text are grey, and either control starts the
            // registration dialog.
            viewHolder.rankingIv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_ranking_off));
            viewHolder.rankingText.setTextColor(context.getResources().getColor(R.color.graya));
            viewHolder.rankingIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // call the regist
                    registRanking(position);
                }
            });
            viewHolder.rankingText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    registRanking(position);
                }
            });
        }
        viewHolder.title.setText(highlight.getTitle());
        viewHolder.singer.setText(highlight.getSinger());
        // The default thumbnail is used while loading and when loading fails; errorOf and error
        // name the same image.
        RequestOptions options = RequestOptions.errorOf(viewHolder.thumbnail.getContext().getResources().getDrawable(R.drawable.icon_default_thumbnail));
        Glide.with(viewHolder.thumbnail.getContext())
                .load(highlight.getThumbnail())
                .centerCrop()
                .placeholder(R.drawable.icon_default_thumbnail)
                .apply(options)
                .error(R.drawable.icon_default_thumbnail)
                .into(viewHolder.thumbnail);

        // Fires each time the last row is bound, including when it scrolls out and back in. The
        // listener must therefore tolerate repeated calls while a page is loading.
        if(lastReachedListener != null){
            if(position == getItemCount() - 1){
                lastReachedListener.onLast();
            }
        }

        // One decimal place, e.g. an average of 3.14 shows as 3.1. The rating bar below gets the
        // same value as a float.
        viewHolder.ratingText.setText(String.format("%.1f", highlight.getAverageScore()));
        // The scorer count in brackets, e.g. (12).
        viewHolder.ratingCnt.setText("(" + highlight.getScoreUserCnt() + ")");
        viewHolder.ratingBar.setRating((float) highlight.getAverageScore());
        viewHolder.date.setText(highlight.getCreatedAt());
        // A long press on the row asks whether to delete the highlight on the server.
        viewHolder.wrapper.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AlertDialog dialog = new AlertDialog.Builder(viewHolder.wrapper.getContext())
                        .setTitle(context.getResources().getString(R.string.highlight_delete_title))
                        .setMessage(context.getResources().getString(R.string.highlight_delete_content))
                        .setPositiveButton(context.getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The deletion is sent with the highlight idx and the header from
                                // User.getHeader.
                                RetrofitClient.getNewApiService(context).deleteMyHighlight(User.getHeader(), highlight.getIdx())
                                        .enqueue(new Callback<JsonObject>() {
                                            @Override
                                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                                // Only a 204 No Content answer counts as a completed
                                                // deletion.
                                                if (response.code() == HttpURLConnection.HTTP_NO_CONTENT) {
                                                    // The list is searched again because the bind
                                                    // position may no longer match by the time the
                                                    // server answers.
                                                    int current = items.indexOf(highlight);
                                                    if (current != -1) {
                                                        items.remove(current);
                                                        notifyItemRemoved(current);
                                                        // Rows after the removed one change index, so they
                                                        // are rebound and their handlers pick up the new
                                                        // positions.
                                                        notifyItemRangeChanged(current, getItemCount());
                                                    }
                                                    // Notifies the fragment through its static handler
                                                    // with message 0. This is skipped when the handler
                                                    // is null.
                                                    if (MyRecordSubMyHighlightFragment.emptyViewHandler != null) {
                                                        MyRecordSubMyHighlightFragment.emptyViewHandler.sendEmptyMessage(0);
                                                    }
                                                } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                                                    Toast.makeText(viewHolder.wrapper.getContext(), context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                                } else {
                                                    try {
                                                        String errorBody = response.errorBody().string();
                                                        JSONObject jsonObject = new JSONObject(errorBody);
                                                        String message = jsonObject.getString("message");
                                                        Toast.makeText(viewHolder.wrapper.getContext(), message, Toast.LENGTH_SHORT).show();
                                                    } catch (Exception e) {

                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                                t.printStackTrace();
                                                Toast.makeText(viewHolder.wrapper.getContext(), context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                // Closes the confirmation at once; the result arrives later in the
                                // callback.
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dia) {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(viewHolder.wrapper.getContext().getResources().getColor(R.color.black));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(viewHolder.wrapper.getContext().getResources().getColor(R.color.black));
                    }
                });
                dialog.show();
                // Returning false reports the long press to the view system as not consumed.
                return false;
            }
        });
    }

    /**
     * Asks the user to confirm, then posts the highlight idx to the rankings endpoint. On a 200
     * answer, the highlight is marked as registered and its current row is redrawn, which switches
     * its controls to the MyRankingDialog path.
     */
    public void registRanking(int position){
        // The row's highlight is kept, so rows removed above it before the answer cannot move
        // the flag to another row.
        final Highlight highlight = items.get(position);

        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.ranking_dialog_title))
                .setMessage(context.getResources().getString(R.string.ranking_dialog_content))
                .setPositiveButton(context.getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // regist ranking
                        JSONObject json = new JSONObject();
                        try{
                            // The body is a JSON object with the single key highlight_idx.
                            json.put("highlight_idx", highlight.getIdx());
                        }catch (Exception e){}
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
                        // The request carries the header from User.getHeader, and its answer
                        // arrives in the callback below.
                        RetrofitClient.getNewApiService(context).registRankings(User.getHeader(), body).enqueue(new Callback<JsonObject>() {
                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                                // Only 200 counts as success here, whereas the delete call expects
                                // 204.
                                if(response.code() == HttpURLConnection.HTTP_OK){
                                    Toast.makeText(context, context.getResources().getString(R.string.ranking_dialog_success), Toast.LENGTH_SHORT).show();
                                    highlight.setRegistRanking(true);
                                    // The refresh is skipped if the highlight is no longer in the
                                    // list.
                                    int current = items.indexOf(highlight);
                                    if (current != -1) {
                                        notifyItemChanged(current);
                                    }
                                }else if(response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR){
                                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                                }else{
                                    try{
                                        String errorBody = response.errorBody().string();
                                        JSONObject jsonObject = new JSONObject(errorBody);
                                        String message = jsonObject.getString("message");
                                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                    }catch (Exception e){

                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                t.printStackTrace();
                                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error_repeat), Toast.LENGTH_SHORT).show();
                            }
                        });
                        // The confirmation closes right away; the request keeps running and
                        // reports in its callback.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        // Button styling waits for onShow, because getButton returns no buttons before the dialog
        // is shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dia) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));

            }
        });
        dialog.show();
    }

    /**
     * Copies a feedback JSON object into the highlight at position and redraws that row. The idx
     * field is required: if it is absent, Gson's get returns null and the call throws before
     * anything changes.
     */
    public void setFeedback(int position, JsonObject feedbackJson) {
        String idx = feedbackJson.get("idx").getAsString();
        double averageScore = 0;
        int scoreUserCnt = 0;
        int replyCnt = 0;
        // The three values are read in order inside one try, so the first failure skips that field
        // and every later one, leaving them at 0. For example, if score_user_cnt is missing,
        // average_score keeps its value but score_user_cnt and reply_cnt stay 0.
        try {
            averageScore = feedbackJson.get("average_score").getAsDouble();
            scoreUserCnt = feedbackJson.get("score_user_cnt").getAsInt();
            replyCnt = feedbackJson.get("reply_cnt").getAsInt();
        } catch (Exception e) {

        }
        Highlight highlight = items.get(position);
        highlight.setFeedbackIdx(idx);
        highlight.setAverageScore(averageScore);
        highlight.setScoreUserCnt(scoreUserCnt);
        highlight.setReplyCnt(replyCnt);
        // Marks feedback as present, so the next bind shows the active icon and a feedback tap
        // opens the comment screen instead of the upload dialog.
        highlight.setFeedbackEmpty(false);
        items.set(position, highlight);
        // Full rebind of the row, not a payload refresh, so the feedback text, count and rating
        // are all redrawn.
        notifyItemChanged(position);
    }

    /**
     * Returns 0 if items is null. The constructor always creates the list, so in practice this is
     * its size.
     */
    @Override
    public int getItemCount() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    /**
     * Callback for the full bind reaching the final row; set with setLastReachedListener.
     */
    public interface onLastReachedListener{
        void onLast();
    }

    /**
     * Holds the row's views, looked up once per inflated layout so that binding does not search
     * the view tree again.
     */
    public static class HighlightViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView singer;
        TextView feedbackText;
        TextView date;
        TextView ratingCnt;
        TextView rankingText;
        TextView ratingText;
        ImageView thumbnail;
        ImageView feedbackIv;
        ImageView playIv;
        ImageView rankingIv;
        ImageView postingIv;
        ConstraintLayout wrapper;
        TextView postingText;
        View feedbackView;
        RatingBar ratingBar;

        /**
         * Each field maps to one id in layout_highlight_detail_list_item. findViewById returns
         * null for an id not found in that layout, and binding would then fail on that view.
         */
        HighlightViewHolder(View itemView){
            super(itemView);
            title = itemView.findViewById(R.id.title);
            singer = itemView.findViewById(R.id.singer);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            wrapper = itemView.findViewById(R.id.music_item_wrapper);
            feedbackText = itemView.findViewById(R.id.feedback_text);
            date = itemView.findViewById(R.id.date);
            feedbackIv = itemView.findViewById(R.id.feedback_iv);
            playIv = itemView.findViewById(R.id.play_iv);
            feedbackView = itemView.findViewById(R.id.feedback_rating_view);
            ratingBar = itemView.findViewById(R.id.ratingbar);
            ratingCnt = itemView.findViewById(R.id.rating_cnt);
            ratingText = itemView.findViewById(R.id.rating_text);
            rankingIv = itemView.findViewById(R.id.ranking_iv);
            rankingText = itemView.findViewById(R.id.ranking_text);
            postingIv = itemView.findViewById(R.id.posting_iv);
            postingText = itemView.findViewById(R.id.posting_text);
        }
    }
}
