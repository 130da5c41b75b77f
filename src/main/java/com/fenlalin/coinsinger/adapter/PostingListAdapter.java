/*
 * Feeds a RecyclerView with Posting rows and, when built with isDetailSearch, a header row at
 * position 0 that shows one Song and a favourite toggle kept in Realm. Rows are fully bound by the
 * two-argument onBindViewHolder and patched by string payloads ('like', 'comments', 'viewCnt',
 * 'playing', 'mute') that the adapter posts to itself with notifyItemChanged. One shared player
 * plays the highlight of the row at visiblePosition: setVisiblePositio moves that position, the
 * 'playing' payload tears the old player down, onClickPlay builds a new one, and
 * startMusicProgress counts the remaining time down on the row. Likes, follows, blocks, reports
 * and song lookups go to the server through Retrofit, and likes are applied locally first and
 * rolled back on failure.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.activity.PostingDetailActivity;
import com.fenlalin.coinsinger.activity.SamePostingSearchActivity;
import com.fenlalin.coinsinger.activity.UserInfoActivity;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.ThreeBtnActionSheetDialog;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.view.ImageVideoView;

import io.realm.Realm;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns the header type only for position 0 in detail-search mode. Every
     * other row, and every row outside that mode, uses VIEW_TYPE_POSTING.
     */
    public static final int VIEW_TYPE_SAMEPOSTING_HEADER = 1;
    public static final int VIEW_TYPE_POSTING = 2;

    /**
     * Cast to Activity for the inflater, startActivityForResult, overridePendingTransition and
     * runOnUiThread, so the adapter must be given an Activity. The constructor throws
     * ClassCastException for any other Context.
     */
    Context context;
    /**
     * Backing list whose size is the item count. In detail-search mode position 0 is bound as the
     * header and never reads postings.get(0), so that entry takes a slot but is not shown.
     */
    ArrayList<Posting> postings;
    private LayoutInflater inflater;
    /**
     * Called when the last row is bound, so the owner can fetch the next page and append it with
     * addItems. May be null, and then nothing is signalled.
     */
    LastReachedListener lastReachedListener;

    /**
     * The one player shared by all rows. It is set to null whenever it is released: at highlight
     * end, on a position discontinuity, when the countdown finishes, when the visible row changes
     * to -1, or when the visible row is rebound.
     */
    SimpleExoPlayer player;

    /**
     * The single countdown task started by startMusicProgress, or null when none is running.
     */
    private AsyncTask musicProgressAsync;

    /**
     * Opened lazily by getRealm and reused for every favourite lookup made by the header row.
     */
    private Realm realm;

    /**
     * Set when a row's wrapper is clicked, so refreshPosting can later re-fetch that post and
     * patch the same row. refreshPosting resets it to null after any response or failure.
     */
    Posting clickedPosting = null;
    /**
     * Row index paired with clickedPosting, or -1 when no detail screen has been opened from this
     * list.
     */
    int clickedPosition = -1;
    /**
     * Adapter position whose highlight should play, or -1 for none. Only setVisiblePositio changes
     * it, and both bind paths compare each bound row against it.
     */
    int visiblePosition = -1;

    /**
     * Cleared by every setVisiblePositio call. The first STATE_READY after that schedules a 500 ms
     * delayed start and sets it, and later READY events start playback at once.
     */
    boolean isLoaded = false;
    /**
     * Checked only when the player reports STATE_READY. While it is true, readiness does not start
     * playback and the countdown is released.
     */
    private boolean isPause = false;


    /**
     * Delayed start scheduled on the first READY. The handler and runnable are kept so every
     * teardown path can remove the pending start before the player it uses is dropped.
     */
    Handler playHandler;
    Runnable playRunnable;

    /**
     * Song shown in the header row. When it is null the header is blanked and its buttons do
     * nothing.
     */
    Song song;

    /**
     * Loop flag for the countdown task. It is cleared by releaseMusicProgress and by
     * onProgressUpdate once the highlight length is reached, and set again by startMusicProgress.
     */
    boolean isRunning = false;

    /**
     * Turns on the header row at position 0, hides each posting's song button and removes the link
     * from a row's song info to the same-song search.
     */
    boolean isDetailSearch = false;

    /**
     * Header row height in pixels, measured once after its first layout. It stays 0 until then and
     * is exposed through getHeaderHeight.
     */
    int headerHeight = 0;

    /**
     * Implemented by the owner to load more postings when the end of the list is bound.
     */
    public interface LastReachedListener {
        public void onLast();
    }

    /**
     * Starts with an empty list, and rows arrive through addItems. The layout inflater is taken
     * from the Activity, although onCreateViewHolder inflates from the parent's context.
     */
    public PostingListAdapter(Context context, LastReachedListener lastReachedListener) {
        this.postings = new ArrayList<>();
        this.context = context;
        this.lastReachedListener = lastReachedListener;
        inflater = ((Activity) context).getLayoutInflater();
    }

    /**
     * Same as the two-argument constructor, plus the flag that switches on the header row and
     * detail-search behaviour.
     */
    public PostingListAdapter(Context context, LastReachedListener lastReachedListener, boolean isDetailSearch) {
        this(context, lastReachedListener);
        this.isDetailSearch = isDetailSearch;
    }
    /**
     * Rebinds position 0 in full, so the header shows the new song and its favourite state from
     * Realm. It does nothing visible unless the header row exists.
     */
    public void setSong(Song song) {
        this.song = song;
        notifyItemChanged(0);
    }

    /**
     * Appends the items and reports only the new range, so existing rows, and the playing one, are
     * not rebound. For example, with 10 rows and 5 new items it reports 5 insertions starting at
     * 10.
     */
    public void addItems(ArrayList<Posting> items) {
        // Read before addAll, because afterwards getItemCount would already include the new items
        // and the inserted range would start too late.
        int curSize = getItemCount();
        postings.addAll(items);
        notifyItemRangeInserted(curSize, items.size());
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    /**
     * Returns the same Realm on every call, opening the default instance the first time.
     */
    private Realm getRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }

    /**
     * Returns the list entry at an adapter position. A position outside the list throws
     * IndexOutOfBoundsException.
     */
    public Posting getItem(int position) {
        return postings.get(position);
    }

    /**
     * Removes one entry and animates only that row out. Later rows shift up by one position.
     */
    public void removeItem(int position) {
        postings.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Removes every posting whose author index equals userIdx in one pass, then refreshes the
     * whole list, because the removed positions need not be contiguous.
     */
    public void removeUserPostings(String userIdx) {
        // The index advances only when nothing was removed, because a removal shifts the next
        // element into slot i. For [A, A, B] with user A: index 0 is removed twice, then B sits at
        // 0, i becomes 1, and the loop ends at size 1.
        for (int i = 0; i != postings.size(); ) {
            // getUserIdx() is dereferenced, so every posting must carry a non-null author index.
            if(postings.get(i).getUserIdx().equals(userIdx)) {
                postings.remove(i);
            } else {
                i++;
            }
        }

        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // Only the first position of a detail-search list is the header. Position 0 of a normal
        // list is an ordinary posting.
        if(isDetailSearch && position == 0) {
            return VIEW_TYPE_SAMEPOSTING_HEADER;
        } else {
            return VIEW_TYPE_POSTING;
        }
    }

    /**
     * Empties the list and notifies the RecyclerView that every row changed.
     */
    public void itemClear() {
        postings.clear();
        notifyDataSetChanged();
    }

    public void setLastReachedListener(LastReachedListener lastReachedListener) {
        this.lastReachedListener = lastReachedListener;
    }

    @Override
    public int getItemCount() {
        return postings.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the header gets a posting row, so an unexpected type still
        // inflates the posting layout.
        if(viewType  == VIEW_TYPE_SAMEPOSTING_HEADER) {
            return new PostingHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_same_posting_list_top, parent, false));
        } else {
            return new PostingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_posting_list_item, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if(payloads.isEmpty()) {
            // RecyclerView.Adapter's default three-argument bind forwards to the two-argument
            // onBindViewHolder below.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for(Object payload : payloads) {
                if(payload instanceof String ) {
                    String action = (String) payload;

                    if(holder instanceof PostingHeaderViewHolder) {
                        // 'like' on the header means the favourite changed. The icon and the click
                        // action are rebuilt from what Realm now holds.
                        if (TextUtils.equals(action, "like")) {

                            PostingHeaderViewHolder headerViewHolder = (PostingHeaderViewHolder) holder;

                            // A SongDAO with type 2 and this song's id marks the song as a
                            // favourite. This payload is only posted by the header's favourite
                            // listeners, which are only installed while song was non-null.
                            SongDAO result = getRealm().where(SongDAO.class).equalTo("type", 2).equalTo("id", song.getId()).findFirst();

                            if (result != null) {
                                headerViewHolder.favoriteIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_purple_enable));
                                SongDAO finalResult = result;
                                headerViewHolder.favoriteIv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Deletes the stored favourite, then after 10 ms posts
                                        // 'like' for row 0, so this branch runs again and installs
                                        // the add action.
                                        finalResult.delete(finalResult);
                                        // The Handler is created on the click's thread, which is
                                        // the main thread, so runOnUiThread there runs the notify
                                        // straight away.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ((Activity) context).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        notifyItemChanged(0, "like");
                                                    }
                                                });
                                            }
                                        }, 10);

                                    }
                                });
                            } else {
                                headerViewHolder.favoriteIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_purple_disable));
                                headerViewHolder.favoriteIv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Stores the song as a favourite entry stamped with the
                                        // current time and type 2, the same type the lookup above
                                        // filters on.
                                        SongDAO songDAO = new SongDAO(song, System.currentTimeMillis(), 2);
                                        songDAO.add(songDAO);

                                        // After 100 ms, row 0 is re-sent 'like' so the icon flips
                                        // to enabled and the click switches to delete.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ((Activity) context).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        notifyItemChanged(0, "like");
                                                    }
                                                });
                                            }
                                        }, 100);

                                    }
                                });
                            }

                        }
                    } else if (holder instanceof PostingViewHolder
                           ) {
                        // Reads the like flag and count that sendLike or refreshPosting has
                        // already written into the model. Only the heart icon and the count text
                        // change.
                        if(TextUtils.equals(action, "like") && holder instanceof PostingViewHolder) {

                            PostingViewHolder postingViewHolder = (PostingViewHolder) holder;



                            boolean is_like = postings.get(position).isLike();

                            // Exceptions thrown while starting the Glide load, such as Glide.with
                            // on a destroyed Activity, are ignored, so the count below is still
                            // updated.
                            try {
                                if (is_like) {
                                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_posting_like_enable)).into(postingViewHolder.likeIv);
                                } else {
                                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_posting_like_disable)).into(postingViewHolder.likeIv);
                                }
                            } catch (Exception e) {

                            }

                            postingViewHolder.likeTv.setText(String.valueOf(postings.get(position).getLikes()));

                        }
                        else if(TextUtils.equals(action, "comments") && holder instanceof PostingViewHolder ) {

                            PostingViewHolder postingViewHolder = (PostingViewHolder) holder;
                            // Posted by refreshPosting when the server's comment count differs
                            // from the row's.
                            postingViewHolder.commentTv.setText(String.valueOf(postings.get(position).getCommentsCnt()));
                        }
                        else if(TextUtils.equals(action, "viewCnt") && holder instanceof PostingViewHolder) {
                            PostingViewHolder postingViewHolder = (PostingViewHolder) holder;
                            // Posted by refreshPosting when the server's view count differs from
                            // the row's.
                            postingViewHolder.viewTv.setText(String.valueOf(postings.get(position).getViewCnt()));
                        }
                        else if (TextUtils.equals(action, "playing") && holder instanceof PostingViewHolder) {

                            PostingViewHolder postingViewHolder = (PostingViewHolder) holder;
                            postingViewHolder.songTime.setText(Util.duration2String(postings.get(position).getHighlightDuration()));

                            // The pending delayed start and the old player are discarded first, so
                            // onClickPlay finds player null and builds a new one. If a playing
                            // player were left in place, onClickPlay would pause it instead.
                            if(visiblePosition == position) {
                                if (playHandler != null) {
                                    playHandler.removeCallbacks(playRunnable);
                                    playRunnable = null;
                                    playHandler = null;
                                }

                                if (player != null) {
                                    try {
                                        if (player.isPlaying())
                                            player.stop();
                                        player.release();
                                        player = null;

                                        releaseMusicProgress();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                onClickPlay(postingViewHolder, postings.get(position));
                            } else {
                                // A row that is no longer the visible one stops its video and
                                // fades its song thumbnail back in.
                                postingViewHolder.postingIv.playerStop();
                                fadeInAnimation(postingViewHolder);
                            }


                        }
                        else if (TextUtils.equals(action, "mute") && holder instanceof PostingViewHolder) {
                            // Mute state lives in the static Constants.isPostingMute, so it is
                            // shared by every row. Each click flips it, applies it to the current
                            // player and re-sends 'mute' to every row, so all icons and listeners
                            // swap together.
                            PostingViewHolder postingViewHolder = (PostingViewHolder) holder;

                            if (Constants.isPostingMute) {
                                postingViewHolder.muteBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_posting_mute));
                                postingViewHolder.muteBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Constants.isPostingMute = false;
                                        if (player != null)
                                            player.setVolume(1f);

                                        // Per-row notifies carry the payload. A full rebind would
                                        // reach the visible-row branch of the full bind, which
                                        // releases the player and restarts the highlight.
                                        for (int i = 0; i < getItemCount(); i++) {
                                            notifyItemChanged(i, "mute");
                                        }
                                    }
                                });
                            } else {
                                postingViewHolder.muteBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_posting_unmute));
                                postingViewHolder.muteBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Constants.isPostingMute = true;
                                        if (player != null)
                                            player.setVolume(0f);

                                        for (int i = 0; i < getItemCount(); i++) {
                                            notifyItemChanged(i, "mute");
                                        }
                                    }
                                });
                            }
                        }



                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder.getItemViewType() == VIEW_TYPE_SAMEPOSTING_HEADER) {
            PostingHeaderViewHolder holderView = (PostingHeaderViewHolder) holder;

            // Measures the header once. The listener removes itself after the first layout and
            // stores the height for getHeaderHeight, and later binds skip this because the height
            // is no longer 0.
            if(headerHeight == 0) {
                holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // removeOnGlobalLayoutListener exists from API 16. Older versions only
                        // have the deprecated removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            holder.itemView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                        // getHeight is in pixels and is only valid after layout, which is why the
                        // height is read inside the layout callback.
                        headerHeight = holder.itemView.getHeight();
                    }
                });
            }


            if(song != null) {
                holderView.title.setText(song.getTitle());
                holderView.singer.setText(song.getSinger());
                holderView.thumbnail.setImageUrl(song.getThumbnail());
                holderView.songBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Looks up the song on the server and opens the matching loading screen.
                        // See startSong.
                        startSong(song.getIdx());
                    }
                });

                // Same favourite lookup and toggle as the header's 'like' payload branch, applied
                // on a full bind.
                SongDAO result = getRealm().where(SongDAO.class).equalTo("type", 2).equalTo("id", song.getId()).findFirst();

                if (result != null) {
                    holderView.favoriteIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_purple_enable));
                    SongDAO finalResult = result;
                    holderView.favoriteIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finalResult.delete(finalResult);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            notifyItemChanged(0, "like");
                                        }
                                    });
                                }
                            }, 10);

                        }
                    });
                } else {
                    holderView.favoriteIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_purple_disable));
                    holderView.favoriteIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SongDAO songDAO = new SongDAO(song, System.currentTimeMillis(), 2);
                            songDAO.add(songDAO);

                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            notifyItemChanged(0, "like");
                                        }
                                    });
                                }
                            }, 100);

                        }
                    });
                }
            } else {
                // With no song, every header view is blanked and its listeners cleared, so a
                // recycled header keeps no stale song or click action.
                holderView.title.setText("");
                holderView.singer.setText("");
                holderView.thumbnail.setImageDrawable(context.getDrawable(R.drawable.icon_default_thumbnail));
                holderView.songBtn.setOnClickListener(null);

                holderView.favoriteIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_purple_disable));
                holderView.favoriteIv.setOnClickListener(null);
            }



        } else {
            PostingViewHolder holderView = (PostingViewHolder) holder;

            // The divider is hidden only above position 0. In detail-search mode that position is
            // the header, so every posting row shows its divider.
            if(position == 0) {
                holderView.devideLine.setVisibility(View.GONE);
            } else {
                holderView.devideLine.setVisibility(View.VISIBLE);
            }

            //infoText
            infoExtend(holderView, position, postings.get(position).isExtend());

            // Listeners read getAdapterPosition at click time instead of the bound position,
            // because rows may have been inserted or removed since binding. NO_POSITION means the
            // row is leaving the list, and the click is dropped.
            holderView.description.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holderView.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Flips the stored flag and re-renders only this row's text, without notifying
                    // the adapter.
                    postings.get(position).setExtend(!postings.get(position).isExtend());
                    infoExtend(holderView, position, postings.get(position).isExtend());

                }
            });

            holderView.wrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holderView.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Remembers the row so refreshPosting can patch it when the detail screen
                    // returns. The detail screen is opened with request code 44.
                    clickedPosting = postings.get(position);
                    clickedPosition = position;

                    Intent intent = new Intent(context, PostingDetailActivity.class);
                    intent.putExtra("posting", postings.get(position));
                    intent.putExtra("is_auto_play", true);
                    if(player != null) {
                        // The player's current position in milliseconds is passed only while a
                        // player exists. Otherwise the extra is absent.
                        intent.putExtra("current_position", player.getCurrentPosition());
                    }
                    ((Activity) context).startActivityForResult(intent, 44);
                    ((Activity) context).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                }
            });

            // In detail-search mode every row already shares the header's song, so the per-row
            // song button is hidden.
            if(isDetailSearch) {
                holderView.songBtn.setVisibility(View.GONE);
            } else {
                holderView.songBtn.setVisibility(View.VISIBLE);
                holderView.songBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = holderView.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        startSong(postings.get(position).getSongIdx());
                    }
                });
            }



            holderView.likeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holderView.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    // Applies the like toggle optimistically and then syncs it with the server.
                    sendLike(position);
                }
            });



            // Same icon choice as the 'like' payload branch, made here for a fresh bind.
            boolean is_like = postings.get(position).isLike();

            try {
                if (is_like) {
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_posting_like_enable)).into(holderView.likeIv);
                } else {
                    Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_posting_like_disable)).into(holderView.likeIv);
                }
            } catch (Exception e) {

            }
            // Counts are shown exactly as stored in the model, with no formatting.
            holderView.commentTv.setText(String.valueOf(postings.get(position).getCommentsCnt()));
            holderView.likeTv.setText(String.valueOf(postings.get(position).getLikes()));
            holderView.viewTv.setText(String.valueOf(postings.get(position).getViewCnt()));

            // The avatar and the nickname both open the author's profile with request code 1113.
            holderView.profileIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holderView.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    intent.putExtra("user_idx", postings.get(position).getUserIdx());
                    ((Activity) context).startActivityForResult(intent, 1113);
                    ((Activity) context).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                }
            });

            holderView.nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holderView.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    Intent intent = new Intent(context, UserInfoActivity.class);
                    intent.putExtra("user_idx", postings.get(position).getUserIdx());
                    ((Activity) context).startActivityForResult(intent, 1113);
                    ((Activity) context).overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
                }
            });

            // The menu is hidden on the signed-in user's own postings, so follow, block and report
            // are only offered for other authors.
            if (postings.get(position).getUserIdx().equals(User.getInstance(context).getIdx())) {
                holderView.menuBtn.setVisibility(View.GONE);
            } else {
                holderView.menuBtn.setVisibility(View.VISIBLE);
                holderView.menuBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = holderView.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        // The first button's label reflects the follow state at the moment the
                        // menu opens. It reads as cancel-follow while following, and as follow
                        // otherwise.
                        String firstButton = "";

                        if (postings.get(position).isFollowing()) {
                            firstButton = context.getResources().getString(R.string.userpage_following_cancel);
                        } else {
                            firstButton = context.getResources().getString(R.string.userpage_following);
                        }


                        ThreeBtnActionSheetDialog actionSheetDialog = new ThreeBtnActionSheetDialog(context, firstButton, context.getResources().getString(R.string.posting_block), context.getResources().getString(R.string.posting_report), postings.get(position), new ThreeBtnActionSheetDialog.onClickThreeBtnActionSheet() {
                            @Override
                            public void onClickFirst(Posting posting, ThreeBtnActionSheetDialog dialog) {
                                // Chooses by the posting's current follow flag. The flag itself
                                // only changes when the server confirms the call.
                                if (posting.isFollowing()) {
                                    userUnFollow(position);
                                } else {
                                    userFollow(position);
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickSecond(Posting posting, ThreeBtnActionSheetDialog dialog) {
                                // On success the posting is removed from the list. See
                                // blockPosting.
                                blockPosting(position);
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickThird(Posting posting, ThreeBtnActionSheetDialog dialog) {
                                // Report leaves the list unchanged and only shows a toast on
                                // success.
                                reportPosting(position);

                                dialog.dismiss();
                            }
                        });
                        actionSheetDialog.show();
                    }
                });
            }



            // Song info reads as "singer - title". A null part appears as the text "null".
            holderView.songInfo.setText(postings.get(position).getSongSinger() + " - " + postings.get(position).getSongTitle());
            // Before playback the label shows the whole highlight length, and the countdown later
            // replaces it with the remaining time.
            holderView.songTime.setText(Util.duration2String(postings.get(position).getHighlightDuration()));

            // Outside detail search, tapping the song info opens the same-song search for this
            // posting. Inside it, the listener is removed so a recycled row cannot keep it.
            if(!isDetailSearch) {
                holderView.songInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = holderView.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        Intent intent = new Intent(context, SamePostingSearchActivity.class);
                        intent.putExtra("posting", postings.get(position));
                        context.startActivity(intent);
                    }
                });
            } else {
                holderView.songInfo.setOnClickListener(null);
            }


            // The thumbnail overlay shows the song title and, as its second line, the posting
            // author's nickname.
            holderView.thumbnailTitle.setText(postings.get(position).getSongTitle());
            holderView.thumbnaleSinger.setText(postings.get(position).getNickname());
            holderView.nickname.setText(postings.get(position).getNickname());

            try {
                Glide.with(context).load(postings.get(position).getProfileUrl()).into(holderView.profileIv);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A null decoration URL clears the frame image, so a recycled row does not keep
            // another user's frame.
            if(postings.get(position).getProfileDecoUrl() == null) {
                holderView.profileStrokeImg.setImageDrawable(null);
            } else {
                holderView.profileStrokeImg.setImageUrl(postings.get(position).getProfileDecoUrl());
            }


            // Same mute toggle as the 'mute' payload branch. Per-row payload notifies avoid a full
            // rebind of the playing row.
            if (Constants.isPostingMute) {
                holderView.muteBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_posting_mute));
                holderView.muteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Constants.isPostingMute = false;
                        if (player != null)
                            player.setVolume(1f);

                        for (int i = 0; i < getItemCount(); i++) {
                            notifyItemChanged(i, "mute");
                        }
                    }
                });
            } else {
                holderView.muteBtn.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_posting_unmute));
                holderView.muteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Constants.isPostingMute = true;

                        if (player != null)
                            player.setVolume(0f);

                        for (int i = 0; i < getItemCount(); i++) {
                            notifyItemChanged(i, "mute");
                        }
                    }
                });
            }


            // Points the media view at the posting's image or video URL with its file format.
            holderView.postingIv.setUrl(postings.get(position).getImageUrl(), postings.get(position).getFileFormat(), true);



            // Binding the visible row restarts its highlight from scratch. This happens, for
            // example, after notifyDataSetChanged or when it is scrolled back into view.
            if (visiblePosition == position) {
                //재생중인 플레이어 셧다운
                if (playHandler != null) {
                    playHandler.removeCallbacks(playRunnable);
                    playRunnable = null;
                    playHandler = null;
                }

                if (player != null) {
                    try {
                        if (player.isPlaying())
                            player.stop();
                        player.release();
                        player = null;

                        releaseMusicProgress();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                // Shows the loading state until the new player reports READY and its start runs.
                holderView.postingIv.playerLoading();
                onClickPlay(holderView, postings.get(position));
            }



            // Binding the last row signals the owner to load more. With 20 rows this fires when
            // position 19 binds, and again on each later full rebind of that row.
            if(position == getItemCount()-1 && lastReachedListener != null) {
                lastReachedListener.onLast();
            }
        }

    }

    /**
     * Read only when the player reports STATE_READY, so it holds back the next start but does not
     * pause a player that is already playing.
     */
    public void setPause(boolean b) {
        this.isPause = b;
    }

    /**
     * Moves playback to another row. The header cannot play, so 0 becomes 1 in detail-search mode.
     * -1 releases everything at once. Any other value sends 'playing' to the new row, whose
     * payload bind rebuilds the player. The previous row also gets 'playing' so it stops and fades
     * its thumbnail in.
     */
    public void setVisiblePositio(int visiblePositio) {

        if(isDetailSearch && visiblePositio == 0) {
            visiblePositio = 1;
        }

        int prev = this.visiblePosition;
        // Reset so the first READY of the next player uses the 500 ms delayed start.
        isLoaded = false;

        this.visiblePosition = visiblePositio;

        // With no visible row there is no payload bind to do the teardown, so the player, the
        // pending start and the countdown are all released here.
        if(visiblePositio == -1) {
            if (player != null) {
                try {
                    if (player.isPlaying())
                        player.stop();

                    player.release();
                    player = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (playHandler != null) {
                playHandler.removeCallbacks(playRunnable);
                playHandler = null;
                playRunnable = null;
            }

            releaseMusicProgress();
        } else {
            notifyItemChanged(visiblePositio, "playing");
        }

        notifyItemChanged(prev, "playing");


    }

    /**
     * isRunning is cleared before cancel(true). If the interrupt lands in sleep, the
     * InterruptedException is caught and the loop then sees it cancelled and exits. Calling this
     * with no task running does nothing.
     */
    public void releaseMusicProgress() {
        if (musicProgressAsync != null) {
            isRunning = false;
            musicProgressAsync.cancel(true);
            musicProgressAsync = null;
        }
    }

    /**
     * Acts on the player's state. If it is playing, it pauses, stops the video, fades the
     * thumbnail in and stops the countdown. If it exists but is paused, it resumes and restarts
     * the countdown. With no player it builds one for the highlight, prepared with playWhenReady
     * false, and the READY listener starts playback.
     */
    public void onClickPlay(PostingViewHolder holder, Posting posting) {
        if (player != null && player.isPlaying()) {
            try {
                player.pause();
                holder.postingIv.playerStop();
                holder.thumbnailWrapper.clearAnimation();
                fadeInAnimation(holder);

                releaseMusicProgress();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (player != null && !player.isPlaying()) {
            player.play();
            holder.postingIv.playerStart();
            startMusicProgress(holder, posting);


        } else {
            // This first instance is released a few lines below and replaced by a player built
            // with the renderers and media-source factories.
            player = new SimpleExoPlayer.Builder(context).build();
            try {
                // Index seeking makes the MP3 extractor build a seek index as it reads, which
                // allows accurate seeking in MP3 files.
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory().setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);
                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
                // The user agent is built from the package name by ExoPlayer's Util, named in full
                // because the app's own Util is imported.
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, com.google.android.exoplayer2.util.Util.getUserAgent(context, "com.fenlalin.coinsinger"), bandwidthMeter);

                MediaSourceFactory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
                // A progressive (single-file) source for the posting's highlight URI.
                MediaSource selectedSource = mediaSourceFactory.createMediaSource(MediaItem.fromUri(posting.getHighlightUri()));

                DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);


                player.release();
                player = new SimpleExoPlayer.Builder(context, renderersFactory).setMediaSourceFactory(mediaSourceFactory).build();
                player.setMediaSource(selectedSource);
                // No repeat, so reaching the end gives STATE_ENDED and the end handling below
                // runs.
                player.setRepeatMode(Player.REPEAT_MODE_OFF);
                player.prepare();

                // The global mute flag is applied from the start, so a muted feed never plays
                // sound.
                if (Constants.isPostingMute) {
                    player.setVolume(0f);
                } else {
                    player.setVolume(1f);
                }

                holder.postingIv.playerLoading();

                player.addListener(new Player.EventListener() {
                    @Override
                    public void onPlaybackStateChanged(int state) {
                        if (state == Player.STATE_READY) {
                            //플레이 됨, 지금 할일은 진행된 위치만큼을 시간에 적어주면 됨

                            if(isPause) {
                                releaseMusicProgress();
                                return;
                            }

                            // The first READY schedules play after 500 ms. The runnable checks
                            // player again because the player may have been released before the
                            // delay ran.
                            if (!isLoaded) {
                                playHandler = new Handler();
                                playRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (player != null) {
                                            player.play();
                                            startMusicProgress(holder, posting);
                                            holder.postingIv.playerStart();
                                            // Fades the thumbnail overlay out over 1000 ms as the
                                            // video starts, and fillAfter keeps it hidden
                                            // afterwards.
                                            Animation a = new AlphaAnimation(1.00f, 0.00f);
                                            a.setInterpolator(new AccelerateInterpolator());
                                            a.setStartOffset(0);
                                            a.setDuration(1000);
                                            a.setFillAfter(true);

                                            holder.thumbnailWrapper.setAnimation(a);
                                        }
                                    }
                                };
                                isLoaded = true;
                                playHandler.postDelayed(playRunnable, 500);

                            } else {
                                // A later READY, for example after rebuffering, plays immediately,
                                // and startMusicProgress replaces any countdown already running.
                                player.play();
                                startMusicProgress(holder, posting);

                                holder.postingIv.playerStart();
                                Animation a = new AlphaAnimation(1.00f, 0.00f);
                                a.setInterpolator(new AccelerateInterpolator());
                                a.setStartOffset(0);
                                a.setDuration(1000);
                                a.setFillAfter(true);

                                holder.thumbnailWrapper.setAnimation(a);
                            }
                        } else if (state == Player.STATE_IDLE || state == Player.STATE_BUFFERING) {

                        } else if (state == Player.STATE_ENDED) {
                            // On end the player is discarded rather than rewound, so the next play
                            // on this row builds a new one through onClickPlay's build branch.
                            LogUtil.Logi("플레이어 종료");

                            if (player != null) {
                                player.stop();
                                player.release();
                                player = null;
                            }

                            releaseMusicProgress();


                            // The label returns to the full highlight length, matching how the row
                            // looks before playback.
                            holder.songTime.setText(Util.duration2String(posting.getHighlightDuration()));

                            holder.postingIv.playerStop();
                            fadeInAnimation(holder);
                        }
                    }

                    @Override
                    public void onPositionDiscontinuity(int reason) {
                        // An automatic transition is handled like the end of the highlight: the
                        // player is released and the row is reset.
                        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                            if (player != null) {
                                player.stop();
                                player.release();
                                player = null;

                                holder.postingIv.playerStop();

                                fadeInAnimation(holder);

                            }

                            releaseMusicProgress();

                        }
                    }

                    @Override
                    public void onPlayerError(ExoPlaybackException error) {
                        // Errors are only logged, and the row's views are left as they are.
                        LogUtil.Logi("플레이어 오류" + error.getMessage());
                    }
                });

                // Playback is started from the READY listener, not here.
                player.setPlayWhenReady(false);

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Runs a countdown on a pool thread that ticks about once a second while isRunning is true.
     * THREAD_POOL_EXECUTOR keeps it from queueing behind other AsyncTasks on the serial executor.
     * Only one task is kept in musicProgressAsync, and isRunning is shared, so a task still
     * running (a READY after rebuffering) is released first, and each task also ends once it is
     * cancelled.
     */
    public void startMusicProgress(PostingViewHolder holder, Posting posting) {
        // The previous countdown is cancelled before isRunning is set, because
        // releaseMusicProgress clears isRunning and, run afterwards, would stop the new task.
        releaseMusicProgress();
        isRunning = true;

        musicProgressAsync = new AsyncTask() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Object doInBackground(Object[] objects) {

                // Checking isCancelled too lets a task end once it is cancelled, even if a newer
                // task has set the shared isRunning back to true.
                while (isRunning && !isCancelled()) {
                    try {
                        // One tick per second, so the label can lag the player position by up to a
                        // second.
                        Thread.sleep(1000);
                        // publishProgress with no values only triggers onProgressUpdate on the
                        // main thread, where the player and views are read.
                        publishProgress();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                return null;
            }

            @Override
            protected void onProgressUpdate(Object[] values) {

                if(player != null) {
                    // Shows the remaining time as highlight length minus player position, both in
                    // milliseconds. For example, 30000 - 12400 = 17600 is formatted by
                    // Util.duration2String.
                    holder.songTime.setText(Util.duration2String(posting.getHighlightDuration() - ((int) player.getCurrentPosition())));

                    // Stops the loop once the position reaches the length. For example, a position
                    // of 30050 against 30000 ends it, and the task then finishes through
                    // onPostExecute.
                    if(posting.getHighlightDuration() <= player.getCurrentPosition()) {
                        isRunning = false;
                    }

                }


            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                LogUtil.Logi("취소 호출됨");

                if (player != null) {
                    player.stop();
                    player.release();
                    player = null;
                }

                // Clears the field. Cancelling a task that has already finished has no effect.
                releaseMusicProgress();


                holder.songTime.setText(Util.duration2String(posting.getHighlightDuration()));

                holder.postingIv.playerStop();

                fadeInAnimation(holder);
            }
        };

        musicProgressAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fades the song thumbnail overlay in over 1000 ms, and fillAfter keeps it visible.
     * setAnimation attaches the animation rather than starting it, so it runs when the view is
     * next drawn.
     */
    public void fadeInAnimation(PostingViewHolder holder) {
        Animation a = new AlphaAnimation(0.00f, 1.00f);
        a.setInterpolator(new AccelerateInterpolator());
        a.setStartOffset(0);
        a.setDuration(1000);
        a.setFillAfter(true);

        holder.thumbnailWrapper.setAnimation(a);
    }

    /**
     * Blocks the posting at this position. On 204 the row is found by indexOf and removed, even if
     * positions shifted while the request was in flight. If the posting is already gone, nothing
     * is removed.
     */
    public void blockPosting(int position) {
        // The Posting object is captured before the call, so the success path does not depend on
        // the position still pointing at it.
        Posting blockedPosting = postings.get(position);
        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException from put is ignored, so the body can be sent as an empty object.
            jsonObject.put("my_idx", User.getInstance(context).getIdx());
        } catch (Exception e) {

        }

        RequestBody params = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The posting id is a String in the model, but this endpoint takes an int. A non-numeric
        // id throws NumberFormatException before any request is made.
        RetrofitClient.getNewApiService(context).blockPosting(User.getHeader(), Integer.parseInt(postings.get(position).getIdx()), params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // 204 No Content is the only success code, and any other code is treated as an
                // error.
                if (response.code() == 204) {
                    Toast.makeText(context, context.getResources().getString(R.string.posting_block_complete), Toast.LENGTH_SHORT).show();
                    int index = postings.indexOf(blockedPosting);
                    if (index >= 0) {
                        removeItem(index);
                    }
                } else if (response.code() == 500) {
                    // A 500 shows the generic network message instead of reading an error body.
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // Other codes show the server's message field. A missing body or malformed
                    // JSON is ignored without a toast.
                    try {
                        String msg = response.errorBody().string();
                        JSONObject json = new JSONObject(msg);
                        String errorMsg = json.getString("message");

                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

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
     * Same request shape and error handling as blockPosting, but success only shows a toast and
     * leaves the list unchanged.
     */
    public void reportPosting(int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("my_idx", User.getInstance(context).getIdx());
        } catch (Exception e) {

        }

        RequestBody params = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The id is parsed to int here too, so a non-numeric id throws before the request is sent.
        RetrofitClient.getNewApiService(context).reportPosting(User.getHeader(), Integer.parseInt(postings.get(position).getIdx()), params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    Toast.makeText(context, context.getResources().getString(R.string.posting_report_complete), Toast.LENGTH_SHORT).show();
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String msg = response.errorBody().string();
                        JSONObject json = new JSONObject(msg);
                        String errorMsg = json.getString("message");

                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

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
     * Only the most recently shown loading dialog is kept.
     */
    LoadingDialog loadingDialog;
    /**
     * Each call creates and shows a new dialog and overwrites the field, so stopLoading dismisses
     * only the latest one.
     */
    public void startLoading() {
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    /**
     * Safe to call before any startLoading, because a null field is skipped.
     */
    public void stopLoading() {
        if(loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Fetches full song details by index and opens a loading screen for singing. The dialog is
     * dismissed in both the response and failure paths.
     */
    public void startSong(String songIdx) {
        //노래 상세 정보를 가져와야함
        startLoading();
        RetrofitClient.getNewApiService(context).getSongInfo(User.getHeader(), songIdx).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                stopLoading();
                if (response.code() == 200) {
                    // The response's "song" object is mapped onto Song with Gson.
                    Song song = new Gson().fromJson(response.body().get("song").getAsJsonObject(), Song.class);
                    Intent intent;
                    // Types "NHS" and "song", compared without case, go to OldLoadingActivity.
                    // Every other type goes to LoadingActivity.
                    if (song.getType().equalsIgnoreCase("NHS") || song.getType().equalsIgnoreCase("song")) {
                        //OLD NHS
                        intent = new Intent(context, OldLoadingActivity.class);
                    } else {
                        intent = new Intent(context, LoadingActivity.class);
                    }

                    intent.putExtra("song_info", song);
                    intent.putExtra("activity", "singActivity");
                    // NO_HISTORY keeps the loading screen off the back stack once the user leaves
                    // it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    context.startActivity(intent);
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String msg = response.errorBody().string();
                        JSONObject json = new JSONObject(msg);
                        String errorMsg = json.getString("message");

                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                stopLoading();
                t.printStackTrace();
            }
        });
    }

    /**
     * Optimistic toggle. The model and row flip at once, for example liked with 12 becomes unliked
     * with 11, and then the server's answer confirms or corrects it. On a non-200 response or a
     * network failure the same flip runs again, restoring liked with 12.
     */
    public void sendLike(int position) {
        if (postings.get(position).isLike()) {
            postings.get(position).setLike(false);
            postings.get(position).setLikes(postings.get(position).getLikes() - 1);
        } else {
            postings.get(position).setLike(true);
            postings.get(position).setLikes(postings.get(position).getLikes() + 1);
        }

        // Only the heart and count are redrawn, so the playing row is not restarted.
        notifyItemChanged(position, "like");

        JSONObject jsonObject = new JSONObject();
        try {
            // A JSONException from put is ignored, so the body can be an empty object.
            jsonObject.put("user_idx", User.getInstance(context).getIdx());
        } catch (Exception e) {

        }

        RequestBody params = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The id goes to this endpoint as a String, unlike block and report, which parse it to
        // int.
        RetrofitClient.getNewApiService(context).sendPostingLike(User.getHeader(), postings.get(position).getIdx(), params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    boolean is_like = response.body().get("is_like").getAsBoolean();
                    int post_like_cnt = response.body().get("post_like_cnt").getAsInt();

                    // The model is overwritten, with the server's count, only when the server's
                    // like state differs. If the states agree, the locally adjusted count stays.
                    if (postings.get(position).isLike() != is_like) {
                        postings.get(position).setLike(is_like);
                        postings.get(position).setLikes(post_like_cnt);

                        notifyItemChanged(position, "like");
                    }
                } else {
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            String msg = response.errorBody().string();
                            JSONObject json = new JSONObject(msg);
                            String errorMsg = json.getString("message");

                            Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {

                        }
                    }

                    //실패 했으므로 롤백
                    if (postings.get(position).isLike()) {
                        postings.get(position).setLike(false);
                        postings.get(position).setLikes(postings.get(position).getLikes() - 1);
                    } else {
                        postings.get(position).setLike(true);
                        postings.get(position).setLikes(postings.get(position).getLikes() + 1);
                    }

                    notifyItemChanged(position, "like");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();

                // Network failure gets the same rollback as an error response.
                if (postings.get(position).isLike()) {
                    postings.get(position).setLike(false);
                    postings.get(position).setLikes(postings.get(position).getLikes() - 1);
                } else {
                    postings.get(position).setLike(true);
                    postings.get(position).setLikes(postings.get(position).getLikes() + 1);
                }

                notifyItemChanged(position, "like");
            }
        });

    }

    /**
     * Delegates to User.isUserLogin with this adapter's context.
     */
    public boolean checkLogin() {
        return User.isUserLogin(context);
    }

    /**
     * Same effect as setSong: stores the song and fully rebinds position 0.
     */
    public void refreshHeader(Song song) {
        this.song = song;
        notifyItemChanged(0);
    }

    /**
     * Re-fetches the post last opened from this list and patches that row. It requires a prior
     * wrapper click, because with clickedPosting null getIdx throws NullPointerException. Each
     * changed field gets its own payload, so unchanged parts are not redrawn.
     */
    public void refreshPosting() {
        RetrofitClient.getNewApiService(context).getPosting(User.getHeader(), clickedPosting.getIdx(), User.getInstance(context).getIdx())
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            // The fields below are read from the response's "post" object. A
                            // missing required field throws inside the callback.
                            JsonObject post = response.body().get("post").getAsJsonObject();


                            boolean is_like = post.get("is_like").getAsBoolean();
                            boolean is_following = post.get("is_following").getAsBoolean();
                            int like_count = post.get("likes").getAsInt();
                            int comment_count = post.get("comments_cnt").getAsInt();

                            // view_count is optional. When it is missing or not a number the
                            // exception is swallowed and 0 is used, which can reset the row's view
                            // count to 0.
                            int view_cnt = 0;

                            try {
                                view_cnt = post.get("view_count").getAsInt();
                            } catch (Exception e) {

                            }


                            // A change in either the flag or the count sends 'like' with the
                            // server's values.
                            if (clickedPosting.isLike() != is_like || clickedPosting.getLikes() != like_count) {
                                postings.get(clickedPosition).setLike(is_like);
                                postings.get(clickedPosition).setLikes(like_count);
                                notifyItemChanged(clickedPosition, "like");

                            }

                            if (clickedPosting.isFollowing() != is_following) {
                                postings.get(clickedPosition).setFollowing(is_following);
                                // 'following' has no branch in the payload bind, so only the model
                                // changes, and the menu reads it the next time it opens.
                                notifyItemChanged(clickedPosition, "following");
                            }

                            if(clickedPosting.getCommentsCnt() != comment_count) {
                                postings.get(clickedPosition).setCommentsCnt(comment_count);
                                notifyItemChanged(clickedPosition, "comments");
                            }

                            if(clickedPosting.getViewCnt() != view_cnt) {
                                postings.get(clickedPosition).setViewCnt(view_cnt);
                                notifyItemChanged(clickedPosition, "viewCnt");
                            }
                        } else if (response.code() == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                            Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                String msg = response.errorBody().string();
                                JSONObject json = new JSONObject(msg);
                                String errorMsg = json.getString("message");

                                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {

                            }
                        }

                        // Cleared after any response, so refreshPosting needs another row click
                        // before it can run again.
                        clickedPosition = -1;
                        clickedPosting = null;
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();

                        // Cleared on failure as well, so a failed refresh is not retried with the
                        // old row.
                        clickedPosition = -1;
                        clickedPosting = null;
                    }
                });
    }

    /**
     * Null unless a row was clicked and refreshPosting has not finished since.
     */
    public Posting getClickedPosting() {
        return clickedPosting;
    }

    /**
     * -1 unless a row was clicked and refreshPosting has not finished since.
     */
    public int getClickedPosition() {
        return clickedPosition;
    }


    /**
     * Non-cancelable prompt. The positive button opens FirstLoginActivity with request code 21,
     * and the negative one only dismisses.
     */
    public void startLoginPage() {
        AlertDialog alertDialog = new AlertDialog.Builder(context)
                .setTitle(context.getResources().getString(R.string.need_login_title))
                .setMessage(context.getResources().getString(R.string.need_login_content))
                .setPositiveButton(context.getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ((Activity) context).startActivityForResult(new Intent(context, FirstLoginActivity.class), 21);
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create();

        // The dialog's buttons exist only once it is shown, so their colours and backgrounds are
        // set in the show listener.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                alertDialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                alertDialog.getButton(Dialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));


                alertDialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                alertDialog.getButton(Dialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));

            }
        });


        // Back and outside taps do not close it, so one of the two buttons must be chosen.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * Unfollows the posting's author on behalf of the signed-in user. On 204 only the model flag
     * changes and no row is notified, so the menu label updates the next time it opens.
     */
    public void userUnFollow(int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The body carries the author's index, and the path carries the signed-in user's own
            // index.
            jsonObject.put("following_user_idx", postings.get(position).getUserIdx());
        } catch (Exception e) {

        }

        RequestBody params = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getNewApiService(context).userUnFollow(User.getHeader(), User.getInstance(context).getIdx(), params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 204) {
                    Toast.makeText(context, context.getResources().getString(R.string.userpage_following_cancel_complete), Toast.LENGTH_SHORT).show();
                    // Only this row's Posting is updated, and other rows by the same author keep
                    // their old flag.
                    postings.get(position).setFollowing(false);
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String msg = response.errorBody().string();
                        JSONObject json = new JSONObject(msg);
                        String errorMsg = json.getString("message");

                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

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
     * Mirror of userUnFollow, except that success is 200 and sets the flag to true.
     */
    public void userFollow(int position) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("following_user_idx", postings.get(position).getUserIdx());
        } catch (Exception e) {

        }

        RequestBody params = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.getNewApiService(context).userFollow(User.getHeader(), User.getInstance(context).getIdx(), params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    Toast.makeText(context, context.getResources().getString(R.string.userpage_following_complete), Toast.LENGTH_SHORT).show();
                    // Like unfollow, only this row's Posting is updated and nothing is redrawn.
                    postings.get(position).setFollowing(true);
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        String msg = response.errorBody().string();
                        JSONObject json = new JSONObject(msg);
                        String errorMsg = json.getString("message");

                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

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
     * Chooses one of three renderings. If the tag-free text has 20 or more characters, or 3 or
     * more lines, the description is built with the extend flag and its last 6 characters are
     * coloured gray. Otherwise it is built without a tail. A 45-character text gets the gray tail,
     * and a 2-line, 15-character text does not.
     */
    public void infoExtend(PostingViewHolder holder, int position, boolean extend) {
        String description = postings.get(position).getContent();
        // Tag-free copy used only to measure length and line count. The text shown is built from
        // the tagged content.
        String extract = Util.changeFromTagToOnlyString(context, postings.get(position).getContent());

        holder.description.setClickable(true);
        // LinkMovementMethod makes clickable spans produced from the tags respond to taps.
        holder.description.setMovementMethod(LinkMovementMethod.getInstance());

        if (!extend) {
            // The gray span needs the built text to be at least 6 characters long, or setSpan
            // throws IndexOutOfBoundsException.
            if (extract.length() >= 20) {
                Spannable spanned = Util.changeFromTagToString(context, description, false);
                spanned.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.graya)), spanned.length() - 6, spanned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.description.setText(spanned);



            } else if (extract.split("\\n").length >= 3) {
                Spannable spanned = Util.changeFromTagToString(context, description, false);
                spanned.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.graya)), spanned.length() - 6, spanned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.description.setText(spanned);



            } else {
                // Short text uses the two-argument overload, which takes no extend flag and gets
                // no gray tail.
                holder.description.setText(Util.changeFromTagToString(context, postings.get(position).getContent()));
            }
        } else {
            // The expanded state uses the same length and line tests with the flag true, so a
            // short description looks the same whether or not it is expanded.
            if (extract.length() >= 20) {
                Spannable spanned = Util.changeFromTagToString(context, description, true);
                spanned.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.graya)), spanned.length() - 6, spanned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.description.setText(spanned);

            } else if (extract.split("\\n").length >= 3) {
                Spannable spanned = Util.changeFromTagToString(context, description, true);
                spanned.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.graya)), spanned.length() - 6, spanned.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.description.setText(spanned);

            } else {
                holder.description.setText(Util.changeFromTagToString(context, postings.get(position).getContent()));
            }
        }
    }

    /**
     * Looks up a posting row's views once per inflated layout. The bind methods then use these
     * references instead of searching the layout on each bind.
     */
    public static class PostingViewHolder extends RecyclerView.ViewHolder {
        View devideLine;
        TextView description;

        View wrapper;
        TextView nickname;
        ImageView profileIv;
        ImageView menuBtn;
        ImageView muteBtn;
        ImageVideoView postingIv;
        TextView songInfo;
        TextView songTime;

        ImageView likeIv;
        TextView likeTv;
        TextView commentTv;
        ImageView viewIv;
        TextView viewTv;

        TextView songBtn;

        SmartImageView profileStrokeImg;
        TextView thumbnailTitle;
        TextView thumbnaleSinger;

        View thumbnailWrapper;

        LottieAnimationView loading;

        PostingViewHolder(View v) {
            super(v);
            devideLine = v.findViewById(R.id.devide_line);
            description = (TextView) v.findViewById(R.id.posting_info_tv);
            wrapper = v.findViewById(R.id.wrapper);
            nickname = (TextView) v.findViewById(R.id.user_nickname);
            profileIv = (ImageView) v.findViewById(R.id.user_profile);
            menuBtn = (ImageView) v.findViewById(R.id.menu_btn);
            muteBtn = (ImageView) v.findViewById(R.id.mute_btn);
            postingIv = (ImageVideoView) v.findViewById(R.id.posting_iv);
            songInfo = (TextView) v.findViewById(R.id.song_info);
            songTime = (TextView) v.findViewById(R.id.song_time);
            likeIv = (ImageView) v.findViewById(R.id.like_iv);
            likeTv = (TextView) v.findViewById(R.id.like_tv);

            commentTv = (TextView) v.findViewById(R.id.comment_tv);
            viewIv = (ImageView) v.findViewById(R.id.view_iv);
            viewTv = (TextView) v.findViewById(R.id.view_tv);

            songBtn = (TextView) v.findViewById(R.id.song_btn);
            profileStrokeImg = (SmartImageView) v.findViewById(R.id.profileStrokeImg);
            thumbnailTitle = (TextView) v.findViewById(R.id.posting_thumbnail_title);
            thumbnaleSinger = (TextView) v.findViewById(R.id.posting_thumbnail_singer);
            thumbnailWrapper = v.findViewById(R.id.song_thumbnail_wrapper);

            loading = (LottieAnimationView) v.findViewById(R.id.loading_view);
        }
    }

    /**
     * Looks up the header row's views once. The favourite icon is the SmartImageView with the
     * favorite_wrapper id.
     */
    public static class PostingHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView singer;
        TextView songBtn;

        SmartImageView thumbnail;

        SmartImageView favoriteIv;

        PostingHeaderViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            singer = (TextView) v.findViewById(R.id.singer);
            songBtn = (TextView) v.findViewById(R.id.song_btn);
            thumbnail = (SmartImageView) v.findViewById(R.id.thumbnail);

            favoriteIv = (SmartImageView) v.findViewById(R.id.favorite_wrapper);

        }
    }

}
