/*
 * Shows one song's highlight rankings page by page and plays one highlight at a time.
 * onActivityCreated fetches the binding and calls getRankingItems, which requests a page of 10
 * through Retrofit, turns each entry into a HighlightRanking row, then creates or extends the
 * adapter and hooks its last-reached callback to fetch the next page. Row taps come back through
 * onClickPlay, which builds a fresh ExoPlayer for the tapped URL. Once the media is ready, it
 * starts playback, messages the host sing activity and starts a one-second countdown task that
 * writes the remaining seconds into the adapter. The player, playingPosition and countdown task
 * are shared state, torn down when playback ends, on a repeat tap, in onPause and in onDestroy.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.DefaultRenderersFactory;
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
import com.google.android.exoplayer2.util.Util;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.OldSingActivity;
import com.fenlalin.coinsinger.activity.SingActivity;
import com.fenlalin.coinsinger.adapter.HighlightRankingAdapter;
import com.fenlalin.coinsinger.databinding.FragmentSongViewRankingListBinding;
import com.fenlalin.coinsinger.model.HighlightRanking;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.LogUtil;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SongViewRankingListFragment extends Fragment {

    /**
     * Set in onActivityCreated from the root view inflated in onCreateView; null until then, so
     * getRankingItems must not run earlier.
     */
    FragmentSongViewRankingListBinding binding;
    /**
     * Replaced in onAttach with the context the fragment is attached to.
     */
    public Context mContext;
    public String songIdx;
    public String sort;
    HighlightRankingAdapter rankingAdapter;
    /**
     * Page number sent with the next request: starts at "1", then takes the server's next_page,
     * and is set to null when a response has no next page or a request fails.
     */
    public String rankingNextPage = "1";
    SimpleExoPlayer player;
    /**
     * The running countdown task; startMusicProgress cancels the previous one before storing a new
     * one, so at most one is kept here.
     */
    private AsyncTask musicProgressAsync;
    /**
     * Adapter index of the row whose highlight is loaded, or -1 when none is.
     */
    int playingPosition = -1;

    /**
     * Given to the adapter, which calls onLast to fetch the next page.
     */
    public interface lastReachedListener {
        void onLast();
    }

    /**
     * For the system, which recreates the fragment with this constructor; onAttach restores the
     * values from the arguments.
     */
    public SongViewRankingListFragment() {
    }

    /**
     * The values are also stored as arguments so that an instance rebuilt through the empty
     * constructor gets songIdx and sort back in onAttach.
     */
    public SongViewRankingListFragment(Context context, String songIdx, String sort) {
        this.mContext = context;
        this.songIdx = songIdx;
        this.sort = sort;
        Bundle args = new Bundle();
        args.putString("songIdx", songIdx);
        args.putString("sort", sort);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Arguments must be present; if none were set, getArguments returns null and this line
        // throws.
        songIdx = getArguments().getString("songIdx");
        sort = getArguments().getString("sort");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is not kept here; onActivityCreated gets it back from the root view with
        // DataBindingUtil.getBinding.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_song_view_ranking_list, container, false).getRoot();
    }

    /**
     * Releases this fragment's player and the adapter's own player. Exceptions from stop or
     * release are swallowed so the reference is still cleared. playingPosition is left as it is.
     */
    public void releasePlayer() {
        if (player != null) {
            try {
                player.stop();
                player.release();
            } catch (Exception ex) { }
            player = null;
        }
        if (rankingAdapter != null) {
            rankingAdapter.releasePlayer();
        }
    }

    public void cancelPlayer() {
        if (rankingAdapter != null) {
            rankingAdapter.cancelPlayer();
        }
    }

    /**
     * Requests page rankingNextPage with 10 rows for songIdx in the given sort order, and shows
     * the loading animation until a response arrives.
     */
    public void getRankingItems() {
        binding.rankingLoading.playAnimation();
        binding.rankingLoading.setVisibility(View.VISIBLE);
        RetrofitClient.getNewApiService(mContext).getRankings(User.getHeader(), songIdx, rankingNextPage, 10, sort).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.rankingLoading.pauseAnimation();
                binding.rankingLoading.setVisibility(View.GONE);
                if (response.code() == 200) {
                    // Expects a "rankings" array in the body; without one this throws inside the
                    // callback and nothing below runs.
                    JsonArray rankings = response.body().get("rankings").getAsJsonArray();
                    ArrayList<HighlightRanking> rankingItems = new ArrayList<>();

                    for (int i = 0; i < rankings.size(); i++) {
                        JsonObject jObject = rankings.get(i).getAsJsonObject();

                        String rankingIdx = jObject.get("idx").getAsString();
                        // The rank text is the row's position in the whole list, counting from 1,
                        // so a later page goes on from the rows already listed.
                        String ranking = String.valueOf((rankingAdapter == null ? 0 : rankingAdapter.getItemCount()) + i + 1);
                        String nick = jObject.get("user").getAsJsonObject().get("nickname").getAsString();
                        JsonObject mediaObj = jObject.get("highlight").getAsJsonObject();
                        String uri = mediaObj.get("uri").getAsString();
                        int duration = 0;
                        try {
                            // Duration is optional: if it is missing or not a number, the row
                            // keeps 0 seconds.
                            duration = mediaObj.get("duration").getAsInt();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        int reviewCount = jObject.get("review_cnt").getAsInt();
                        int likeCount = jObject.get("like_cnt").getAsInt();
                        boolean isLike = jObject.get("is_my_like").getAsBoolean();
                        rankingItems.add(new HighlightRanking(rankingIdx, ranking, nick, uri, duration, likeCount, reviewCount, isLike));
                    }
                    // The first page creates the adapter and routes its play taps to onClickPlay;
                    // later pages are appended to it.
                    if (rankingAdapter == null) {
                        rankingAdapter = new HighlightRankingAdapter(mContext, getChildFragmentManager(), rankingItems);
                        rankingAdapter.setPlaylistener(new HighlightRankingAdapter.onClickRankingPlayListener() {
                            @Override
                            public void onClick(String url, int pos) {
                                onClickPlay(url, pos);
                            }
                        });
                    }
                    else
                        rankingAdapter.addItems(rankingItems);

                    // With newest-first ordering the adapter is told to hide rank numbers.
                    if (sort.equals("created_at,DESC"))
                        rankingAdapter.setRankingVisible(false);
                    binding.rankingRecyclerview.setAdapter(rankingAdapter);

                    // Checks the adapter's total count, so the empty label appears only when no
                    // page has returned any row.
                    if (rankingAdapter.getItemCount() == 0)
                        binding.emptyRankingTv.setVisibility(View.VISIBLE);
                    else
                        binding.emptyRankingTv.setVisibility(View.GONE);


                    // A missing or null next_page makes getAsString throw. The catch then clears
                    // the page and removes the listener, so reaching the end no longer loads more.
                    // Example: a body with next_page "2" makes the next end-of-list request page
                    // 2.
                    try {
                        rankingNextPage = response.body().get("next_page").getAsString();
                        rankingAdapter.setLastReachedListener(new lastReachedListener() {
                            @Override
                            public void onLast() {
                                getRankingItems();
                            }
                        });
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                        rankingNextPage = null;
                        rankingAdapter.setLastReachedListener(null);
                    }

                }
                else if (response.code() == 500) {
                    rankingNextPage = null;
                    Toast.makeText(mContext, getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
                else {
                    // Other codes: the error body is parsed as JSON and its "message" is shown; if
                    // parsing fails, no toast appears.
                    try {
                        String errorString = response.errorBody().string();
                        JSONObject jObjError = new JSONObject(errorString);
                        Toast.makeText(mContext, jObjError.getString("message"), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                    }

                    rankingNextPage = null;
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failure stops paging the same way a server error does.
                rankingNextPage = null;
                Toast.makeText(mContext, mContext.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });
    }

    /**
     * Sends empty message 0 to the static ranking handler of whichever sing activity hosts the
     * fragment; with any other host nothing is sent.
     */
    public void sendSingStopMsg() {
        if (mContext instanceof SingActivity) {
            if (SingActivity.rankingPlayHandler != null) {
                SingActivity.rankingPlayHandler.sendEmptyMessage(0);
            }
        }
        else if (mContext instanceof OldSingActivity) {
            if (OldSingActivity.rankingPlayhandler != null) {
                OldSingActivity.rankingPlayhandler.sendEmptyMessage(0);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (rankingAdapter != null)
            rankingAdapter.setPlayingPosition(-1);
        playingPosition = -1;
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    /**
     * Works as a toggle: position -1, or the row already playing, stops playback. Any other row
     * replaces the player. Example: with row 1 playing, tapping row 3 sets playingPosition to 3,
     * releases the old player and builds a new one.
     */
    public void onClickPlay(String url, int position) {
        // Clicking the item that is already playing stops playback
        if (playingPosition == position || position == -1) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
            playingPosition = -1;
            releaseMusicProgress();
            rankingAdapter.setPlayingPosition(playingPosition);
            return;
        }

        playingPosition = position;
        releaseMusicProgress();
        rankingAdapter.setPlayingPosition(playingPosition);

        // If stop or release throws, the reference is still cleared a few lines below, so a new
        // player is always built.
        if (player != null) {
            try {
                player.stop();
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
                player = null;
            }
        }


        player = null;

        try {
            DefaultExtractorsFactory extractorsFactory =
                    new DefaultExtractorsFactory()
                            .setMp3ExtractorFlags(Mp3Extractor.FLAG_ENABLE_INDEX_SEEKING);
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(mContext).build();
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "com.fenlalin.coinsinger"), bandwidthMeter);
            // The same factory builds this source and serves as the player's media source factory.
            MediaSourceFactory factory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
            MediaSource mediaSource = factory.createMediaSource(MediaItem.fromUri(url));


            MediaSourceFactory mediaSourceFactory = factory;
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
            player = new SimpleExoPlayer.Builder(mContext, renderersFactory).setMediaSourceFactory(mediaSourceFactory).build();
            player.setMediaSource(mediaSource);

            player.prepare();




            player.addListener(new Player.EventListener() {
                @Override
                public void onPositionDiscontinuity(int reason) {
                    // An automatic transition is handled like the end of playback: the player is
                    // released and the countdown cleared.
                    if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                        if (player != null) {
                            player.stop();
                            player.release();
                            player = null;
                        }
                        playingPosition = -1;
                        releaseMusicProgress();
                    }
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // Playback is held back by setPlayWhenReady(false) until the media is ready.
                    // Only then does it start, tell the host to stop singing and begin the
                    // countdown. Ready again after a rebuffer, the countdown is begun anew.
                    if (playbackState == Player.STATE_READY) {
                        player.setPlayWhenReady(true);
                        sendSingStopMsg();
                        startMusicProgress();
                    }
                    else if (playbackState == Player.STATE_ENDED) {
                        if (player != null) {
                            player.stop();
                            player.release();
                            player = null;
                        }
                        playingPosition = -1;
                        releaseMusicProgress();
                    }
                }
            });

            // Keeps audio from starting until the STATE_READY branch turns playWhenReady on.
            player.setPlayWhenReady(false);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Ticks once a second on a pool thread and updates the playing row's remaining time on the
     * main thread. A countdown already running is cancelled first.
     */
    public void startMusicProgress() {
        if (musicProgressAsync != null) {
            musicProgressAsync.cancel(true);
        }
        musicProgressAsync = new AsyncTask<Object, Integer, Object>() {

            // The row this task serves, taken on its first tick; once the adapter's playing row
            // differs, later ticks update nothing.
            int position = -1;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Object... voids) {

                // cancel(true) interrupts the sleep; the exception is caught and the loop checks
                // isCancelled again, which ends the task.
                while (!isCancelled()) {
                    try {
                        Thread.sleep(1000);
                        publishProgress();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
            @Override
            protected void onProgressUpdate(Integer... values) {
                // Remaining seconds are (duration in seconds × 1000 − current position in ms) /
                // 1000 with integer division. Example: a 30 s highlight at 12,400 ms gives (30000
                // − 12400) / 1000 = 17.
                if (player != null && (position == rankingAdapter.getPlayingPosition() || position == -1)) {
                    position = rankingAdapter.getPlayingPosition();
                    LogUtil.Logi("Duration : "  + player.getDuration());
                    LogUtil.Logi("CurrentPosition : " + player.getCurrentPosition());
                    rankingAdapter.setPlayItemDuration(rankingAdapter.getPlayingPosition(), (rankingAdapter.getItems().get(position).getDuration() * 1000 - (int)player.getCurrentPosition())/1000) ;
                }
            }

            @Override
            protected void onCancelled(Object o) {
            }
        };
        musicProgressAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Cancels the countdown, resets the adapter's shown duration to -1 and releases the adapter's
     * player; the fragment's own player is left alone.
     */
    public void releaseMusicProgress() {
        if (musicProgressAsync != null) {
            musicProgressAsync.cancel(true);
            musicProgressAsync = null;
        }

        if (rankingAdapter != null) {
            rankingAdapter.setPlayingDuration(-1);
            rankingAdapter.releasePlayer();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep ticking into an adapter after the fragment is
        // gone.
        releaseMusicProgress();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view from onCreateView exists by now, so its binding can be fetched and the first
        // page loaded.
        binding = DataBindingUtil.getBinding(getView());
        getRankingItems();
    }
}
