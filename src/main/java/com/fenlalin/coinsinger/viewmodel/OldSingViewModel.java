/*
 * Drives the singing screen through Android data binding. It keeps observable state for playback,
 * recording, pitch, tempo, volume, the booked-song queue, favorites and a song search list, and
 * its static methods are binding adapters that push that state into views. Recording is done in
 * takes: each RecorderManager output is appended to the accumulated coinsingerTemp PCM file, and a
 * headset take is first mixed with the matching decoded song segment. Leaving a song through
 * showNextActivity turns that PCM into WAV and, in an AsyncTask, into MP3, offers to save it as a
 * RecordDAO, then opens the score screen or the next song and finishes the activity. The context,
 * url, pitch extremes and many public static Handlers live at class level, so the latest
 * constructor and the latest handlerInit call own them, and other classes reach this object by
 * sending messages to those handlers.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.FirstLoginActivity;
import com.fenlalin.coinsinger.activity.OldSingActivity;
import com.fenlalin.coinsinger.activity.ScoreActivity;
import com.fenlalin.coinsinger.adapter.VerticalBookingListAdapter;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.LoadingWithTextDailog;
import com.fenlalin.coinsinger.dialog.PostingRankingSaveDialog;
import com.fenlalin.coinsinger.dialog.RecordSaveDialog;
import com.fenlalin.coinsinger.fragment.RecordEditRankingNPostingFragment;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.ActivityUtil;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.HeadsetBroadcastsHandler;
import com.fenlalin.coinsinger.util.LameJni;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.RecorderManager;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.view.OldMarqueeTextView;
import com.fenlalin.coinsinger.view.OldPitchPlayerView;
import com.fenlalin.coinsinger.view.PitchPlayerView;
import com.fenlalin.coinsinger.view.voiceline.VoiceLineView;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OldSingViewModel
{
    /**
     * Static so the static binding adapters below can read resources; each constructor overwrites
     * it, so adapters resolve against the most recently created instance's context, which several
     * methods cast to Activity or OldSingActivity.
     */
    private static Context context;
    /**
     * Song source handed to the player view in initPitchPlayer; static for the same reason as
     * context, and replaced by each new instance.
     */
    private static String url;
    /**
     * Lets onPlayerStart in initPitchPlayer post mPitchSettingHandler only on the first start
     * after construction; the constructor sets it back to true.
     */
    private static boolean firstStart = true;

    private ObservableField<Boolean> isBookingListVisible = new ObservableField<>();
    private ObservableField<Boolean> isBookingTitleMarquee = new ObservableField<>();
    private ObservableField<String> bookingTitle = new ObservableField<String>();
    private ObservableField<Boolean> isGraphStart = new ObservableField<>();
    /**
     * Rebuilt from the type 3 SongDAO rows by refreshBookingItem and rendered by setBookingItems,
     * setBookingListArrow and setNextSongBtnVisible.
     */
    private ObservableArrayList<BookingListItemViewModel> bookingListitems = new ObservableArrayList<>();
    private ObservableField<Boolean> isOnclickFavoriteBtn = new ObservableField<>();

    private ObservableField<Integer> pitchLevel = new ObservableField<>();
    private ObservableField<Integer> tempoLevel = new ObservableField<>();
    private ObservableField<String> commentCnt = new ObservableField<>();
    private ObservableField<Integer> voiceLevel = new ObservableField<>();
    private ObservableField<Boolean> isSearchListEmpty = new ObservableField<>();
    private ObservableField<String> searchListEmptyTitle = new ObservableField<>();
    private ObservableField<Boolean> isShowScore = new ObservableField<>();

    private ObservableField<Boolean> isNextSongEnable = new ObservableField<>();

    private ObservableField<Boolean> isMusicPlaying = new ObservableField<>();
    private ObservableField<String> songTitle = new ObservableField<>();
    /**
     * Page token for search(): "1" requests the first page and makes addMusicList replace the
     * list, a server value continues paging, and null means no more pages.
     */
    private String nextPage = "0";

    private Song song;

    /**
     * These handlers are public statics reassigned in the constructor and handlerInit, so messages
     * from other classes reach whichever instance assigned them last; they are created on the
     * calling thread's looper.
     */
    public static Handler mShowNextActivityHandler;
    public static Handler mShowRecommandHandler;
    public static Handler mBookingItemUpHandelr;
    public static Handler mBookingRefreshHandler;
    public static Handler mCompleteHandler;
    public static Handler mShareHandler;
    public static Handler mRecordingHandler;
    public static Handler loadingDismissHandler;
    public static Handler mPitchSettingHandler;
    public static Handler refreshFavoriteItemHandler;
    /**
     * Saving-progress dialog shown after the user accepts the save; loadingDismissHandler
     * dismisses it once MP3 conversion ends.
     */
    LoadingWithTextDailog loadingTextDialog;

    /**
     * Set when conversion finishes before the saving dialog exists, so the OK path dismisses the
     * dialog right after showing it instead of waiting for a signal that already came.
     */
    public boolean isLoadingEned = false;

    /**
     * Set at construction; showNextActivity turns it into playTime and then zeroes both
     * timestamps.
     */
    public long startTime = 0;
    public long endTime = 0;
    /**
     * Milliseconds from construction to leaving the song, from System.currentTimeMillis; at 60000
     * or more a score is computed and the score screen can open.
     */
    public long playTime = 0;

    /**
     * The recorder for the current take, or null between takes; its output file name tells the
     * microphone take apart from the headset take.
     */
    RecorderManager mRecorderManager;
    HeadsetBroadcastsHandler mHeadsetBroadcastsHandler;

    private ObservableArrayList<Integer> graphData = new ObservableArrayList<>();

    /**
     * Id for the next RecordDAO: the constructor sets it to the highest stored id plus one, and it
     * keeps its earlier static value (initially 1) when no records exist.
     */
    private static int fileId = 1;
    private ObservableField<Boolean> inValidScrollView = new ObservableField<>();
    private ObservableField<String> searchText = new ObservableField<>();
    /**
     * Query actually searched; only onClickSearch copies the live searchText here, so later typing
     * does not change pages that search() fetches.
     */
    private String searchCompleteText = "";

    private ObservableField<Boolean> isPopularOption = new ObservableField<>();
    private ObservableField<Boolean> isHistoryOption = new ObservableField<>();
    private ObservableField<Boolean> isFavoriteOption = new ObservableField<>();
    private ObservableField<Boolean> isRecentOption = new ObservableField<>();

    /**
     * Values held by searchObtionMode; SEARCH_OPTION_SEARCH means free-text search and none of the
     * four tabs is selected.
     */
    public static final int SEARCH_OPTION_SEARCH = -1;
    public static final int SEARCH_OPTION_POPULAR = 0;
    public static final int SEARCH_OPTION_RECENT = 1;
    public static final int SEARCH_OPTION_HISTORY = 2;
    public static final int SEARCH_OPTION_FAVORITE = 3;

    /**
     * Current list mode, set only by setOptionClick and read by songListInit and
     * refreshFavoriteItemHandler.
     */
    private ObservableField<Integer> searchObtionMode = new ObservableField<>();
    public static Handler mSeekBarHandler;
    public static Handler mSeekBarMaxHandler;
    public static Handler mSeekBarChangeHandler;
    public static Handler favorieteHandler;

    private ObservableField<Boolean> isPitchPlayerViewPlay = new ObservableField<>();
    private ObservableField<Boolean> isCustomPlayer = new ObservableField<>();
    private ObservableField<Integer> handlerDelay = new ObservableField<>();

    /**
     * Player position pushed in via mSeekBarHandler's msg.what; also read as the start and end
     * points of headset takes.
     */
    private ObservableField<Integer> playerCurrentPosition = new ObservableField<>();
    /**
     * Seek target: setListenerkSeekbar and changePlayAfter send it through mSeekBarChangeHandler,
     * and the setCurrentChange adapter seeks the player to it.
     */
    private ObservableField<Integer> playerCurrentChangePosition = new ObservableField<>();
    private ObservableField<Integer> playerMaxPosition = new ObservableField<>();
    private ObservableField<Integer> playerInitPosition = new ObservableField<>();
    private ObservableField<Boolean> isRecording = new ObservableField<>();

    /**
     * Toggled on every click so each click is a value change that fires the bound changePlayAfter
     * adapter; the true or false value itself carries no meaning. playBeforeFiveSecond works the
     * same way.
     */
    private ObservableField<Boolean> playAfterFiveSecond = new ObservableField<>();
    private ObservableField<Boolean> playBeforeFiveSecond = new ObservableField<>();
    private ObservableField<Boolean> showAdBanner = new ObservableField<>();

    /**
     * Count of pitch samples inside the accepted range since the last reset; getScore compares it
     * with the recording time and resets it.
     */
    int pitchUpCount = 0;

    /**
     * Player positions bounding the current headset take; the song is decoded from start for end
     * minus start to be mixed with the voice.
     */
    public int recordHeadsetStartTime = 0;
    public int recordHeadsetEndTime = 0;

    /**
     * Set once any take starts; showNextActivity runs the convert-and-save flow only when it is
     * true.
     */
    private boolean isRecorded = false;
    /**
     * Static extremes of accepted pitch samples, reset to 0 and 1000 after use so the next
     * in-range sample replaces both.
     */
    static int maxPitch = 0;
    static int minPitch = 1000;

    private MusicListViewModel searchListVm;
    private MusicListViewModel songListVm;

    /**
     * Pitch and tempo to restore once the player first starts; mPitchSettingHandler copies them
     * into pitchLevel and tempoLevel.
     */
    private int initPitchLevel;
    private int initTempoLevel;
    /**
     * Last user-chosen play and record states, exposed through isLastMusicPlaying and
     * islastMusicRecording so the activity can restore them.
     */
    private boolean lastMusicPlaying = false;
    private boolean lastMusicRecording = false;

    public ObservableField<Integer> getSearchObtionMode()
    {
        return searchObtionMode;
    }

    public void onClickPopularOption()
    {
        setOptionClick(true, false, false, false);

    }

    /**
     * The arguments follow setOptionClick's order (popular, recent, history, favorite), not the
     * order of the method names here.
     */
    public void onClickHistoryOption()
    {
        setOptionClick(false, false, true, false);
    }

    public void onClickFavoriteOption()
    {
        setOptionClick(false, false, false, true);
    }

    public void onClickRecentOption()
    {
        setOptionClick(false, true, false, false);
    }


    public ObservableField<String> getCommentCnt() {
        return commentCnt;
    }

    public ObservableField<Boolean> getShowAdBanner() {
        return showAdBanner;
    }

    /**
     * Updates the four tab flags, picks the list mode and its empty-list text, then reloads the
     * list through songListInit; context must already be set because resources are read here.
     */
    public void setOptionClick(boolean isPopular, boolean isRecent, boolean isHistory, boolean isFavorite)
    {
        isPopularOption.set(isPopular);
        isHistoryOption.set(isHistory);
        isRecentOption.set(isRecent);
        isFavoriteOption.set(isFavorite);

        // Only the first true flag counts, checked in the order popular, recent, history,
        // favorite; all false selects free-text search, which is how onClickSearch enters search
        // mode.
        if(isPopular)
        {
            searchObtionMode.set(SEARCH_OPTION_POPULAR);
            searchListEmptyTitle.set(context.getResources().getString(R.string.liveroom_search_list_popular_empty));
        }
        else if(isRecent)
        {
            searchObtionMode.set(SEARCH_OPTION_RECENT);
            searchListEmptyTitle.set(context.getResources().getString(R.string.liveroom_search_list_recent_empty));
        }
        else if(isHistory)
        {
            searchObtionMode.set(SEARCH_OPTION_HISTORY);
            searchListEmptyTitle.set(context.getResources().getString(R.string.liveroom_search_list_history_empty));
        }
        else if(isFavorite)
        {
            searchObtionMode.set(SEARCH_OPTION_FAVORITE);
            searchListEmptyTitle.set(context.getResources().getString(R.string.liveroom_search_list_favorite_empty));
        }
        else
        {
            searchObtionMode.set(SEARCH_OPTION_SEARCH);
            searchListEmptyTitle.set(context.getResources().getString(R.string.empty_search));
        }

        // Runs for every option change, so each tab switch clears and reloads the list.
        songListInit();
    }

    public ObservableField<String> getSearchText() {
        return searchText;
    }

    public ObservableField<String> getSearchListEmptyTitle() {
        return searchListEmptyTitle;
    }

    /**
     * Binding adapter for a tab label: bold primary colour when its flag is true, plain gray
     * otherwise; a missing or unset flag leaves the label as it is.
     */
    public static void searchOptionClick(TextView tv, ObservableField<Boolean> isOption)
    {
        if (isOption == null || isOption.get() == null)
            return;

        if(isOption.get())
        {
            tv.setTextColor(tv.getResources().getColor(R.color.colorPrimary));
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        else
        {
            tv.setTextColor(tv.getResources().getColor(R.color.gray8));
            tv.setTypeface(Typeface.DEFAULT);
        }
    }

    public ObservableField<String> getSongTitle()
    {
        return songTitle;
    }

    public Song getSong() {
        return song;
    }

    /**
     * Restores a previous playback state instead of resetting it, and like the no-argument
     * setPlayerInit records a play-history entry for the song.
     */
    public void setPlayerInit(boolean isLastPlaying, int position, boolean isLastRecording, int initPitchLevel, int initTempoLevel)
    {
        isPitchPlayerViewPlay.set(false);
        isCustomPlayer.set(true);

        this.pitchLevel.set(0);
        this.tempoLevel.set(0);
        this.initPitchLevel = initPitchLevel;
        this.initTempoLevel = initTempoLevel;
        // Placeholder only; handlerInit, called a few lines below, replaces it with the handler
        // that updates playerCurrentPosition.
        mSeekBarHandler = new Handler();
        handlerDelay.set(0);

        this.lastMusicRecording = isLastRecording;
        // Forcing false first and restoring the saved value 100 ms later makes ObservableField
        // notify the recording observers, since set only notifies when the value changes.
        this.isRecording.set(false);
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                isRecording.set(lastMusicRecording);
            }
        }, 100);

        this.isMusicPlaying.set(true);
        lastMusicPlaying = true;
        handlerInit();

        // All four positions start at the restored position, so the player view prepares, seeks
        // and shows the seek bar at the same point; the maximum is filled later by
        // mSeekBarMaxHandler.
        playerInitPosition.set(position);
        playerCurrentPosition.set(position);
        playerMaxPosition.set(0);
        playerCurrentChangePosition.set(position);

        // type 1: play history
        SongDAO songDAO = new SongDAO(song, System.currentTimeMillis(), 1);
        // Each call stores a new type 1 row stamped with the current time.
        songDAO.add(songDAO);
    }

    /**
     * Sets up all screen state for one song and must run before any other method, since it assigns
     * the static context and url they rely on.
     */
    public OldSingViewModel(Context context, Song song, String url)
    {
        // Assigned first because setOptionClick, setPlayerInit and the volume code below all read
        // it.
        this.context = context;
        startTime = System.currentTimeMillis();
        this.url = url;
        this.song = song;

        commentCnt.set(context.getResources().getString(R.string.song_comment) + "0");

        isSearchListEmpty.set(true);
        searchListEmptyTitle.set("");
        // With saved volume enabled the stored level is pushed to the music stream; otherwise the
        // level starts from the stream's current volume.
        if (User.getInstance(context).isAutoVoiceLevelSaved())
        {
            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);//음량 관리

            voiceLevel.set(User.getInstance(context).getVolumeControlLevel());
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, voiceLevel.get(), 0);
        }
        else
        {
            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);//음량 관리
            voiceLevel.set(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        }

        // Posted from elsewhere when favorites change; it reloads the list only while the favorite
        // tab is shown.
        refreshFavoriteItemHandler = new Handler(new Handler.Callback()
        {
            @Override
            public boolean handleMessage(@NonNull Message msg)
            {
                if (songListVm != null && searchObtionMode.get() == SEARCH_OPTION_FAVORITE)
                {
                    songListVm.refreshData(2);
                    setListEmptyVisible();
                }
                return false;
            }
        });

        // Reset so the new song applies its initial pitch and tempo once, on its first
        // onPlayerStart.
        firstStart = true;
        isShowScore.set(User.getInstance(context).isShowScoreView());
        songTitle.set(song.getTitle());
        isBookingListVisible.set(false);
        isBookingTitleMarquee.set(true);
        // Selects the popular tab and builds the song list before the player state is set up.
        setOptionClick(true, false, false, false);

        // Highest stored record id; null when there are no records.
        Number num = Realm.getDefaultInstance().where(RecordDAO.class).max("id");

        if (num != null)
            fileId = num.intValue() + 1;

        searchText.set("");

        isGraphStart.set(true);

        // type 2: favorite
        SongDAO temp = Realm.getDefaultInstance().where(SongDAO.class).equalTo("id", song.getId()).equalTo("type", 2).findFirst();
        // Marks the favorite button from whether a type 2 row exists for this song's id.
        if (temp == null)
            isOnclickFavoriteBtn.set(false);
        else
            isOnclickFavoriteBtn.set(true);

        playAfterFiveSecond.set(false);
        playBeforeFiveSecond.set(false);
        showAdBanner.set(false);

        // type 3: booked songs
        RealmResults<SongDAO> resultBooking = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);
        // An empty queue shows the current song only; otherwise the oldest booking is shown as
        // next.
        if (resultBooking == null || resultBooking.size() == 0)
        {
            bookingTitle.set(context.getResources().getString(R.string.current_song_view, song.getTitle()));
        }
        else
        {
            // Oldest booking by date is the next song.
            SongDAO next = resultBooking.get(0);

            bookingTitle.set(context.getResources().getString(R.string.current_song_next_song, song.getTitle(), next.getTitle()));

            // If this song was booked, its first matching entry by idx is removed from the queue
            // because it is now playing.
            for (int i = 0; i < resultBooking.size(); i++)
            {
                if (resultBooking.get(i).getIdx().equals(song.getIdx()))
                {
                    resultBooking.get(i).delete(resultBooking.get(i));
                    break;
                }
            }
        }

        // Rebuilds the booking list and rewrites bookingTitle from the queue as it is after the
        // deletion above.
        refreshBookingItem();
        // Resets player state, which also runs handlerInit and records play history.
        setPlayerInit();

        // Posted by CreateMp3FileAsync when conversion ends. If the saving dialog is showing it is
        // dismissed, which fires its save listener; if no dialog exists yet, isLoadingEned tells
        // the OK path to dismiss right after showing.
        loadingDismissHandler = new Handler(new Handler.Callback()
        {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                if(loadingTextDialog != null && loadingTextDialog.isShowing())
                {
                    loadingTextDialog.dismiss();
                    loadingTextDialog = null;
                }
                else if(loadingTextDialog == null)
                {
                    isLoadingEned = true;
                }

                return false;
            }
        });
    }

    /**
     * Fills songListVm for the current mode: category modes load pages through
     * getSongListInCategory, history and favorite modes load local rows, and search mode pages
     * through search().
     */
    public void songListInit()
    {
        // An existing list model is reused and only its items are cleared.
        if (songListVm != null)
        {
            songListVm.getListItemViewModels().clear();
        }
        else
        {
            try
            {
                // Created on the category at index 1; if that throws, the method returns and
                // songListVm stays null.
                songListVm = new MusicListViewModel(context, Constants.VERTICAL, User.getInstance(context).getSingCategories().get(1));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return;
            }
        }

        songListVm.setIsSingActivity(true);

        ArrayList<Category> categories = User.getInstance(context).getSingCategories();

        // The rank option is visible only on the popular tab.
        if (searchObtionMode.get() == SEARCH_OPTION_POPULAR)
            songListVm.visibleRankOption(true);
        else
            songListVm.visibleRankOption(false);

        if (searchObtionMode.get() == SEARCH_OPTION_POPULAR)
        {
            // Popular uses category index 1, recent index 0.
            Category category = categories.get(1);

            isSearchListEmpty.set(false);

            if (category != null)
                songListVm.setCategory(category);
        }
        else if (searchObtionMode.get() == SEARCH_OPTION_RECENT)
        {
            Category category = categories.get(0);

            isSearchListEmpty.set(false);

            if (category != null)
                songListVm.setCategory(category);
        }
        else if (searchObtionMode.get() == SEARCH_OPTION_HISTORY)
        {
            // History and favorite lists come from local rows: refreshData gets 1 or 2, the same
            // numbers as the SongDAO history and favorite types, and paging is switched off.
            songListVm.setCategory(null);
            songListVm.setCategoryIdx(null);
            songListVm.refreshData(1);
            setListEmptyVisible();
            songListVm.setLastItemReachedListener(null);
            return;
        }
        else if (searchObtionMode.get() == SEARCH_OPTION_FAVORITE)
        {
            songListVm.setCategory(null);
            songListVm.setCategoryIdx(null);
            songListVm.refreshData(2);
            setListEmptyVisible();
            songListVm.setLastItemReachedListener(null);
            return;
        }
        else
        {
            // Starts from the first page so search() replaces the old results.
            nextPage = "1";
            search();

            songListVm.setIsRefresh(false);
            songListVm.setIsRefresh(true);
            songListVm.setIsShowAdView(false);
            songListVm.setScrolling(true);

            songListVm.setOnClickItem(new VerticalMusicListAdapter.OnClickItem()
            {
                @Override
                public void onClickItem(SongDAO songDAO)
                {
                    showNextActivity(songDAO.getSong());
                }
            });

            // Reaching the last item requests the next page; search() removes this listener when
            // no next_page is returned.
            songListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
                @Override
                public void onLastItem() {
                    search();
                }
            });

            return;
        }

        // Shared setup for the two category modes: clears the typed query, loads the first page
        // and pages further on reaching the last item.
        searchText.set("");
        songListVm.setIsRefresh(false);
        songListVm.setIsRefresh(true);
        songListVm.getSongListInCategory();
        songListVm.setIsShowAdView(false);
        songListVm.setScrolling(true);
        songListVm.setOnClickItem(new VerticalMusicListAdapter.OnClickItem() {
            @Override
            public void onClickItem(SongDAO songDAO) {
                showNextActivity(songDAO.getSong());
            }
        });

        songListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
            @Override
            public void onLastItem() {
                songListVm.getSongListInCategory();
            }
        });
    }

    public void setmHeadsetBroadcastsHandler(HeadsetBroadcastsHandler mHeadsetBroadcastsHandler) {
        this.mHeadsetBroadcastsHandler = mHeadsetBroadcastsHandler;
    }

    /**
     * Requires songListVm to be set.
     */
    public void setListEmptyVisible() {
        if (songListVm.getListItemViewModels().size() == 0)
            isSearchListEmpty.set(true);
        else
            isSearchListEmpty.set(false);
    }

    public ObservableField<Boolean> getIsSearchListEmpty() {
        return isSearchListEmpty;
    }

    /**
     * Hides the keyboard through the activity's handler, then either warns about an empty query or
     * switches to search mode.
     */
    public void onClickSearch()
    {
        if(OldSingActivity.hideKeyboardHandler != null)
            OldSingActivity.hideKeyboardHandler.sendEmptyMessage(0);

        // An empty query keeps the current tab and list unchanged.
        if(searchText.get().equals(""))
        {
            Toast.makeText(context, context.getResources().getString(R.string.search_view_no_data_available), Toast.LENGTH_SHORT).show();
        }
        else
        {
            // Snapshot the query, then all-false option flags select search mode and songListInit
            // starts the first page.
            searchCompleteText = searchText.get();
            setOptionClick(false, false, false, false);
        }
    }

    /**
     * Requests one page of up to 10 results for searchCompleteText at nextPage and appends them to
     * songListVm; the response also decides whether paging continues.
     */
    public void search()
    {
        RetrofitClient.getNewApiService(context).searchSong(User.getHeader(), searchCompleteText, "TOTAL", nextPage, 10, null, "NHS").enqueue(new Callback<JsonObject>()
        {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response)
            {

                if(response.body() != null && response.code() == 200)
                {
                    Gson gson = new Gson();

                    ArrayList<Song> resultSongList = new ArrayList<>();
                    JsonArray songsJsonArray = response.body().getAsJsonArray("songs");

                    // Each element of the songs array becomes a Song through Gson.
                    for(int i = 0;i< songsJsonArray.size(); i++)
                    {
                        Song song = gson.fromJson(songsJsonArray.get(i), Song.class);

                        resultSongList.add(song);
                    }

                    // Empty pages are not added; the second argument is true only for page "1",
                    // which replaces the list.
                    if(nextPage != null && resultSongList.size() != 0)
                    {
                        songListVm.addMusicList(resultSongList, nextPage != null && nextPage.equals("1"));
                    }

                    // Sets the list's own empty text from the item count after the page is added.
                    if(songListVm.getListItemViewModels().size() == 0)
                        songListVm.setEmptyTitle(context.getResources().getString(R.string.empty_search));
                    else
                        songListVm.setEmptyTitle("");

                    // A missing or unreadable next_page ends paging: nextPage becomes null and the
                    // last-item listener is removed.
                    try
                    {
                        nextPage = response.body().get("next_page").getAsString();
                    }
                    catch (Exception e)
                    {
                        nextPage = null;
                        songListVm.setLastItemReachedListener(null);
                    }
                }
                else
                {
                    // 500 shows the generic network message; other errors show the server's
                    // message field, and an unreadable error body shows nothing.
                    if(response.code() == 500)
                    {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        try
                        {
                            String jsonString = response.errorBody().string();
                            JSONObject jsonObject = new JSONObject(jsonString);

                            String message = jsonObject.getString("message");
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                        }
                        catch (Exception e)
                        {

                        }
                    }
                }

                // Runs after success and after error responses alike; transport failures below
                // leave the flag unchanged.
                if(songListVm.getListItemViewModels().size() == 0)
                    isSearchListEmpty.set(true);
                else
                    isSearchListEmpty.set(false);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();

                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public ObservableField<Boolean> getIsPopularOption() {
        return isPopularOption;
    }

    public ObservableField<Boolean> getIsRecentOption() {
        return isRecentOption;
    }

    public ObservableField<Boolean> getIsHistoryOption() {
        return isHistoryOption;
    }

    public ObservableField<Boolean> getIsFavoriteOption() {
        return isFavoriteOption;
    }

    /**
     * Creates the message handlers that let the player view, seek bar and other screens update
     * this object; the first group is created only when isCustomPlayer is true, the rest always.
     */
    public void handlerInit()
    {
        if(isCustomPlayer.get())
        {
            mSeekBarHandler = new Handler(new Handler.Callback()
            {
                public boolean handleMessage(@NonNull Message msg)
                {
                    // msg.what carries the player position, so values must fit in an int.
                    playerCurrentPosition.set(msg.what);
                    return false;
                }
            });

            mSeekBarMaxHandler = new Handler(new Handler.Callback()
            {
                public boolean handleMessage(@NonNull Message msg)
                {
                    playerMaxPosition.set(msg.what);
                    return false;
                }
            });

            mSeekBarChangeHandler = new Handler(new Handler.Callback()
            {
                public boolean handleMessage(@NonNull Message msg)
                {
                    playerCurrentChangePosition.set(msg.what);
                    return false;
                }
            });

            mPitchSettingHandler = new Handler(new Handler.Callback()
            {
                @Override
                public boolean handleMessage(@NonNull Message msg)
                {
                    // Applies the pitch and tempo restored by setPlayerInit; initPitchPlayer posts
                    // this once, on the first player start.
                    pitchLevel.set(initPitchLevel);
                    tempoLevel.set(initTempoLevel);

                    return false;
                }
            });

            mBookingRefreshHandler = new Handler(new Handler.Callback()
            {
                @Override
                public boolean handleMessage(@NonNull Message msg)
                {
                    refreshBookingItem();
                    return false;
                }
            });

            mCompleteHandler = new Handler(new Handler.Callback()
            {
                public boolean handleMessage(@NonNull Message msg)
                {
                    // Only code 55, which the player completion listener sends, advances to the
                    // next booked song.
                    if (msg.what == 55)
                    {
                        startNextSing();
                    }
                    return false;
                }
            });
        }

        mShareHandler = new Handler(new Handler.Callback()
        {
            public boolean handleMessage(@NonNull Message msg)
            {

                // Shares a YouTube watch link built from the song id, with the title as subject.
                String shareUrl = "https://youtube.com/watch?v=" + song.getId();

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, song.getTitle());
                sendIntent.putExtra(Intent.EXTRA_TEXT,shareUrl);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(sendIntent, "URL 공유"));

                return false;
            }
        });

        // Lets initPitchPlayer start recording automatically through the same path as the record
        // button.
        mRecordingHandler = new Handler(new Handler.Callback()
        {
            public boolean handleMessage(@NonNull Message msg)
            {
                onClickRecordBtn();
                return false;
            }
        });

        // Only adds a favorite when none exists for this song id; it never removes one.
        favorieteHandler = new Handler(new Handler.Callback()
        {
            public boolean handleMessage(@NonNull Message msg)
            {
                SongDAO favoirite = Realm.getDefaultInstance().where(SongDAO.class).equalTo("id", song.getId()).equalTo("type", 2).findFirst();
                if (favoirite == null)
                {
                    SongDAO songDAO = new SongDAO(song, System.currentTimeMillis(), 2);
                    songDAO.add(songDAO);
                }
                return false;
            }
        });

        mBookingItemUpHandelr = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Shows the oldest booking as next; senders must post only when a booking exists,
                // since first() throws on an empty result.
                RealmResults<SongDAO> resultBooking = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);

                SongDAO next = resultBooking.first();
                bookingTitle.set(context.getResources().getString(R.string.current_song_next_song, song.getTitle(), next.getTitle()));
                return false;
            }
        });

        mShowRecommandHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {

                // Leaves the song for the Song parcel under "song".
                Song nextSong = msg.getData().getParcelable("song");
                showNextActivity(nextSong);
                return false;
            }
        });

        mShowNextActivityHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg)
            {
                // Looks up the booked song by the "id" string and leaves for it; nothing happens
                // if it is no longer booked.
                String nextSongIdx = msg.getData().getString("id");
                SongDAO nextSongDAO = Realm.getDefaultInstance().where(SongDAO.class).equalTo("id", nextSongIdx).equalTo("type", 3).findFirst();

                if (nextSongDAO != null)
                {
                    Song nextSong = new Song(nextSongDAO);
                    showNextActivity(nextSong);
                }

                return false;
            }
        });
    }

    /**
     * Resets playback to the start with neutral pitch and tempo, creates the handlers and stores a
     * play-history row; the constructor calls this.
     */
    public void setPlayerInit()
    {
        isPitchPlayerViewPlay.set(false);
        isCustomPlayer.set(true);

        this.pitchLevel.set(0);
        this.tempoLevel.set(0);
        initPitchLevel = 0;
        initTempoLevel = 0;
        mSeekBarHandler = new Handler();
        handlerDelay.set(0);

        playerInitPosition.set(0);
        playerCurrentPosition.set(0);
        playerMaxPosition.set(0);
        playerCurrentChangePosition.set(0);
        isRecording.set(false);

        this.isMusicPlaying.set(true);
        // handlerInit runs after isCustomPlayer is true, so the player-related handlers are
        // created too.
        handlerInit();

        SongDAO songDAO = new SongDAO(song, System.currentTimeMillis(), 1);
        songDAO.add(songDAO);
    }

    /**
     * Only clears the flag; unlike stopRecording it does not close the current take.
     */
    public void stopRecordingBoolean()
    {
        if(isRecording.get())
            isRecording.set(false);
    }

    public ObservableField<String> getBookingTitle()
    {
        return bookingTitle;
    }

    /**
     * Leaves the current song: if anything was recorded, the takes are closed, converted and
     * offered for saving, and every dialog path ends in startReleaseSingViewModel with nextSong;
     * otherwise that step runs at once. A null nextSong means no song follows.
     */
    public void showNextActivity(Song nextSong)
    {
        // Measured before the timestamps are cleared; both the save step and
        // startReleaseSingViewModel use it.
        playTime = System.currentTimeMillis() - startTime;
        startTime = 0;
        endTime = 0;

        isMusicPlaying.set(false);

        // Recording is switched off first so that recordEmptyHeadset takes its stop branch and
        // appends the open microphone take.
        if (isRecorded) {
            if(isRecording.get())
                isRecording.set(false);

            if(!mHeadsetBroadcastsHandler.getIsEarphone())
                recordEmptyHeadset();

            // Echo is released before the files are processed.
            if(mHeadsetBroadcastsHandler != null)
                mHeadsetBroadcastsHandler.releaseEcho();

            // The accumulated PCM of all takes is the source for both the WAV and the MP3.
            File file = Util.createTempPcmFile(context, "coinsingerTemp");
            File saveFile = Util.createTempWavFile(context, "coinsingerTemp");

            // Derived from the PCM size: for example 21168000 bytes gives 21168000 / 1411200 = 15,
            // times 8000 = 120000. This value goes to the save dialog, the RecordDAO and getScore.
            int duration = (int) ((((double) file.length() / 1411200.0) * 8000));

            LoadingDialog loadingDialog = new LoadingDialog(context);
            try {
                // WAV conversion runs here on the calling thread while the loading dialog is up;
                // finally dismisses the dialog even if conversion throws.
                loadingDialog.show();

                Util.rawToWave(file, saveFile);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                loadingDialog.dismiss();
            }


            // The MP3 is named by the current time; the conversion task deletes the PCM when it
            // finishes.
            File mp3File = Util.createTempMp3File(context, String.valueOf(System.currentTimeMillis()));
            CreateMp3FileAsync createMp3FileAsync = new CreateMp3FileAsync();
            createMp3FileAsync.execute(file, mp3File);

            // The save dialog receives the WAV with the title, singer and duration.
            RecordSaveDialog recordSaveDialog = new RecordSaveDialog(context, saveFile, song.getTitle(), song.getSinger(), duration, new RecordSaveDialog.OnClickCancelBtnListener() {
                @Override
                public void onClick(RecordSaveDialog dialog) {
                    // Discarding removes the WAV, PCM and MP3 and cancels conversion, so
                    // onPostExecute will not run and no dismiss signal is sent.
                    if (saveFile.exists())
                        saveFile.delete();

                    if (file.exists())
                        file.delete();

                    createMp3FileAsync.cancel(true);
                    if (mp3File.exists())
                        mp3File.delete();

                    startReleaseSingViewModel(nextSong);
                }
            }, new RecordSaveDialog.OnClickOKBtnListener() {
                @Override
                public void onClick(RecordSaveDialog dialog) {
                    try {

                        // On accept the WAV is removed; the record is stored from the MP3 once the
                        // saving dialog closes.
                        if (saveFile.exists())
                            saveFile.delete();

                        // The saving dialog stays up until loadingDismissHandler closes it after
                        // conversion; its dismiss listener does the actual save.
                        loadingTextDialog = new LoadingWithTextDailog(context, context.getResources().getString(R.string.record_file_record_saving));
                        loadingTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(@NonNull Realm realm) {
                                        try {
                                            // Score stays -1 unless the song ran at least 60000
                                            // ms; getScore also uploads the score and resets
                                            // pitchUpCount.
                                            int score = -1;
                                            if(playTime >=60000)
                                                score = getScore(duration);

                                            // The record takes fileId, so
                                            // startReleaseSingViewModel can find it by that id
                                            // afterwards.
                                            realm.insertOrUpdate(new RecordDAO(fileId, User.getInstance(context).getIdx(), mp3File.getPath(), mp3File.getName(), song, duration, score, System.currentTimeMillis()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                // After saving, the user picks ranking and posting; cancel goes
                                // straight on to the next screen.
                                PostingRankingSaveDialog postingRankingSaveDialog = new PostingRankingSaveDialog(context, new PostingRankingSaveDialog.setOnClickSaveDialogListener() {
                                    @Override
                                    public void onCancel(PostingRankingSaveDialog dialog) {
                                        dialog.dismiss();
                                        startReleaseSingViewModel(nextSong);
                                    }

                                    @Override
                                    public void onOk(PostingRankingSaveDialog dialog, boolean ranking, boolean posting) {
                                        dialog.dismiss();

                                        // With either option the editing fragment opens, and its
                                        // next step continues on the UI thread.
                                        if (posting || ranking) {
                                            RecordEditRankingNPostingFragment recordEditRankingNPostingFragment = RecordEditRankingNPostingFragment.newInstance(context, mp3File.getPath(), song.getIdx(), ranking, posting);
                                            recordEditRankingNPostingFragment.setNextStep(new RecordEditRankingNPostingFragment.setOnNextStep() {
                                                @Override
                                                public void onNextStep() {
                                                    ((Activity) context).runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            startReleaseSingViewModel(nextSong);
                                                        }
                                                    });
                                                }
                                            });
                                            recordEditRankingNPostingFragment.show(((OldSingActivity) context).getSupportFragmentManager(), "recordEditRankingNPostingFragment");
                                        }
                                    }
                                });
                                postingRankingSaveDialog.show();
                            }
                        });
                        // Shown even if conversion already ended; the isLoadingEned check then
                        // dismisses it at once, which still runs the save listener.
                        loadingTextDialog.show();

                        if (isLoadingEned) {
                            isLoadingEned = false;
                            loadingTextDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    dialog.dismiss();
                }
            });

            // Cancel and OK both lead to startReleaseSingViewModel, through the dialogs above.
            recordSaveDialog.show();
        } else {
            startReleaseSingViewModel(nextSong);
        }
    }

    /**
     * Chooses the next screen and finishes the current activity. The score screen opens only when
     * playTime is at least 60000 ms and score view is enabled; otherwise the next song loads if
     * one was given. Pitch statistics are reset on every path.
     */
    public void startReleaseSingViewModel(Song nextSong)
    {
        // Found only when the save path stored a record under the current fileId.
        RecordDAO recordDAO = Realm.getDefaultInstance().where(RecordDAO.class).equalTo("id", fileId).findFirst();

        //노래 부른 시간이 1분 이상일 때 및 고득점 환경설정이 true
        if(playTime >= 60000 && User.getInstance(context).isShowScoreView())
        {
            Intent intent = new Intent(context, ScoreActivity.class);

            // The score screen gets the next song so it can continue to it.
            if(nextSong != null)
                intent.putExtra("song_info", nextSong);

            // With a saved record the score screen gets the record and the pitch extremes.
            if (recordDAO != null)
            {
                intent.putExtra("record", recordDAO);
                intent.putExtra("maxPitch", maxPitch);
                intent.putExtra("minPitch", minPitch);

                // Resetting to 0 and 1000 lets the next in-range sample replace both extremes.
                maxPitch = 0;
                minPitch = 1000;
                pitchUpCount = 0;

                context.startActivity(intent);

                ((Activity) context).finish();
            }
            else
            {
                // Without a record, getScore(0) takes its short-time path, giving 61 to 85 without
                // uploading, and the current song is passed instead.
                intent.putExtra("score", getScore(0));
                intent.putExtra("for_score_song", song);

                maxPitch = 0;
                minPitch = 1000;
                pitchUpCount = 0;

                context.startActivity(intent);

                ((Activity) context).finish();
            }
        }
        else
        {
            // The toast explains, when score view is enabled, why no score appears for a short
            // session.
            if(User.getInstance(context).isShowScoreView())
                Toast.makeText(context, context.getResources().getString(R.string.show_score_up_to_1_min), Toast.LENGTH_SHORT).show();

            // A null nextSong, for example from the back button, just finishes the activity.
            if(nextSong != null)
                ActivityUtil.startLoadingActivity(context, nextSong, false, "");

            maxPitch = 0;
            minPitch = 1000;
            pitchUpCount = 0;

            ((Activity) context).finish();
        }
    }

    /**
     * Picks a random score band from recordingTime and pitchUpCount, uploads the score except on
     * the short-time path, and resets pitchUpCount whichever path runs.
     */
    public int getScore(int recordingTime)
    {
        int score;
        Random rand = new Random();
        int matchedCount = 0;

        matchedCount = pitchUpCount;

        // Cleared before branching, so even the early return for a short recording consumes the
        // count.
        pitchUpCount = 0;

        // Below 30000 gives 61 to 85. Otherwise, with recordingTime 60000: a count of 200 gives
        // 200*250 = 50000, less than 60000, so 60 to 70; a count of 300 gives 75000 and then
        // 300*160 = 48000, so 71 to 85; a count of 400 fails both tests, so 86 to 100.
        if (recordingTime < 30000) {
            score = rand.nextInt(25) + 61;
            return score;
        } else if (matchedCount * 250 < recordingTime) {
            score = rand.nextInt(11) + 60;
        } else if (matchedCount * 160 < recordingTime) {
            score = rand.nextInt(15) + 71;
        } else {
            score = rand.nextInt(15) + 86;
        }

        uploadScore(score);

        return score;
    }


    /**
     * Sends the score for this song under the current user's idx; the response and any failure are
     * ignored.
     */
    public void uploadScore(int score)
    {
        JSONObject candidate = new JSONObject();
        // A failed put leaves fields out of the JSON, and the request is still sent.
        try {

            candidate.put("song_idx", song.getIdx());
            candidate.put("score", score);

        } catch (Exception e) {

        }
        RequestBody body =
                RequestBody.create(
                        MediaType.parse("application/json"), candidate.toString());

        RetrofitClient.getNewApiService(context).uploadScore(User.getHeader(), User.getInstance(context).getIdx(), body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }

    /**
     * Called when playback completes: moves to the oldest booked song, or leaves with no next song
     * when the queue is empty.
     */
    public void startNextSing()
    {
        RealmResults<SongDAO> results = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);

        if(results == null || results.size() < 1)
            showNextActivity(null);
        else
            showNextActivity(results.get(0).getSong());
    }

    /**
     * Downloads a URL into the file from Util.createTempMp3File(context), the same call the
     * headset code uses to find the song it decodes.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            // Reads through an 8192-byte buffered stream in 1024-byte chunks until end of stream;
            // errors are only logged and the task always returns null.
            try {
                URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();

                connection.getContentLength();
                // download the file
                input = new BufferedInputStream(url
                        .openStream(), 8192);

                // Output stream
                output = new FileOutputStream(Util.createTempMp3File(context));

                byte data[] = new byte[1024];

                while ((count = input.read(data)) != -1) {
                    // writing data to file
                    output.write(data, 0, count);
                }

                // flushing output
                output.flush();

                // closing streams
                output.close();
                input.close();

            } catch (Exception e) {
                LogUtil.Logi("Error: ", e.getMessage());

                LogUtil.Logi("다운로드 에러");
            } finally {
                // Closes both streams quietly whether or not the copy succeeded.
                Util.closeQuietly(output);
                Util.closeQuietly(input);
            }

            return null;
        }

        protected void onProgressUpdate(String... progress) {
        }


        @Override
        protected void onPostExecute(String file_url) {

            LogUtil.Logi("다운로드 완료");

        }

    }


    public static String getUrl() {
        return url;
    }

    public ObservableField<Boolean> getIsRecording()
    {
        return isRecording;
    }


    public MusicListViewModel getSongListVm()
    {
        return songListVm;
    }

    public ObservableField<Boolean> getIsMusicPlaying() {
        return isMusicPlaying;
    }

    /**
     * Toggles recording. Permission must be granted, and a logged-out user gets a login prompt
     * instead. Recording is refused while an earphone is connected; otherwise recordEmptyHeadset
     * starts or closes a take.
     */
    public void onClickRecordBtn()
    {
        // permissionCheck belongs to OldSingActivity, so context must be that activity.
        if(((OldSingActivity) context).permissionCheck(1000))
        {
            if(!User.isUserLogin(context))
            {
                AlertDialog alertDialog = new AlertDialog.Builder(context)
                        .setTitle(context.getResources().getString(R.string.need_login_title))
                        .setMessage(context.getResources().getString(R.string.need_login_content))
                        .setPositiveButton(context.getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // Pausing first clears both playing and recording before the login
                                // screen opens with request code 21.
                                pausePlayer();
                                ((OldSingActivity)context).startActivityForResult(new Intent(context, FirstLoginActivity.class), 21);
                            }
                        })
                        .setNegativeButton(context.getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {

                            }
                        })
                        .create();

                alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
                {
                    @Override
                    public void onShow(DialogInterface arg0)
                    {
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });

                alertDialog.setCancelable(false);
                alertDialog.show();
                return;
            }

            // Flip first, then flip back if an earphone is present, so lastMusicRecording always
            // matches the final state.
            isRecording.set(!isRecording.get());
            lastMusicRecording = isRecording.get();

            if(mHeadsetBroadcastsHandler.getIsEarphone())
            {
                Toast.makeText(context, context.getResources().getString(R.string.empty_youtube_earphone), Toast.LENGTH_SHORT).show();
                isRecording.set(!isRecording.get());
                lastMusicRecording = isRecording.get();
            }
            else
                recordEmptyHeadset();
        }
    }


    /**
     * Called with true when the headset state changes: an open take is appended and recording
     * stops.
     */
    public void changeHeadsetStatus(boolean bool)
    {
        if(mRecorderManager != null && bool)
        {
            appendRecorderTake();

            isRecording.set(false);
            lastMusicRecording = false;
        }
    }

    /** Finalizes the running recorder and merges its output into coinsingerTemp as-is. */
    private void appendRecorderTake()
    {
        // The recorder is finalized before its file is read, and cleared so later calls see no
        // open take.
        mRecorderManager.onRelease();
        File takePcm = mRecorderManager.getOutputFile();
        mRecorderManager = null;

        File pcm = Util.createTempPcmFile(context, "coinsingerTemp");
        // Appending keeps takes in recording order inside coinsingerTemp; the take file is then
        // deleted.
        Util.sumFiles(context, pcm, takePcm);
        takePcm.delete();
    }

    /**
     * Starting: a microphone recorder that is still running is merged into coinsingerTemp as-is;
     * a headset one is finalized as a headset take: the song segment from recordHeadsetStartTime
     * to the current position is decoded, mixed with the voice, and merged into coinsingerTemp.
     * Then a fresh recorder starts. Stopping: the
     * recorder's output is merged into coinsingerTemp and deleted.
     */
    public void recordEmptyHeadset()
    {
        if(isRecording.get())
        {
            // A microphone recorder still open when a new take starts is merged as-is.
            if (mRecorderManager != null && !mRecorderManager.getOutputFile().equals(Util.createTempPcmFile(context, "coinsingerTempWithHeadset")))
            {
                appendRecorderTake();
            }

            // Reached only by a headset take, since a microphone take was already appended and
            // cleared above.
            if (mRecorderManager != null)
            {
                mRecorderManager.onRelease();
                mRecorderManager = null;

                // The take ends at the current player position.
                recordHeadsetEndTime = playerCurrentPosition.get();

                File mp3OriginFile = Util.createTempMp3File(context);
                try
                {
                    // Decodes the song from start for end minus start: a start of 12150 and an end
                    // of 42150 decode 30000 from 12150.
                    File toMerge = Util.convertByteToFile(Util.decode(mp3OriginFile.getPath(), recordHeadsetStartTime, recordHeadsetEndTime - recordHeadsetStartTime), Util.createTempPcmFile(context, "coinsingerTempMp3"));

                    File file = Util.createTempPcmFile(context, "coinsingerTempWithHeadset");
                    File mixedFile2 = Util.createTempPcmFile(context, "coinsingerTempMp3WithVoice");
                    // Song segment and voice are mixed into coinsingerTempMp3WithVoice; both
                    // inputs are deleted and the mix is appended to coinsingerTemp.
                    Util.mixSound(context, toMerge, file, mixedFile2);
                    toMerge.delete();
                    file.delete();

                    File completedFile = Util.createTempPcmFile(context, "coinsingerTemp");

                    Util.sumFiles(context, completedFile, mixedFile2);
                    mixedFile2.delete();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }

            // Each new take records into coinsingerTempEmptyHeadset, the microphone-take name.
            mRecorderManager = new RecorderManager(context, "coinsingerTempEmptyHeadset");
            mRecorderManager.startAudioRecord();

            // Marks that showNextActivity must offer to save.
            isRecorded = true;
        }
        else
        {
            if (mRecorderManager != null)
            {
                appendRecorderTake();
            }
        }
    }

    /**
     * Headset variant: starting closes any open take, resets pitch and tempo and records into
     * coinsingerTempWithHeadset from the current position plus 150; stopping decodes the matching
     * song segment, mixes it with the voice, appends it and restarts echo.
     */
    public void recordWithHeadset()
    {
        if(isRecording.get())
        {
            if(mRecorderManager != null)
            {
                mRecorderManager.onRelease();
                File takePcm = mRecorderManager.getOutputFile();
                mRecorderManager = null;

                File pcm = Util.createTempPcmFile(context, "coinsingerTemp");
                Util.sumFiles(context, pcm, takePcm);
                takePcm.delete();
            }

            // initFunctions resets pitch and tempo to 0 for the take.
            initFunctions();
            isRecorded = true;
            mRecorderManager = new RecorderManager(context, "coinsingerTempWithHeadset");
            mRecorderManager.startAudioRecord();

            // The start offset of 150 sets where the decoded song segment begins.
            recordHeadsetStartTime = playerCurrentPosition.get() + 150;
            LogUtil.Logi("음원 녹음 시작 시간 : " + recordHeadsetStartTime);
            LogUtil.Logi("음원 녹음 시작 시스템 시간 : " + System.currentTimeMillis());
        }
        else
        {
            if (mRecorderManager != null)
            {
                mRecorderManager.onRelease();
                mRecorderManager = null;

                recordHeadsetEndTime = playerCurrentPosition.get();

                File mp3OriginFile = Util.createTempMp3File(context);
                try
                {
                    File toMerge = Util.convertByteToFile(Util.decode(mp3OriginFile.getPath(), recordHeadsetStartTime, recordHeadsetEndTime - recordHeadsetStartTime), Util.createTempPcmFile(context, "coinsingerTempMp3"));

                    File file = Util.createTempPcmFile(context, "coinsingerTempWithHeadset");
                    File mixedFile2 = Util.createTempPcmFile(context, "coinsingerTempMp3WithVoice");
                    Util.mixSound(context, toMerge, file, mixedFile2);
                    toMerge.delete();
                    file.delete();

                    File completedFile = Util.createTempPcmFile(context, "coinsingerTemp");

                    Util.sumFiles(context, completedFile, mixedFile2);
                    mixedFile2.delete();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Echo restarts only after the take has been merged.
                mHeadsetBroadcastsHandler.startEcho();
            }
        }
    }

    /**
     * Samples from 165 up to but not including 440 count toward pitchUpCount and the static
     * extremes; every sample, in range or not, is added to graphData for the voice line.
     */
    public void controlPitch(int pitch)
    {
        if (pitch < 165 || pitch >= 440)
        {

        }
        else {
            pitchUpCount += 1;

            if (maxPitch < pitch)
                maxPitch = pitch;

            if (minPitch > pitch)
                minPitch = pitch;
        }

        graphData.add(pitch);
    }

    /**
     * Binding adapter: shows only the newest sample; an empty list leaves the view unchanged.
     */
    public static void addVale(VoiceLineView voiceLineView, ObservableArrayList<Integer> graphData)
    {
        if(graphData == null || graphData.size() == 0)
            return;

        voiceLineView.setVolume(graphData.get(graphData.size()-1));
    }

    /**
     * Starts the voice line only while recording.
     */
    public static void voiceLineInit(VoiceLineView voiceLineView, ObservableField<Boolean> isRecording)
    {
        if(!isRecording.get())
            return;

        voiceLineView.run();
    }

    public int getPitchUpCount()
    {
        return pitchUpCount;
    }

    public ObservableArrayList<Integer> getGraphData()
    {
        return graphData;
    }

    /**
     * Toggles playback and remembers the choice for restoring later.
     */
    public void onClickMusicStartBtn()
    {
        isMusicPlaying.set(!isMusicPlaying.get());
        lastMusicPlaying = isMusicPlaying.get();
    }

    /**
     * Setting true first guarantees that setting false is a change, so the bound player views
     * receive pause even when already paused.
     */
    public void pausePlayer()
    {
        if(!isMusicPlaying.get())
            isMusicPlaying.set(true);

        isMusicPlaying.set(false);
        isRecording.set(false);
    }

    /**
     * Closes the open microphone take when no earphone is connected.
     */
    public void stopRecording()
    {
        if(isRecording.get())
        {
            isRecording.set(false);

            if(!mHeadsetBroadcastsHandler.getIsEarphone())
                recordEmptyHeadset();
        }
    }

    public boolean islastMusicRecording()
    {
        return lastMusicRecording;
    }

    public boolean isLastMusicPlaying()
    {
        return lastMusicPlaying;
    }

    /**
     * Back leaves without a next song, through the same save flow.
     */
    public void onClickBackBtn()
    {
        showNextActivity(null);
    }

    /**
     * Binding adapter: the stop background while playing, the start background otherwise.
     */
    public static void startBtnTextConrol(ConstraintLayout clStartBtn, ObservableField<Boolean> isMusicPlaying)
    {
        if(isMusicPlaying.get())
        {
            clStartBtn.setBackground(clStartBtn.getResources().getDrawable(R.drawable.box_play_record_stop));
        }
        else
            clStartBtn.setBackground(clStartBtn.getResources().getDrawable(R.drawable.box_play_record_start));
    }

    /**
     * Forwards the recording flag to the pitch view; unset flags are ignored.
     */
    public static void recordingObserver(PitchPlayerView gvPitchPlayer, ObservableField<Boolean> isRecording)
    {
        if(isRecording == null || isRecording.get() == null)
            return;

        gvPitchPlayer.setRecording(isRecording.get());
    }

    public static void startBtnControl(TextView tvStart, ObservableField<Boolean> isMusicPlaying)
    {
        if(isMusicPlaying.get())
        {
            tvStart.setText(tvStart.getContext().getResources().getString(R.string.song_stop));
            tvStart.setTextColor(tvStart.getResources().getColor(R.color.white));
        }
        else
        {
            tvStart.setText(tvStart.getContext().getResources().getString(R.string.song_start));
            tvStart.setTextColor(tvStart.getResources().getColor(R.color.gray7));
        }
    }

    public static void startIvControl(ImageView ivStart, ObservableField<Boolean> isMusicPlaying)
    {
        if(isMusicPlaying.get())
        {
            ivStart.setImageDrawable(ivStart.getResources().getDrawable(R.drawable.icon_pause_white));
        }
        else
        {
            ivStart.setImageDrawable(ivStart.getResources().getDrawable(R.drawable.icon_play_gray7));
        }
    }

    /**
     * Binding adapter that skips updates until permission is granted, then shows pause or start
     * text.
     */
    public static void recordBtnControl(TextView tvRecord, ObservableField<Boolean> isRecording)
    {
        if (!((OldSingActivity) tvRecord.getContext()).permissionCheck(1000))
            return;

        if(isRecording.get())
        {
            tvRecord.setText(tvRecord.getContext().getResources().getString(R.string.record_puase));
            tvRecord.setTextColor(tvRecord.getResources().getColor(R.color.white));
        }
        else
        {
            tvRecord.setText(tvRecord.getContext().getResources().getString(R.string.record_start));
            tvRecord.setTextColor(tvRecord.getResources().getColor(R.color.gray7));
        }
    }

    /**
     * Uses the static context rather than the view's, so it depends on a constructed instance.
     */
    public static void setRecordingButton(TextView tv, ObservableField<Boolean> isRecording)
    {
        if(isRecording == null || isRecording.get() == null)
            return;

        if(isRecording.get())
        {
            tv.setBackground(context.getResources().getDrawable(R.drawable.ic_record_enable));
        }
        else
        {
            tv.setBackground(context.getResources().getDrawable(R.drawable.ic_record_disable));
        }
    }

    public static void recordIvControl(ImageView ivRecord, ObservableField<Boolean> isRecording)
    {
        if (!((OldSingActivity) ivRecord.getContext()).permissionCheck(1000))
            return;

        if(isRecording.get())
        {
            ivRecord.setImageDrawable(ivRecord.getResources().getDrawable(R.drawable.icon_record_stop_white));
        }
        else
        {
            ivRecord.setImageDrawable(ivRecord.getResources().getDrawable(R.drawable.icon_recording_gray7));
        }
    }

    public static void reocrdBtnTextConrol(ConstraintLayout clStartBtn, ObservableField<Boolean> isRecording)
    {
        if (!((OldSingActivity) clStartBtn.getContext()).permissionCheck(1000))
            return;

        if(isRecording.get())
        {
            clStartBtn.setBackground(clStartBtn.getResources().getDrawable(R.drawable.box_play_record_stop));
        }
        else
            clStartBtn.setBackground(clStartBtn.getResources().getDrawable(R.drawable.box_play_record_start));
    }

    /**
     * Binding adapter that keeps the player view's state in step with isMusicPlaying.
     */
    public static void musicContrlPitchView(OldPitchPlayerView view, ObservableField<Boolean> isMusicPlaying)
    {
        if(isMusicPlaying.get())
            view.play();
        else
            view.pause();
    }

    public ObservableField<Integer> getPlayerCurrentChangePosition()
    {
        return playerCurrentChangePosition;
    }

    /**
     * Installs a listener that seeks only when the user lets go: the last progress goes through
     * mSeekBarChangeHandler into playerCurrentChangePosition, and setCurrentChange seeks the
     * player.
     */
    public static void setListenerkSeekbar(SeekBar seekBar, ObservableField<Integer> playerCurrentChangePosition)
    {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            int nextProgress;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Remembers progress from all sources; only the value present when the touch ends
                // is used.
                nextProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                mSeekBarChangeHandler.sendEmptyMessage(nextProgress);
            }
        });
    }

    /**
     * Binding adapter: each change of playerCurrentChangePosition seeks the player.
     */
    public static void setCurrentChange(OldPitchPlayerView view, ObservableField<Integer> playerCurrentChangePosition)
    {
        view.seekTo(playerCurrentChangePosition.get());
    }

    /**
     * Seek bar progress follows playerCurrentPosition, which mSeekBarHandler updates.
     */
    public static void setCurrentPositionSeekBar(SeekBar seekBar, ObservableField<Integer> currentPos)
    {
        seekBar.setProgress(currentPos.get());
    }

    public static void setDurationSeekBar(SeekBar seekBar, ObservableField<Integer> maxPos)
    {
        seekBar.setMax(maxPos.get());
    }

    public static void setCurrentPositionTv(TextView tvCurrentPosition, ObservableField<Integer> currentPos)
    {
        tvCurrentPosition.setText(Util.duration2String(currentPos.get()));
    }
    /**
     * Pauses the player once the tracked position reaches the player's duration.
     */
    public static void checkCurrentPosition(OldPitchPlayerView view, ObservableField<Integer> currentPos)
    {
        if(currentPos.get() >= view.getDuration())
        {
            view.pause();
        }
    }

    public ObservableField<Integer> getPlayerMaxPosition()
    {
        return playerMaxPosition;
    }

    public static void setDurationTv(TextView tvDurationPosition, ObservableField<Integer> maxPos)
    {
        tvDurationPosition.setText(Util.duration2String(maxPos.get()));
    }

    public ObservableField<Boolean> getIsBookingListVisible()
    {
        return isBookingListVisible;
    }


    public void onClickYoutubeVerDisable()
    {
        Toast.makeText(context, context.getResources().getString(R.string.empty_youtube), Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the booking list from type 3 rows in date order, then updates the title, the
     * next-song state and the song list icons.
     */
    public void refreshBookingItem()
    {
        RealmResults<SongDAO> resultBooking = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);

        // Cleared first so the list matches the queue exactly.
        bookingListitems.clear();
        int index = 0;
        while(index < resultBooking.size())
        {
            // ++index makes the stored positions 1-based: three bookings get 1, 2 and 3.
            bookingListitems.add(new BookingListItemViewModel(resultBooking.get(index), ++index));
        }

        // Title shows the current song alone, or the current and the oldest booked song.
        if(resultBooking == null || resultBooking.size() == 0)
        {
            bookingTitle.set(context.getResources().getString(R.string.current_song_view, song.getTitle()));
        }
        else
            bookingTitle.set(context.getResources().getString(R.string.current_song_next_song, song.getTitle(), resultBooking.get(0).getTitle()));

        // An empty queue closes the booking list through the activity's handler and disables next
        // song.
        if(resultBooking.size() == 0)
        {
            if(OldSingActivity.bookingListExitHandler != null)
                OldSingActivity.bookingListExitHandler.sendEmptyMessage(0);

            isNextSongEnable.set(false);
        }
        else
        {
            isNextSongEnable.set(true);
        }

        // The song list refreshes its icons to reflect the new queue.
        if(songListVm != null)
            songListVm.refreshIcon();
    }

    public ObservableArrayList<BookingListItemViewModel> getBookingListitems()
    {
        return bookingListitems;
    }

    public ObservableField<Boolean> getIsBookingTitleMarquee() {
        return isBookingTitleMarquee;
    }

    public ObservableField<Boolean> getIsGraphStart()
    {
        return isGraphStart;
    }

    public ObservableField<Boolean> getIsCustomPlayer()
    {
        return isCustomPlayer;
    }

    public ObservableField<Boolean> getIsPitchPlayerViewPlay()
    {
        return isPitchPlayerViewPlay;
    }

    public void setBookingListVisible(boolean visible) {
        this.isBookingListVisible.set(visible);
    }

    public ObservableField<Integer> getPlayerInitPosition()
    {
        return playerInitPosition;
    }

    /**
     * Pitch is kept within -12 to 12; onClickPitchDown applies the lower bound.
     */
    public void onClickPitchUp()
    {
        if(pitchLevel.get() < 12)
            pitchLevel.set(pitchLevel.get() + 1);
    }

    /**
     * Toggles a type 2 row for this song id: adds one stamped with the current time, or deletes
     * the existing one inside a transaction.
     */
    public void onClickFavoriteBtn()
    {
        if (Realm.getDefaultInstance().where(SongDAO.class).equalTo("id", song.getId()).equalTo("type", 2).findFirst() == null)
        {
            SongDAO songDAOFavorite = new SongDAO(song, System.currentTimeMillis(), 2);
            songDAOFavorite.add(songDAOFavorite);

            isOnclickFavoriteBtn.set(true);
        }
        else
        {
            Realm.getDefaultInstance().beginTransaction();
            SongDAO songDAOFavorite = Realm.getDefaultInstance().where(SongDAO.class).equalTo("id", song.getId()).equalTo("type", 2).findFirst();
            songDAOFavorite.deleteFromRealm();
            Realm.getDefaultInstance().commitTransaction();

            isOnclickFavoriteBtn.set(false);
        }
    }

    public void onClickPitchDown()
    {
        if(pitchLevel.get() > -12)
            pitchLevel.set(pitchLevel.get() - 1);
    }

    public ObservableField<Boolean> getPlayAfterFiveSecond() {
        return playAfterFiveSecond;
    }

    public ObservableField<Boolean> getPlayBeforeFiveSecond() {
        return playBeforeFiveSecond;
    }

    public ObservableField<Boolean> getIsNextSongEnable() {
        return isNextSongEnable;
    }

    /**
     * Moves to the oldest booking; isNextSongEnable is true only when refreshBookingItem found at
     * least one booking.
     */
    public void onClickNextSong()
    {
        if(isNextSongEnable.get())
        {
            RealmResults<SongDAO> resultBooking = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);
            showNextActivity(resultBooking.first().getSong());
        }
        else
        {
            Toast.makeText(context, context.getResources().getString(R.string.book_song_not_exist), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forward jump of 10000 ms, sent through mSeekBarChangeHandler. Within the last 10000 ms it
     * seeks straight to the end.
     */
    public static void changePlayAfter(OldPitchPlayerView view, ObservableField<Boolean> isPlayAfter)
    {
        // At position 50000 of 180000 the target is 60000, sent as msg.what; at 175000 the player
        // seeks to the end.
        if(view.getCurrentPosition() <= (view.getDuration() - 10000))
            mSeekBarChangeHandler.sendEmptyMessage(view.getCurrentPosition() + 10000);
        else
            view.seekToEnd();
    }

    /**
     * Binding adapter for the score toggle icon; unset values are ignored.
     */
    public static void setShowScoreBtn(Button btnShowScore, ObservableField<Boolean> isShowScore)
    {
        if (isShowScore == null || isShowScore.get() == null)
            return;

        if (isShowScore.get())
        {
            btnShowScore.setBackground(context.getResources().getDrawable(R.drawable.ic_score_enable));
        }
        else
        {
            btnShowScore.setBackground(context.getResources().getDrawable(R.drawable.ic_score_disable));
        }
    }

    public static void setNextSong(Button btnNextSong, ObservableField<Boolean> isNextBook)
    {
        if (isNextBook == null || isNextBook.get() == null)
            return;

        if (isNextBook.get())
        {
            btnNextSong.setBackground(btnNextSong.getContext().getResources().getDrawable(R.drawable.ic_next_song_enable));
        }
        else
        {
            btnNextSong.setBackground(btnNextSong.getContext().getResources().getDrawable(R.drawable.ic_next_song_disable));
        }
    }

    /**
     * Jumps back 10000 ms, clamped at 0: 25000 goes to 15000 and 7000 goes to 0.
     */
    public static void changePlayBefore(OldPitchPlayerView view, ObservableField<Boolean> isPlayBefore)
    {
        if(view.getCurrentPosition() >= 10000)
            view.seekTo(view.getCurrentPosition() - 10000);
        else
            view.seekTo(0);
    }

    /**
     * Tempo stays within -12 to 12, like pitch.
     */
    public void onClickTempoUp()
    {
        if(tempoLevel.get() < 12)
            tempoLevel.set(tempoLevel.get() + 1);
    }

    public void onClickTempoDown()
    {
        if(tempoLevel.get() > -12)
            tempoLevel.set(tempoLevel.get() - 1);
    }

    public ObservableField<Integer> getVoiceLevel()
    {
        return voiceLevel;
    }

    public void onClickTempoLevelInit()
    {
        tempoLevel.set(0);
    }

    public void onClickPitchLevelInit()
    {
        pitchLevel.set(0);
    }

    /**
     * Stores the level and, when saved volume is enabled, persists it; unlike the buttons it does
     * not set the stream volume.
     */
    public void setVoiceLevel(int voiceLevel)
    {
        this.voiceLevel.set(voiceLevel);

        if (User.getInstance(context).isAutoVoiceLevelSaved())
            User.getInstance(context).setVolumeControlLevelSetting(context, voiceLevel);
    }

    /**
     * Lowers the music stream by one step, never below 0, persisting it when saved volume is
     * enabled.
     */
    public void onClickVoiceLevelDown()
    {
        if (voiceLevel.get() > 0)
        {
            voiceLevel.set(voiceLevel.get() - 1);
            AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);//음량 관리
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, voiceLevel.get(), 0);
            if (User.getInstance(context).isAutoVoiceLevelSaved())
                User.getInstance(context).setVolumeControlLevelSetting(context, voiceLevel.get());
        }
    }

    /**
     * Resets to half of the stream maximum using integer division: a maximum of 15 gives 7.
     */
    public void onClickVoiceLevelInit()
    {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);//음량 관리
        voiceLevel.set(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)/2);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, voiceLevel.get(), 0);
        if (User.getInstance(context).isAutoVoiceLevelSaved())
            User.getInstance(context).setVolumeControlLevelSetting(context, voiceLevel.get());
    }

    /**
     * Raises by one step up to the stream's maximum volume.
     */
    public void onClickVoiceLevelUp()
    {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);//음량 관리

        if (voiceLevel.get() < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        {
            voiceLevel.set(voiceLevel.get() + 1);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, voiceLevel.get(), 0);
            if (User.getInstance(context).isAutoVoiceLevelSaved())
                User.getInstance(context).setVolumeControlLevelSetting(context, voiceLevel.get());
        }
    }

    /**
     * The minus button turns to the outlined style at 0, where it can go no lower.
     */
    public static void changeVoiceLevelMinusBtn(TextView tvMinus, ObservableField<Integer> voiceLevel)
    {
        if (voiceLevel.get() == 0)
        {
            tvMinus.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            tvMinus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            tvMinus.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            tvMinus.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * The plus button turns to the outlined style at the stream maximum.
     */
    public static void changeVoiceLevelUpBtn(TextView tvUp, ObservableField<Integer> voiceLevel)
    {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);//음량 관리

        if (voiceLevel.get() == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC))
        {
            tvUp.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            tvUp.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            tvUp.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            tvUp.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * The same style switch at the pitch limits of 12 and -12.
     */
    public static void changePitchLevelUpBtn(TextView tvUp, ObservableField<Integer> pitchLevel)
    {
        if (pitchLevel.get() == 12)
        {
            tvUp.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            tvUp.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            tvUp.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            tvUp.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void changePitchLevelMinusBtn(TextView tvMinus, ObservableField<Integer> pitchLevel)
    {
        if (pitchLevel.get() == -12)
        {
            tvMinus.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            tvMinus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            tvMinus.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            tvMinus.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Bound to the tempo level; the style switches at 12.
     */
    public static void changeTempoLevelUpBtn(TextView tvUp, ObservableField<Integer> tempoLevel)
    {
        if (tempoLevel.get() == 12)
        {
            tvUp.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            tvUp.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            tvUp.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            tvUp.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void changeTempoLevelMinusBtn(TextView tvMinus, ObservableField<Integer> tempoLevel)
    {
        if (tempoLevel.get() == -12)
        {
            tvMinus.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            tvMinus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }
        else
        {
            tvMinus.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            tvMinus.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public ObservableField<Integer> getPitchLevel() {
        return pitchLevel;
    }

    public ObservableField<Integer> getTempoLevel()
    {
        return tempoLevel;
    }

    /**
     * Binding adapter passing pitchLevel to the player view; changeTempoLevel does the same for
     * tempo.
     */
    public static void changePitchLevel(OldPitchPlayerView view, ObservableField<Integer> pitchLevel)
    {
        view.changePitchLevel(pitchLevel.get());
    }

    public static void changePitchLevelText(TextView view, ObservableField<Integer> pitchLevel)
    {
        view.setText(String.valueOf(pitchLevel.get()));
    }

    public static void changeTempoLevel(OldPitchPlayerView view, ObservableField<Integer> tempoLevel)
    {
        view.changeTempoLevel(tempoLevel.get());
    }

    public static void changeTempoLevelText(TextView view, ObservableField<Integer> tempoLevel)
    {
        view.setText(String.valueOf(tempoLevel.get()));
    }

    /**
     * Binding adapter for the favorite icon.
     */
    public static void favoriteBtnStatusChange(ImageView imageView, ObservableField<Boolean> isOnclickFavoriteBtn)
    {
        if (isOnclickFavoriteBtn.get())
        {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.icon_favorite_enable));
        }
        else
        {
            imageView.setImageDrawable(imageView.getContext().getResources().getDrawable(R.drawable.icon_favorite_disable));
        }
    }

    /**
     * Shows the normal label when the level equals half the maximum (7 for a maximum of 15), and
     * the number otherwise.
     */
    public static void changeVoiceLevelText(TextView view, ObservableField<Integer> voiceLevel)
    {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);//음량 관리
        int normal = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)/2;

        if (voiceLevel.get() == normal)
        {
            view.setText(view.getContext().getString(R.string.voice_level_normal_simple));
        }
        else
        {
            view.setText(String.valueOf(voiceLevel.get()));
        }


    }

    public ObservableField<Boolean> getIsOnclickFavoriteBtn()
    {
        return isOnclickFavoriteBtn;
    }

    /**
     * A new adapter is created and filled on every change of the booking list.
     */
    public static void setBookingItems(RecyclerView recyclerView, ObservableArrayList<BookingListItemViewModel> bookingListitems)
    {
        VerticalBookingListAdapter adapter = new VerticalBookingListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.updateItems(bookingListitems);
    }

    /**
     * A TextView marquee scrolls only while the view is selected, so this keeps it selected.
     */
    public static void setMarqueeBookingTitle(OldMarqueeTextView textView, ObservableField<Boolean> isVisible)
    {
        textView.setSelected(true);
    }

    public static void setBookingListArrow(TextView tvListUp, ObservableArrayList<BookingListItemViewModel> items)
    {
        if(items.size() == 0)
            tvListUp.setText(tvListUp.getContext().getResources().getString(R.string.no_book));
        else
            tvListUp.setText(tvListUp.getContext().getResources().getString(R.string.book_status));
    }

    /**
     * Hides the next-song control when nothing is booked.
     */
    public static void setNextSongBtnVisible(View v, ObservableArrayList<BookingListItemViewModel> item)
    {
        if(item == null || item.size() == 0)
        {
            v.setVisibility(View.GONE);
        }
        else
        {
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void setBookingListVisible(RecyclerView recyclerView, ObservableField<Boolean> isBookingListUp)
    {
        if(isBookingListUp.get())
            recyclerView.setVisibility(View.VISIBLE);
        else
            recyclerView.setVisibility(View.GONE);
    }

    /**
     * Blocked while recording with an earphone; otherwise the toggle fires changePlayAfter.
     * onClickFiveBefore does the same for changePlayBefore.
     */
    public void onClickFiveAfter()
    {
        if(mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get())
        {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
        }
        else
            playAfterFiveSecond.set(!playAfterFiveSecond.get());
    }

    public void onClickFiveBefore()
    {
        if(mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get())
        {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
        }
        else
            playBeforeFiveSecond.set(!playBeforeFiveSecond.get());
    }

    /**
     * Toggles score view and persists the choice for startReleaseSingViewModel.
     */
    public void onClickShowScoreBtn()
    {
        isShowScore.set(!isShowScore.get());
        User.getInstance(context).showScoreViewSetting(context, isShowScore.get());
    }

    /**
     * Returns pitch and tempo to 0.
     */
    public void initFunctions()
    {
        pitchLevel.set(0);
        tempoLevel.set(0);
    }

    public ObservableField<Boolean> getIsShowScore() {
        return isShowScore;
    }

    public ObservableField<Integer> getPlayerCurrentPosition()
    {
        return playerCurrentPosition;
    }

    /**
     * Converts the accumulated PCM to MP3 off the main thread, then deletes the PCM and signals
     * loadingDismissHandler so the saving dialog can close.
     */
    class CreateMp3FileAsync extends AsyncTask<File,String,File>
    {
        LameJni lameJni;
        File input;
        File output;

        CreateMp3FileAsync()
        {
            lameJni = new LameJni();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * params[0] is the PCM input and params[1] the MP3 output; errors are only printed, and
         * the task always returns null.
         */
        protected File doInBackground(File... params)
        {
            input = params[0];
            output = params[1];

            try {
                // Encodes with the fixed arguments 44100, 2 and 1024.
                lameJni.pcmTomp3(input.getAbsolutePath(), output.getAbsolutePath(), 44100, 2, 1024);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(File file)
        {
            LogUtil.Logi("변환 완료");

            if(lameJni != null)
                lameJni.destroy();

            // The PCM is deleted only after encoding, since it was the encoder's input.
            if(input != null && input.exists())
                input.delete();

            // Triggers the dismiss that starts the record save.
            if(OldSingViewModel.loadingDismissHandler != null)
                OldSingViewModel.loadingDismissHandler.sendEmptyMessage(0);
        }

        /**
         * After cancel(true), AsyncTask runs this instead of onPostExecute, so no dismiss signal
         * is sent; the cancel path deletes the files itself.
         */
        @Override
        protected void onCancelled(File file)
        {
            if(lameJni != null)
                lameJni.destroy();
        }
    }

    /**
     * Binding adapter that wires the player view: it sets its listener and completion listener and
     * loads url. It does nothing unless isCustomPlayer is true.
     */
    public static void initPitchPlayer(OldPitchPlayerView pitchPlayerView, ObservableField<Boolean> isCustomPlayer, ObservableField<Integer> playerCurrentPosition, ObservableField<Boolean> isMusicPlaying)
    {
        if(!isCustomPlayer.get())
            return;

        pitchPlayerView.setListener(new OldPitchPlayerView.OnPitchPlayerListener()
        {
            @Override
            public void onPrepared()
            {
                // Plays only if playback is wanted, and then auto-records through
                // mRecordingHandler when the user enabled it.
                if(isMusicPlaying.get())
                {
                    pitchPlayerView.play();

                    if(User.getInstance(context).isAutoRecord())
                        OldSingViewModel.mRecordingHandler.sendEmptyMessage(0);
                }

                // Seeks to the tracked position so a restored state resumes where it left off.
                if(playerCurrentPosition != null)
                    pitchPlayerView.seekTo(playerCurrentPosition.get());
            }

            @Override
            public void onPrepareFailed()
            {
                // A load failure shows an error dialog only while playback is wanted; its button
                // releases the player and finishes the activity.
                if(isMusicPlaying.get())
                {
                    android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(context)
                            .setTitle(context.getResources().getString(R.string.song_init_error_title))
                            .setMessage(context.getResources().getString(R.string.song_init_error_content))
                            .setPositiveButton(context.getResources().getString(R.string.ok_button), new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    pitchPlayerView.releasePlayer();
                                    ((Activity) context).finish();
                                }
                            })
                            .create();

                    alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
                    {
                        @Override
                        public void onShow(DialogInterface arg0)
                        {
                            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.black));
                        }
                    });

                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
            }

            @Override
            public void onPlayerStart()
            {
                // Only the first start after construction applies the initial pitch and tempo.
                if(firstStart)
                {
                    firstStart = false;

                    mPitchSettingHandler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onPlayerStop()
            {

            }
        });

        // Loads the static url of the latest view model.
        pitchPlayerView.setUrl(url);
        pitchPlayerView.setCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                // Every completion sends 55 to mCompleteHandler, which runs startNextSing. The
                // first one also installs this inner listener for later completions.
                mCompleteHandler.sendEmptyMessage(55);
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                {
                    @Override
                    public void onCompletion(MediaPlayer mp)
                    {
                        mCompleteHandler.sendEmptyMessage(55);
                    }
                });
            }
        });
    }
}
