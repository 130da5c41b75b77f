/*
 * Runs one karaoke sing screen. It holds the data-binding state for playback, pitch, tempo,
 * volume, lyric sync, the song search list and the booking queue, and it holds the static binding
 * adapters that push that state into the player view and the controls. The constructor reads
 * preferences and local Realm data, fills the song list, calls setPlayerInit (which builds the
 * message handlers other screens post to) and starts downloading the song audio into the temp MP3
 * file. Each microphone or headset take is appended to one combined temp PCM file; headset takes
 * are first mixed with the decoded music. Leaving the song goes through showNextActivity, which
 * offers to save that PCM as an MP3 record, and then through startReleaseSingViewModel, which
 * opens the next screen and finishes this activity.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.activity.ScoreActivity;
import com.fenlalin.coinsinger.activity.SingActivity;
import com.fenlalin.coinsinger.activity.SingPlusActivity;
import com.fenlalin.coinsinger.adapter.PlayViewRecommendAdapter;
import com.fenlalin.coinsinger.adapter.PlayviewBGAdapter;
import com.fenlalin.coinsinger.adapter.VerticalBookingListAdapter;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.dialog.LoadingDialog;
import com.fenlalin.coinsinger.dialog.LoadingWithTextDailog;
import com.fenlalin.coinsinger.dialog.PostingRankingSaveDialog;
import com.fenlalin.coinsinger.dialog.RecordSaveDialog;
import com.fenlalin.coinsinger.fragment.RecordEditRankingNPostingFragment;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.Music;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.RecordDAO;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.util.HeadsetBroadcastsHandler;
import com.fenlalin.coinsinger.util.LameJni;
import com.fenlalin.coinsinger.util.LogUtil;
import com.fenlalin.coinsinger.util.RecorderManager;
import com.fenlalin.coinsinger.util.Util;
import com.fenlalin.coinsinger.view.MarqueeTextView;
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
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingViewModel {
    /**
     * Static so the static binding adapters below can read resources. Each constructor call and
     * each setContext call replaces it for all of them. The code casts it to Activity and to
     * SingActivity, so it must be that screen.
     */
    private static Context context;
    /**
     * The song being sung, also static. initPitchPlayer hands it with music to the player view,
     * and sharing, favorites, scoring and record saving read it.
     */
    private static Song song;
    private static Music music;
    private static boolean firstStart = true;
    private ObservableField<Boolean> isBookingListVisible = new ObservableField<>();
    private ObservableField<Boolean> isBookingTitleMarquee = new ObservableField<>();
    private ObservableField<String> bookingTitle = new ObservableField<>();
    private ObservableArrayList<BookingListItemViewModel> bookingListitems = new ObservableArrayList<>();
    private ObservableField<Boolean> isOnclickFavoriteBtn = new ObservableField<>();
    /**
     * Pitch shift in steps. onClickPitchUp and onClickPitchDown keep it within -12..12, several
     * resets set it back to 0, and changePitchLevel passes it to the player view.
     */
    private ObservableField<Integer> pitchLevel = new ObservableField<>();
    /**
     * Mirrors the index of the music audio stream, from 0 up to the stream maximum. Each change is
     * written to AudioManager and saved through User, except setVoiceLevel, which only saves it.
     */
    private ObservableField<Integer> voiceLevel = new ObservableField<>();
    /**
     * Lyric delay in milliseconds. It moves in steps of 100 within -3000..3000 and is stored in
     * the "lyric_delay_time" preference.
     */
    private ObservableField<Integer> syncLevel = new ObservableField<>();
    /**
     * Pitch offset for singing the song in the other gender. onClickGenderBtn sets it to -3, 0 or
     * 3, and setDefaultPitch passes it to the player view.
     */
    private ObservableField<Integer> defaultPitchLevel = new ObservableField<>();
    private ObservableField<Integer> tempoLevel = new ObservableField<>();
    private ObservableField<Float> textSize = new ObservableField<>();
    private ObservableField<String> commentCnt = new ObservableField<>();
    private ObservableField<Boolean> isSearchListEmpty = new ObservableField<>();
    private ObservableField<String> searchListEmptyTitle = new ObservableField<>();
    private ObservableField<String> songCurrentGender = new ObservableField<>();
    private ObservableField<Boolean> isMusicPlaying = new ObservableField<>();
    private ObservableField<Boolean> isMusicRelease = new ObservableField<>();
    private ObservableField<String> songTitle = new ObservableField<>();
    private ObservableField<Boolean> isVerseJumpEnable = new ObservableField<>();
    private ObservableField<Boolean> isLandVerseJumpEnable = new ObservableField<>();
    private ObservableField<Boolean> isNextJumpEnable = new ObservableField<>();
    /**
     * Target position for an interlude skip. setVerseJump seeks only when the value is above 0, so
     * the initial 0 never moves the player.
     */
    private ObservableField<Integer> verseJump = new ObservableField<>();
    /**
     * Only changes of this value matter. setNextJump calls nextJump on the player for any non-null
     * value, and onClickNextJump flips the value so that each click is a change.
     */
    private ObservableField<Boolean> nextJump = new ObservableField<>();
    private ObservableField<Boolean> isShowScore = new ObservableField<>();
    private ObservableField<Boolean> isNextSongEnable = new ObservableField<>();
    /**
     * Lyric size step, from 1 to 5, restored from Constants in the constructor. lyricSizeRefresh
     * turns it into a pixel size.
     */
    private int lyricSizeStep = 1;
    private MusicListViewModel songListVm;
    /**
     * Interlude end position taken from the latest verse-jump message. It stays -1 until such a
     * message arrives, and the verse-jump clicks use it only when it is not -1.
     */
    private int seekTimeFinal = -1;
    private MusicListViewModel searchListVm;
    /**
     * Search page to request next, as the server sends it. "1" starts a fresh search, and null
     * means the server reported no further page.
     */
    private String nextPage = "1";
    /**
     * Lets mAutoRecordHandler start recording at most once per view model, however many messages
     * it gets.
     */
    private boolean isAutoRecordAccept = false;
    /**
     * Set when any recording segment starts. showNextActivity offers the save dialog only when it
     * is true.
     */
    private boolean isRecorded = false;
    /**
     * Set by loadingDismissHandler when MP3 encoding ends before the save-progress dialog exists.
     * The OK path of the save dialog then dismisses its progress dialog right after showing it.
     */
    public boolean isLoadingEned = false;
    /**
     * These handlers are static so other screens and views can post UI events here. Each
     * constructor or handlerInit call replaces them, so messages reach the newest view model.
     */
    public static Handler favorieteHandler;
    public static Handler mVerseJumpHandler;
    public static Handler mNextJumpHandler;
    public static Handler mSeekBarHandler;
    public static Handler mSeekBarChangeHandler;
    public static Handler mShareHandler;
    public static Handler mBookingItemUpHandelr;
    public static Handler mShowRecommandHandler;
    public static Handler mShowNextActivityHandler;
    public static Handler mBookingRefreshHandler;
    public static Handler loadingDismissHandler;
    public static Handler refreshFavoriteItemHandler;

    /**
     * startTime is set by the constructor. showNextActivity turns it into playTime, and a score is
     * shown only when playTime is 60000 ms or more. controlPitch also measures elapsed time from
     * startTime.
     */
    public long startTime = 0, endTime = 0, playTime = 0;
    /**
     * Id the next saved RecordDAO gets. The constructor sets it to one more than the largest
     * stored id, and it stays 1 when no record exists. startReleaseSingViewModel looks the saved
     * record up by this id.
     */
    private static int fileId = 1;
    /**
     * Pitch samples appended by controlPitch. addVale shows only the newest one on the voice line.
     */
    private ObservableArrayList<Integer> graphData = new ObservableArrayList<>();
    RecorderManager mRecorderManager;
    /**
     * Values of searchObtionMode. setOptionClick chooses one, and songListInit loads the matching
     * list.
     */
    public static final int SEARCH_OPTION_POPULAR = 0, SEARCH_OPTION_RECENT = 1, SEARCH_OPTION_HISTORY = 2,
            SEARCH_OPTION_FAVORITE = 3, SEARCH_OPTION_SEARCH = 4;
    private ObservableField<Boolean> inValidScrollView = new ObservableField<>();
    private ObservableField<String> searchText = new ObservableField<>();
    /**
     * The query submitted by onClickSearch. search() sends this value, not the live searchText, so
     * later pages keep the same query while the user edits the field.
     */
    private String searchCompleteText = "";

    private ObservableField<Boolean> isPopularOption = new ObservableField<>();
    private ObservableField<Boolean> isHistoryOption = new ObservableField<>();
    private ObservableField<Boolean> isFavoriteOption = new ObservableField<>();
    private ObservableField<Boolean> isRecentOption = new ObservableField<>();
    private ObservableField<Integer> searchObtionMode = new ObservableField<>();

    private ObservableField<Boolean> isPitchPlayerViewPlay = new ObservableField<>();
    /**
     * setPlayerInit sets this true before calling handlerInit, which builds the player-related
     * handlers only when it is true.
     */
    private ObservableField<Boolean> isCustomPlayer = new ObservableField<>();
    private ObservableField<Integer> handlerDelay = new ObservableField<>();
    private ObservableField<Integer> playerCurrentPosition = new ObservableField<>();
    /**
     * Seek target chosen by the user. setCurrentChange seeks the player each time it changes.
     */
    private ObservableField<Integer> playerCurrentChangePosition = new ObservableField<>();
    private ObservableField<Integer> playerMaxPosition = new ObservableField<>();
    private ObservableField<Integer> playerInitPosition = new ObservableField<>();
    /**
     * Player background: 0 for the "random" preference, -1 for "white", otherwise the stored
     * number. mBackgroundChangeHandler and setPlayerBackgroundNo can replace it.
     */
    private ObservableField<Integer> playerBackgroundNo = new ObservableField<>();
    private ObservableField<Boolean> isRecording = new ObservableField<>();

    /**
     * These flags only trigger jumps. changePlayAfter and changePlayBefore ignore their value, so
     * each click just has to change it.
     */
    private ObservableField<Boolean> playAfterFiveSecond = new ObservableField<>();
    private ObservableField<Boolean> playBeforeFiveSecond = new ObservableField<>();
    private ObservableField<Boolean> showAdBanner = new ObservableField<>();

    HeadsetBroadcastsHandler mHeadsetBroadcastsHandler;
    public static Handler mAutoRecordHandler, mBackgroundChangeHandler, mCompleteHandler;


    private ObservableField<Boolean> showBGSelectList = new ObservableField<>();

    /**
     * Builds the screen state for one song. The steps run in an order that later steps depend on:
     * context is stored first because setOptionClick reads resources, setPlayerInit builds the
     * player handlers through handlerInit, and loadingDismissHandler must exist before any MP3
     * encoding started from showNextActivity finishes.
     */
    public SingViewModel(final Context context, final Song song, final Music music) {
        this.context = context;
        startTime = System.currentTimeMillis();
        this.song = song;
        this.music = music;
        // The label is the localized prefix followed directly by the comment count, for example
        // the prefix plus "12".
        commentCnt.set(context.getResources().getString(R.string.song_comment) + String.valueOf(song.getCommentCnt()));
        songCurrentGender.set(song.getGender());
        isSearchListEmpty.set(true);
        searchListEmptyTitle.set("");
        defaultPitchLevel.set(0);
        verseJump.set(0);
        lyricSizeStep = Constants.getLyricSizeStep(context);

        // Starts in popular mode. This already calls songListInit once, before the booking data is
        // read further down.
        setOptionClick(true, false, false, false);

        // Reloads the favorite list only while the favorite tab is open, so a favorite added
        // elsewhere shows up at once. In the other modes the message is ignored.
        refreshFavoriteItemHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (songListVm != null && searchObtionMode.get() == SEARCH_OPTION_FAVORITE) {
                    songListVm.refreshData(2);
                    setListEmptyVisible();
                }
                return false;
            }
        });
        // Starts recording through onClickRecordBtn on the first message only; isAutoRecordAccept
        // blocks later messages for this instance.
        mAutoRecordHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (isAutoRecordAccept == false) {
                    isAutoRecordAccept = true;
                    onClickRecordBtn();
                }
                return false;
            }
        });
        // Reset on every construction, because the field is static and outlives earlier instances.
        firstStart = true;
        lyricSizeRefresh();


        songTitle.set(song.getTitle());
        isBookingListVisible.set(false);
        isBookingTitleMarquee.set(true);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The preference holds "random", "white" or a background number as a string; the default
        // is "random".
        String backgroundNo = sharedPreferences.getString("playview_background", "random");
        if (backgroundNo.equals("random")) {
            playerBackgroundNo.set(0);
        } else if (backgroundNo.equals("white")) {
            playerBackgroundNo.set(-1);
        } else {
            // Any other value must be a decimal integer, or Integer.parseInt throws here.
            playerBackgroundNo.set(Integer.parseInt(backgroundNo));
        }

        // Example: with stored record ids 1 to 7, max returns 7 and the next record gets id 8.
        // With no records, max returns null and fileId keeps its current value.
        Number num = Realm.getDefaultInstance().where(RecordDAO.class).max("id");
        if (num != null) {
            fileId = num.intValue() + 1;
        }
        searchText.set("");

        // Rows of type 2 are the ones onClickFavoriteBtn adds and removes, so the favorite icon
        // starts in the stored state.
        SongDAO songDAO = Realm.getDefaultInstance().where(SongDAO.class).equalTo("id", song.getId()).equalTo("type", 2).findFirst();

        if (songDAO == null) {
            isOnclickFavoriteBtn.set(false);
        } else {
            isOnclickFavoriteBtn.set(true);
        }

        playAfterFiveSecond.set(false);
        playBeforeFiveSecond.set(false);

        showAdBanner.set(false);
        showBGSelectList.set(false);

        // The booking queue is the type 3 rows, oldest date first, so index 0 is the next song.
        // The title chosen here is rebuilt by refreshBookingItem after the current song leaves the
        // queue.
        RealmResults<SongDAO> songDAOS = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);
        if (songDAOS != null && songDAOS.size() != 0) {
            bookingTitle.set(context.getResources().getString(R.string.current_song_next_song, song.getTitle(), songDAOS.get(0).getTitle()));

            // Deletes only the first queued entry with this song's id, so a song queued twice
            // stays queued once.
            for (int i = 0; i < songDAOS.size(); i++) {
                if (songDAOS.get(i).getId().equals(song.getId())) {
                    songDAOS.get(i).delete(songDAOS.get(i));
                    break;
                }

            }
        } else {
            bookingTitle.set(context.getResources().getString(R.string.current_song_view, song.getTitle()));
        }
        // Rebuilds the queue list, the title and the next-song flag from the rows left after the
        // deletion above.
        refreshBookingItem();
        songListInit();
        setPlayerInit();
        // Called when MP3 encoding ends. If the save-progress dialog is showing, it is dismissed,
        // and its dismiss listener saves the record. If the dialog does not exist yet,
        // isLoadingEned records that encoding already finished. An existing dialog that is not
        // showing is left alone.
        loadingDismissHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (loadingTextDialog != null && loadingTextDialog.isShowing()) {
                    loadingTextDialog.dismiss();
                    loadingTextDialog = null;
                } else {
                    if (loadingTextDialog == null) {
                        isLoadingEned = true;
                    }
                }
                return false;
            }
        });
        // msg.what carries the background number and goes straight into playerBackgroundNo, which
        // setBackgroundNo applies to the player view.
        mBackgroundChangeHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                playerBackgroundNo.set(msg.what);
                return false;
            }
        });
        // Downloads the song audio into the temp MP3 file. The headset recording code later
        // decodes music slices from that same file.
        new DownloadFileFromURL().execute(song.getMp3_uri());
    }

    LoadingWithTextDailog loadingTextDialog;

    public void setmHeadsetBroadcastsHandler(HeadsetBroadcastsHandler mHeadsetBroadcastsHandler) {
        this.mHeadsetBroadcastsHandler = mHeadsetBroadcastsHandler;
    }

    public void setPlayerBackgroundNo(int playerBackgroundNo) {
        this.playerBackgroundNo.set(playerBackgroundNo);
    }

    /**
     * Flips the score display and stores the new choice through User. startReleaseSingViewModel
     * reads the stored setting rather than this field.
     */
    public void onClickShowScoreBtn() {

        isShowScore.set(!isShowScore.get());
        User.getInstance(context).showScoreViewSetting(context, isShowScore.get());
    }

    /**
     * Switches the song between the male and female key. Example: for a song whose gender is
     * "FEMALE", switching from "FEMALE" to "MALE" sets defaultPitchLevel to -3, and switching back
     * gives 0. Any other gender value only shows a toast. Refused while recording with an
     * earphone.
     */
    public void onClickGenderBtn() {
        if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
            return;
        }
        String songGender = song.getGender();

        if (songCurrentGender.get().equals("FEMALE")) {
            songCurrentGender.set("MALE");
            if (songGender.equals("MALE")) {
                defaultPitchLevel.set(0);
            } else {
                defaultPitchLevel.set(-3);
            }
            pitchLevel.set(0);
        } else if (songCurrentGender.get().equals("MALE")) {
            songCurrentGender.set("FEMALE");
            if (songGender.equals("FEMALE")) {
                defaultPitchLevel.set(0);
            } else {
                defaultPitchLevel.set(3);
            }
            pitchLevel.set(0);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.dual_gender_is_not_change), Toast.LENGTH_SHORT).show();
        }
    }

    public ObservableField<Integer> getPlayerBackgroundNo() {
        return playerBackgroundNo;
    }

    public ObservableField<Integer> getPlayerCurrentPosition() {
        return playerCurrentPosition;
    }

    /**
     * Binding adapter. It ignores the call until the field holds a value, then passes the number
     * to the player view.
     */
    public static void setBackgroundNo(PitchPlayerView pitchPlayerView, ObservableField<Integer> backgroundNo) {
        if (backgroundNo == null || backgroundNo.get() == null) {
            return;
        }
        pitchPlayerView.setBg(backgroundNo.get());
    }

    public ObservableField<Boolean> getShowBGSelectList() {
        return showBGSelectList;
    }

    public void setShowBGSelectList(boolean showBGSelectList) {
        this.showBGSelectList.set(showBGSelectList);
    }

    public ObservableField<String> getSongCurrentGender() {
        return songCurrentGender;
    }

    public ObservableField<Integer> getSearchObtionMode() {
        return searchObtionMode;
    }

    public void onClickPopularOption() {
        setOptionClick(true, false, false, false);
    }

    public void onClickHistoryOption() {
        setOptionClick(false, false, true, false);
    }

    public void onClickFavoriteOption() {
        setOptionClick(false, false, false, true);
    }

    public void onClickRecentOption() {
        setOptionClick(false, true, false, false);
    }

    public ObservableField<String> getCommentCnt() {
        return commentCnt;
    }


    public ObservableField<Boolean> getShowAdBanner() {
        return showAdBanner;
    }

    public boolean isLastMusicRecording() {
        return lastMusicRecording;
    }

    /**
     * Exactly one flag is meant to be true. The argument order is popular, recent, history,
     * favorite, and all false selects search mode. After setting the mode and the empty-list
     * message, the list is reloaded.
     */
    public void setOptionClick(boolean isPopular, boolean isRecent, boolean isHistory, boolean isFavorite) {
        isPopularOption.set(isPopular);
        isHistoryOption.set(isHistory);
        isRecentOption.set(isRecent);
        isFavoriteOption.set(isFavorite);

        if (isPopular) {
            searchObtionMode.set(SEARCH_OPTION_POPULAR);
            searchListEmptyTitle.set(context.getResources().getString(R.string.liveroom_search_list_popular_empty));

        } else if (isRecent) {
            searchObtionMode.set(SEARCH_OPTION_RECENT);
            searchListEmptyTitle.set(context.getResources().getString(R.string.liveroom_search_list_recent_empty));

        } else if (isHistory) {
            searchObtionMode.set(SEARCH_OPTION_HISTORY);
            searchListEmptyTitle.set(context.getResources().getString(R.string.liveroom_search_list_history_empty));
        } else if (isFavorite) {
            searchObtionMode.set(SEARCH_OPTION_FAVORITE);
            searchListEmptyTitle.set(context.getResources().getString(R.string.liveroom_search_list_favorite_empty));
        } else {
            searchObtionMode.set(SEARCH_OPTION_SEARCH);
            searchListEmptyTitle.set(context.getResources().getString(R.string.empty_search));
        }
        songListInit();
    }

    public ObservableField<Float> getTextSize() {
        return textSize;
    }

    public ObservableField<String> getSearchText() {
        return searchText;
    }

    public ObservableField<String> getSearchListEmptyTitle() {
        return searchListEmptyTitle;
    }

    /**
     * Highlights the selected tab in the primary color and bold, and draws the others gray and
     * regular. Null fields are skipped.
     */
    public static void searchOptionClick(TextView textView, ObservableField<Boolean> isOption) {
        if (isOption == null || isOption.get() == null) {
            return;
        }
        if (isOption.get().booleanValue()) {
            textView.setTextColor(textView.getResources().getColor(R.color.colorPrimary));
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textView.setTextColor(textView.getResources().getColor(R.color.gray8));
            textView.setTypeface(Typeface.DEFAULT);
        }
    }

    public ObservableField<Boolean> getIsMusicRelease() {
        return isMusicRelease;
    }

    public ObservableField<String> getSongTitle() {
        return songTitle;
    }

    public Song getSong() {
        return song;
    }

    public ObservableField<Integer> getDefaultPitchLevel() {
        return defaultPitchLevel;
    }

    public ObservableField<Boolean> getIsSearchListEmpty() {
        return isSearchListEmpty;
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
     * Flips the flag instead of setting it, so every click is a change that reaches
     * changePlayAfter. Refused while recording with an earphone.
     */
    public void onClickFiveAfter() {

        if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
            return;
        }
        playAfterFiveSecond.set(!playAfterFiveSecond.get());
    }

    /**
     * Same pattern as onClickFiveAfter, and it reaches changePlayBefore.
     */
    public void onClickFiveBefore() {

        if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
            return;
        }
        playBeforeFiveSecond.set(!playBeforeFiveSecond.get());
    }

    /**
     * Needs songListVm to exist. The empty view is shown when the loaded list has no items.
     */
    public void setListEmptyVisible() {
        if (songListVm.getListItemViewModels().size() == 0) {
            isSearchListEmpty.set(true);
        } else {
            isSearchListEmpty.set(false);
        }
    }

    /**
     * Builds the player handlers only for the custom player; the share, favorite, booking and
     * next-activity handlers are built in both cases. setPlayerInit calls this, so every new
     * instance replaces the static handlers.
     */
    public void handlerInit() {
        if (isCustomPlayer.get()) {
            mVerseJumpHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    // The seek time is read from every message, including the ones that disable
                    // the jump.
                    seekTimeFinal = msg.getData().getInt("seekTime");

                    if (msg.what == 1) {
                        isVerseJumpEnable.set(true);
                        // Reads the device orientation from the system configuration. The
                        // landscape jump button is enabled only when what is 1 and the device is
                        // in landscape.
                        Configuration configuration = Resources.getSystem().getConfiguration();
                        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            isLandVerseJumpEnable.set(false);
                        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            isLandVerseJumpEnable.set(true);
                        }
                    } else {
                        isVerseJumpEnable.set(false);
                        Configuration configuration = Resources.getSystem().getConfiguration();
                        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            isLandVerseJumpEnable.set(false);
                        } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            isLandVerseJumpEnable.set(false);
                        }
                    }
                    return false;
                }
            });
            mNextJumpHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == 1) {
                        isNextJumpEnable.set(true);
                    } else {
                        isNextJumpEnable.set(false);
                    }
                    return false;
                }
            });
            // The player reports its position in msg.what. The field drives the seek bar, the time
            // text and checkCurrentPosition.
            mSeekBarHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    playerCurrentPosition.set(msg.what);
                    return false;
                }
            });
            // Seek requests from the seek bar and from changePlayAfter arrive here. While
            // recording with an earphone they are refused with a toast.
            mSeekBarChangeHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
                        Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
                        return false;
                    }

                    playerCurrentChangePosition.set(msg.what);
                    return false;
                }
            });
            mBookingRefreshHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    refreshBookingItem();
                    return false;
                }
            });
            // 55 is the code that the completion listener set in initPitchPlayer sends. Any other
            // code is ignored.
            mCompleteHandler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    if (msg.what == 55) {
                        startNextSing();
                    }
                    return false;
                }
            });
        }

        // Opens a chooser for a plain-text share of the song title and a watch link built from the
        // song id, with request code 1113.
        mShareHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                String URL = "https://youtube.com/watch?v=" + song.getId();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, song.getTitle());
                share.putExtra(Intent.EXTRA_TEXT, URL);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ((Activity) context).startActivityForResult(Intent.createChooser(share, "URL 공유"), 1113);
                return false;
            }
        });
        // Only adds a favorite row when none exists for this song; it never removes one.
        favorieteHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                SongDAO songDAO = Realm.getDefaultInstance().where(SongDAO.class).equalTo("id", song.getId()).equalTo("type", 2).findFirst();
                if (songDAO == null) {
                    songDAO = new SongDAO(song, System.currentTimeMillis(), 2);
                    songDAO.add(songDAO);
                }
                return false;
            }
        });
        // Sets the title from the oldest queued song. It expects at least one type 3 row, because
        // first() is used.
        mBookingItemUpHandelr = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                SongDAO songDAO = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING).first();
                bookingTitle.set(context.getResources().getString(R.string.current_song_next_song, song.getTitle(), songDAO.getTitle()));

                return false;
            }
        });
        // The recommended song arrives as a Parcelable under the key "song".
        mShowRecommandHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Song song = msg.getData().getParcelable("song");
                showNextActivity(song);
                return false;
            }
        });
        // Looks up a queued row by the "id" string. When none is found, nothing happens.
        mShowNextActivityHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                SongDAO songDAO = Realm.getDefaultInstance().where(SongDAO.class).equalTo("id", msg.getData().getString("id")).equalTo("type", 3).findFirst();
                if (songDAO != null) {
                    Song song = new Song(songDAO);
                    showNextActivity(song);
                }
                return false;
            }
        });
    }

    /**
     * Resets the playback controls to their starting values, applies the saved volume, builds the
     * handlers and records the song in history. The constructor calls it once.
     */
    public void setPlayerInit() {
        isMusicRelease.set(true);
        isPitchPlayerViewPlay.set(false);
        isCustomPlayer.set(true);
        pitchLevel.set(0);
        tempoLevel.set(0);


        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        voiceLevel.set(User.getInstance(context).getVolumeControlLevel());
        // Applies the saved level to the music stream at once, without showing the system volume
        // UI (flags 0).
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, voiceLevel.get(), 0);
        // handlerInit below replaces this handler, because isCustomPlayer was set true above.
        mSeekBarHandler = new Handler();
        handlerDelay.set(0);
        playerInitPosition.set(0);
        playerCurrentPosition.set(0);
        playerMaxPosition.set(0);
        playerCurrentChangePosition.set(0);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        syncLevel.set(0);
        // The first set(0) is replaced by the stored delay, which defaults to 0 when the
        // preference is absent.
        syncLevel.set(sharedPreferences.getInt("lyric_delay_time", 0));
        isVerseJumpEnable.set(false);
        isLandVerseJumpEnable.set(false);
        isNextJumpEnable.set(false);
        isShowScore.set(User.getInstance(context).isShowScoreView());

        isRecording.set(false);
        // Posts to the SingActivity handler whenever recording stops; the same step repeats at
        // each place that clears isRecording.
        if (SingActivity.stopPerfectScoreGuide != null) {
            SingActivity.stopPerfectScoreGuide.sendEmptyMessage(0);
        }
        isMusicPlaying.set(true);
        lastMusicPlaying = true;
        handlerInit();
        // Each start writes a type 1 row with the current time. setSingRecommendItems mode 2 reads
        // those rows.
        SongDAO songDAO = new SongDAO(song, System.currentTimeMillis(), 1);
        songDAO.add(songDAO);
    }


    /**
     * Works only while the interlude flag is on, and seeks to the interlude end received last.
     * Otherwise it shows a toast. Refused while recording with an earphone.
     */
    public void onClickVerseJump() {
        if (isVerseJumpEnable.get()) {
            if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
                Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
                return;
            }
            if (seekTimeFinal != -1) {
                verseJump.set(seekTimeFinal);
            }
        } else {
            Toast.makeText(context, "간주 구간이 아닙니다", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Landscape twin of onClickVerseJump, gated by the landscape-only flag.
     */
    public void onClickLandVerseJump() {
        if (isLandVerseJumpEnable.get()) {

            if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
                Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
                return;
            }
            if (seekTimeFinal != -1) {
                verseJump.set(seekTimeFinal);
            }
        } else {
            Toast.makeText(context, "간주 구간이 아닙니다", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts from false when the field has never been set. After that each click flips it, and
     * setNextJump jumps on every change.
     */
    public void onClickNextJump() {
        if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
            return;
        }
        if (nextJump != null && nextJump.get() != null) {
            nextJump.set(!nextJump.get());
        } else {
            nextJump.set(false);
        }
    }

    public ObservableField<Integer> getVerseJump() {
        return verseJump;
    }

    /**
     * Clears the flag and stops the guide but keeps the recorder open. stopRecording also closes
     * the segment.
     */
    public void stopRecordingBoolean() {
        if (isRecording.get()) {
            isRecording.set(false);
            if (SingActivity.stopPerfectScoreGuide != null) {
                SingActivity.stopPerfectScoreGuide.sendEmptyMessage(0);
            }
        }
    }

    public ObservableField<Boolean> getNextJump() {
        return nextJump;
    }

    public ObservableField<Boolean> getIsShowScore() {
        return isShowScore;
    }

    public ObservableField<Boolean> getIsNextSongEnable() {
        return isNextSongEnable;
    }

    public ObservableField<Boolean> getIsVerseJumpEnable() {
        return isVerseJumpEnable;
    }

    public ObservableField<Boolean> getIsLandVerseJumpEnable() {
        return isLandVerseJumpEnable;
    }

    public ObservableField<Boolean> getIsNextJumpEnable() {
        return isNextJumpEnable;
    }

    public ObservableField<String> getBookingTitle() {
        return bookingTitle;
    }

    /**
     * Called when a headset take starts: pitch, tempo and gender offset return to neutral, and the
     * gender label is set to "MALE" whatever the song's gender.
     */
    public void initFunctions() {

        pitchLevel.set(0);
        tempoLevel.set(0);
        defaultPitchLevel.set(0);
        songCurrentGender.set("MALE");
    }


    /**
     * Hides the keyboard, refuses an empty query with a toast, then fixes the query and switches
     * to search mode. setOptionClick then reloads the list through songListInit and search().
     */
    public void onClickSearch() {
        if (SingActivity.hideKeyboardHandler != null) {
            SingActivity.hideKeyboardHandler.sendEmptyMessage(0);
        }
        if (searchText.get().equals("")) {
            Toast.makeText(context, context.getResources().getString(R.string.search_view_no_data_available), Toast.LENGTH_SHORT).show();
            return;
        }
        searchCompleteText = searchText.get();
        setOptionClick(false, false, false, false);
    }

    /**
     * Requests one page of 10 results for searchCompleteText at nextPage. songListInit calls it
     * for page "1", and the list's last-item listener calls it for later pages.
     */
    public void search() {

        RetrofitClient.getNewApiService(context).searchSong(User.getHeader(), searchCompleteText, "TOTAL", nextPage, 10, null, "NHS").enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Success needs both a body and status 200. Each entry becomes a Song, and entries
                // with no singer get setTitleDevideSinger.
                if (response.body() != null && response.code() == 200) {
                    Gson gson = new Gson();
                    Song song = null;
                    ArrayList<Song> songs = new ArrayList<>();
                    JsonArray jsonArray = response.body().getAsJsonArray("songs");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        song = gson.fromJson(jsonArray.get(i), Song.class);
                        if (song.getSinger() == null) {
                            song.setTitleDevideSinger();
                        }
                        songs.add(song);
                    }
                    // Pages with no songs add nothing. The second argument is true only for page
                    // "1".
                    if (nextPage != null && songs.size() != 0) {
                        songListVm.addMusicList(songs, nextPage != null && nextPage.equals("1"));
                    }
                    if (songListVm.getListItemViewModels().size() == 0) {
                        songListVm.setEmptyTitle(context.getResources().getString(R.string.empty_search));
                    } else {
                        songListVm.setEmptyTitle("");
                    }
                    try {
                        // A missing or non-string next_page throws here, which ends paging:
                        // nextPage becomes null and the last-item listener is removed.
                        nextPage = response.body().get("next_page").getAsString();
                    } catch (Exception e) {
                        nextPage = null;
                        songListVm.setLastItemReachedListener(null);
                    }
                } else if (response.code() == 500) {
                    Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } else {
                    // Other statuses show the server's "message" text. An unreadable error body
                    // shows nothing.
                    try {
                        String errorString = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(errorString);
                        String message = jsonObject.getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
                // The empty flag is refreshed after every response, errors included.
                if (songListVm.getListItemViewModels().size() == 0) {
                    isSearchListEmpty.set(true);
                } else {
                    isSearchListEmpty.set(false);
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
     * Loads the list for searchObtionMode. The list view model is created once, with sing category
     * 1; if that creation throws, the method returns and songListVm stays null.
     */
    public void songListInit() {
        if (songListVm != null) {
            songListVm.getListItemViewModels().clear();
        } else {
            try {
                songListVm = new MusicListViewModel(context, Constants.VERTICAL, User.getInstance(context).getSingCategories().get(1));
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        songListVm.setIsSingActivity(true);
        ArrayList<Category> categories = User.getInstance(context).getSingCategories();
        if (searchObtionMode.get() == SEARCH_OPTION_POPULAR) {
            // The rank option is visible only in popular mode.
            songListVm.visibleRankOption(true);
        } else {
            songListVm.visibleRankOption(false);
        }
        if (searchObtionMode.get() == SEARCH_OPTION_POPULAR) {
            // Popular uses sing category 1 and recent uses category 0; a null category keeps the
            // list's previous category.
            Category category = categories.get(1);
            isSearchListEmpty.set(false);
            if (category != null) {
                songListVm.setCategory(category);
            }
        } else if (searchObtionMode.get() == SEARCH_OPTION_RECENT) {
            Category category = categories.get(0);
            isSearchListEmpty.set(false);
            if (category != null) {
                songListVm.setCategory(category);
            }
        } else if (searchObtionMode.get() == SEARCH_OPTION_HISTORY) {
            // History and favorites load locally through refreshData(1) and refreshData(2),
            // without paging, and return before the category fetch at the end.
            songListVm.setCategory(null);
            songListVm.setCategoryIdx(null);
            songListVm.refreshData(1);
            setListEmptyVisible();
            songListVm.setLastItemReachedListener(null);
            return;
        } else if (searchObtionMode.get() == SEARCH_OPTION_FAVORITE) {
            songListVm.setCategory(null);
            songListVm.setCategoryIdx(null);
            songListVm.refreshData(2);
            songListVm.setLastItemReachedListener(null);
            setListEmptyVisible();
            return;
        } else {
            // Search resets paging to page "1", sends the first request, and makes each last-item
            // event fetch the next page.
            nextPage = "1";
            search();
            songListVm.setIsRefresh(false);
            songListVm.setIsRefresh(true);
            songListVm.setIsShowAdView(false);
            songListVm.setScrolling(true);
            songListVm.setOnClickItem(new VerticalMusicListAdapter.OnClickItem() {
                @Override
                public void onClickItem(SongDAO item) {
                    showNextActivity(item.getSong());
                }
            });
            songListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
                @Override
                public void onLastItem() {
                    search();
                }
            });
            return;
        }
        // The category modes clear the search field, fetch the first category page, and fetch more
        // whenever the end of the list is reached.
        searchText.set("");
        songListVm.setIsRefresh(false);
        songListVm.setIsRefresh(true);
        songListVm.getSongListInCategory();
        songListVm.setIsShowAdView(false);
        songListVm.setScrolling(true);
        songListVm.setOnClickItem(new VerticalMusicListAdapter.OnClickItem() {
            @Override
            public void onClickItem(SongDAO item) {
                showNextActivity(item.getSong());
            }
        });
        songListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
            @Override
            public void onLastItem() {
                songListVm.getSongListInCategory();
            }
        });
    }

    /**
     * Text size is screen width times (0.05 + 0.008 × step). Example: step 3 on a 1080-pixel-wide
     * screen gives 1080 × 0.074 = 79.92.
     */
    public void lyricSizeRefresh() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float lyricSize = 0.05f + (0.008f * lyricSizeStep);

        textSize.set(dm.widthPixels * lyricSize);
    }

    /**
     * Cycles the step 1→2→3→4→5→1, saves it through Constants and applies the new size.
     */
    public void onClickLyricSize() {

        lyricSizeStep++;
        if (lyricSizeStep == 6) {
            lyricSizeStep = 1;
        }
        Constants.setLyricSizeStep(context, lyricSizeStep);
        lyricSizeRefresh();
    }

    public int getlyricSizeStep() {
        return lyricSizeStep;
    }

    /**
     * Leaves the song. playTime is measured first. If anything was recorded, the last segment is
     * closed and a save dialog is shown, and each of its buttons leads to
     * startReleaseSingViewModel. Otherwise the method moves on at once. A null nextSong means
     * there is no next song.
     */
    public void showNextActivity(Song nextSong) {
        playTime = (System.currentTimeMillis() - startTime);
        startTime = 0;
        endTime = 0;
        isMusicPlaying.set(false);

        if (isRecorded) {
            // isRecording is cleared before the record method runs, so that method takes its stop
            // branch and closes the open segment.
            if (isRecording.get()) {
                isRecording.set(false);
                if (SingActivity.stopPerfectScoreGuide != null) {
                    SingActivity.stopPerfectScoreGuide.sendEmptyMessage(0);
                }
            }


            if (mHeadsetBroadcastsHandler.getIsEarphone()) {
                recordWithHeadset();
            } else {
                recordEmptyHeadset();
            }

            if (mHeadsetBroadcastsHandler != null) {
                // The echo stops before the recorded audio is processed.
                mHeadsetBroadcastsHandler.releaseEcho();
            }
            // Both files use the combined-take name. The duration comes from the PCM size:
            // 1,411,200 bytes give 1,411,200 / 1,411,200 × 8000 = 8000 ms, and 176,400 bytes give
            // 1000 ms.
            final File completePcmFile = Util.createTempPcmFile(context, "coinsingerTemp");
            final File completeWavFile = Util.createTempWavFile(context, "coinsingerTemp");

            // PCM byte length to milliseconds
            final int duration = (int) (completePcmFile.length() / 1411200.0 * 8000);


            final LoadingDialog loadingDialog = new LoadingDialog(context);
            try {

                loadingDialog.show();
                // The WAV conversion runs on this thread while the loading dialog is up. A failure
                // is only logged, and the dialog is dismissed in every case.
                Util.rawToWave(completePcmFile, completeWavFile);


            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                loadingDialog.dismiss();
            }

            // The MP3 is named after the current time in milliseconds. Encoding runs in the
            // background, and when it ends it deletes the PCM and signals loadingDismissHandler.
            final File saveFile = Util.createTempMp3File(context, String.valueOf(System.currentTimeMillis()));
            final CreateMp3FileAsync createMp3FileAsync = new CreateMp3FileAsync();
            createMp3FileAsync.execute(completePcmFile, saveFile);


            // The dialog receives the WAV file, the title, the singer and the computed duration.
            final RecordSaveDialog recordSaveDialog = new RecordSaveDialog(context, completeWavFile, song.getTitle(), song.getSinger(), duration,
                    new RecordSaveDialog.OnClickCancelBtnListener() {
                        @Override
                        public void onClick(RecordSaveDialog recordSaveDialog) {

                            // Cancel removes the WAV, the PCM and the MP3. It cancels the
                            // encoding, which makes onCancelled free the encoder, and then moves
                            // on without saving.
                            if (completeWavFile.exists()) {
                                completeWavFile.delete();
                            }
                            if (completePcmFile.exists()) {
                                completePcmFile.delete();
                            }


                            createMp3FileAsync.cancel(true);

                            if (saveFile.exists()) {
                                saveFile.delete();
                            }

                            startReleaseSingViewModel(nextSong);
                        }
                    },
                    new RecordSaveDialog.OnClickOKBtnListener() {
                        @Override
                        public void onClick(RecordSaveDialog recordSaveDialog) {
                            try {

                                // OK discards the WAV and keeps the MP3 in progress. Saving waits
                                // for the progress dialog to be dismissed, which happens when
                                // encoding ends.
                                if (completeWavFile.exists()) {
                                    completeWavFile.delete();
                                }

                                loadingTextDialog = new LoadingWithTextDailog(context, context.getResources().getString(R.string.record_file_record_saving));
                                loadingTextDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        Realm.getDefaultInstance().executeTransaction(new Realm.Transaction() {
                                            @Override
                                            public void execute(Realm realm) {
                                                try {
                                                    // -1 means no score. A score is computed only after
                                                    // at least 60000 ms of play, and getScore also
                                                    // uploads it.
                                                    int score = -1;
                                                    if (playTime >= 60000) {
                                                        score = getScore(duration);
                                                    }
                                                    // The record is stored under fileId, which is the id
                                                    // startReleaseSingViewModel later looks up to pass
                                                    // the record to the score screen.
                                                    RecordDAO recordDAO = new RecordDAO(fileId, User.getInstance(context).getIdx(), saveFile.getPath(), saveFile.getName(), song, duration, score, System.currentTimeMillis());
                                                    realm.insertOrUpdate(recordDAO);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });

                                        // Asks whether to publish to ranking or posting. Cancel
                                        // moves on at once.
                                        new PostingRankingSaveDialog(context, new PostingRankingSaveDialog.setOnClickSaveDialogListener() {
                                            @Override
                                            public void onCancel(PostingRankingSaveDialog postingRankingSaveDialog) {

                                                postingRankingSaveDialog.dismiss();
                                                startReleaseSingViewModel(nextSong);
                                            }

                                            @Override
                                            public void onOk(PostingRankingSaveDialog postingRankingSaveDialog, boolean rankingEnable, boolean postingEnable) {
                                                postingRankingSaveDialog.dismiss();
                                                // With at least one option chosen, the fragment
                                                // receives the MP3 path and the song index, and its
                                                // onNextStep moves on to the next screen on the UI
                                                // thread.
                                                if (postingEnable || rankingEnable) {
                                                    RecordEditRankingNPostingFragment recordEditRankingNPostingFragment = RecordEditRankingNPostingFragment.newInstance(context, saveFile.getPath(), song.getIdx(), rankingEnable, postingEnable);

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
                                                    recordEditRankingNPostingFragment.show(((SingActivity) context).getSupportFragmentManager(), "recordEditRankingNPostingFragment");
                                                }
                                            }
                                        }).show();

                                    }
                                });


                                // The dialog is shown first. If encoding already finished,
                                // isLoadingEned is set, so it is dismissed at once, which runs the
                                // save above.
                                loadingTextDialog.show();
                                if (isLoadingEned) {
                                    isLoadingEned = false;
                                    loadingTextDialog.dismiss();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            recordSaveDialog.dismiss();
                        }
                    });
            // Setting this false makes releasePitchPlayer release the player view before the save
            // dialog appears.
            isMusicRelease.set(false);
            recordSaveDialog.show();
        } else {
            startReleaseSingViewModel(nextSong);
        }
    }

    public MusicListViewModel getSongListVm() {
        return songListVm;
    }

    private Timer timer = new Timer();
    private TimerTask timerTask = null;

    /**
     * Cancels the pending lyric-sync upload and opens the next screen. With less than 60000 ms
     * played, or with scores hidden, the next song opens directly; otherwise the score screen
     * opens. This activity finishes either way.
     */
    public void startReleaseSingViewModel(final Song nextSong) {

        // Afterwards timer is null, so later sync changes schedule no upload.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // Finds the record saved in this session, if one was stored under fileId.
        final RecordDAO recordDAO = Realm.getDefaultInstance().where(RecordDAO.class).equalTo("id", fileId).findFirst();


        // Example: playTime 45000 takes this branch, and a toast explains the one-minute rule only
        // when scores are enabled. playTime 90000 with scores enabled goes to the score screen.
        if (playTime < 60000 || !User.getInstance(context).isShowScoreView()) {

            if (User.getInstance(context).isShowScoreView()) {
                Toast.makeText(context, context.getResources().getString(R.string.show_score_up_to_1_min), Toast.LENGTH_SHORT).show();
            }

            Intent intent;
            if (nextSong != null) {
                // Chooses the next screen by song type, ignoring case: "NHS" and "SONG" open
                // OldLoadingActivity, "COVER" opens SingPlusActivity, and any other type opens
                // LoadingActivity.
                if (nextSong.getType().equalsIgnoreCase("NHS") || nextSong.getType().equalsIgnoreCase("SONG")) {
                    intent = new Intent(context, OldLoadingActivity.class);
                } else if (nextSong.getType().equalsIgnoreCase("COVER")) {
                    intent = new Intent(context, SingPlusActivity.class);
                } else {
                    intent = new Intent(context, LoadingActivity.class);
                }
                intent.putExtra("song_info", (Parcelable) nextSong);

                intent.putExtra("activity", "singActivity");
                // NO_HISTORY keeps the next screen off the back stack once the user leaves it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                context.startActivity(intent);
            }
            // Pitch statistics return to their starting values before the activity finishes.
            maxPitch = 0;
            minPitch = 1000;
            pitchUpCount = 0;
            ((Activity) context).finish();
            return;
        }

        // The score screen gets the next song if there is one, plus the song's point token.
        Intent intent = new Intent(context, ScoreActivity.class);
        if (nextSong != null) {
            intent.putExtra("song_info", (Parcelable) nextSong);
        }
        intent.putExtra("point_token", song.getPointAccessToken());


        // With a saved record, the record and the pitch range go to the score screen.
        if (recordDAO != null) {
            intent.putExtra("record", recordDAO);
            intent.putExtra("maxPitch", maxPitch);
            intent.putExtra("minPitch", minPitch);
            maxPitch = 0;
            minPitch = 1000;
            pitchUpCount = 0;
            context.startActivity(intent);
            ((Activity) context).finish();
            return;
        } else {
            // Without a record, getScore(0) is used. Because 0 is under 30000 it always gives 61
            // to 85, and it uploads that value.
            intent.putExtra("score", getScore(0));
            intent.putExtra("for_score_song", song);
        }


        maxPitch = 0;
        minPitch = 1000;
        pitchUpCount = 0;
        context.startActivity(intent);
        ((Activity) context).finish();
    }


    /**
     * Scores from how many accepted pitch samples controlPitch counted against the singing time,
     * then resets the count and uploads the score. Under 30000 ms: 61 to 85. Example at 60000 ms:
     * 200 samples gives 50000 < 60000, so 60 to 70. 300 samples gives 48000 < 60000, so 71 to 85.
     * 400 samples gives 86 to 100.
     */
    public int getScore(int singingTime) {
        Random random = new Random();
        int averagePitchCount = 0;
        int score = 0;
        averagePitchCount = pitchUpCount;
        pitchUpCount = 0;

        if (singingTime < 30000) {
            score = 61 + random.nextInt(25); //61-85
        } else {
            if (averagePitchCount * 250 < singingTime) {
                score = 60 + random.nextInt(10 + 1);
            } else if (averagePitchCount * 160 < singingTime) {
                score = 71 + random.nextInt(15);
            } else {
                score = 86 + random.nextInt(15);
            }
        }
        uploadScore(score);
        return score;
    }

    /**
     * Sends the song index and score as JSON for the current user. Both the response and any
     * failure are ignored.
     */
    public void uploadScore(int score) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("song_idx", song.getIdx());
            jsonObject.put("score", score);
        } catch (Exception e) {

        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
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
     * Runs when the song finishes: the oldest queued song is next, or null when the queue is
     * empty.
     */
    public void startNextSing() {
        RealmResults<SongDAO> songDAOS = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);
        if (songDAOS != null && songDAOS.size() >= 1) {
            showNextActivity(songDAOS.get(0).getSong());
        } else {
            showNextActivity(null);
        }
    }

    public void onClickSelectBg() {
        showBGSelectList.set(!showBGSelectList.get());
    }

    /**
     * Encodes the combined PCM take into the MP3 named in showNextActivity.
     */
    class CreateMp3FileAsync extends AsyncTask<File, String, File> {

        File inputFile;
        File outputFile;

        LameJni lameJni = new LameJni();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected File doInBackground(File... files) {
            inputFile = files[0];
            outputFile = files[1];
            try {
                // The PCM path, the MP3 path and 44100, 2, 1024 go to the LAME wrapper. An
                // exception is only logged, and null is returned either way.
                lameJni.pcmTomp3(inputFile.getAbsolutePath(), outputFile.getAbsolutePath(), 44100, 2, 1024);


            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }


        @Override
        protected void onPostExecute(File file) {
            LogUtil.Logi("변환 완료");
            if (lameJni != null) {
                lameJni.destroy();
            }
            if (inputFile != null) {
                if (inputFile.exists()) {
                    inputFile.delete();
                }
            }

            if (loadingDismissHandler != null) {
                loadingDismissHandler.sendEmptyMessage(0);
            }
        }

        @Override
        protected void onCancelled(File file) {
            if (lameJni != null) {
                lameJni.destroy();
            }
        }

    }


    public ObservableField<Boolean> getIsRecording() {
        return isRecording;
    }

    public ObservableField<Boolean> getIsMusicPlaying() {
        return isMusicPlaying;
    }

    public void onClickRanking() {
        Toast.makeText(context, "서비스 준비 중 입니다", Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts recording only when it is not already on.
     */
    public void startAutoRecord() {
        if (!isRecording.get()) {
            onClickRecordBtn();
        }
    }

    /**
     * Toggles recording. Without permission (request code 1000) it does nothing. A logged-out user
     * gets a dialog whose Yes button pauses playback and opens login with request code 21.
     */
    public void onClickRecordBtn() {
        if (((SingActivity) context).permissionCheck(1000) == false) {
            return;
        }
        if (User.isUserLogin(context) == false) {
            final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(context.getResources().getString(R.string.need_login_title))
                    .setMessage(context.getResources().getString(R.string.need_login_content))
                    .setPositiveButton(context.getResources().getString(R.string.need_login_yes), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            pausePlayer();
                            ((SingActivity) context).startActivityForResult(new Intent(context, FirstLoginActivity.class), 21);
                        }
                    }).setNegativeButton(context.getResources().getString(R.string.need_login_no), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    }).create();

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface arg0) {

                    // The button styling is applied in onShow because the dialog buttons exist
                    // only once it is shown.
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));

                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(context.getResources().getColor(R.color.black));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                }
            });

            dialog.setCancelable(false);
            dialog.show();
        } else {
            // The new state is remembered for resumeRecord. The earphone state then picks how the
            // segment is opened or closed.
            isRecording.set(!isRecording.get());
            lastMusicRecording = isRecording.get();
            if (!isRecording.get() && SingActivity.stopPerfectScoreGuide != null) {

                SingActivity.stopPerfectScoreGuide.sendEmptyMessage(0);
            }

            if (mHeadsetBroadcastsHandler.getIsEarphone()) {
                recordWithHeadset();
            } else {
                recordEmptyHeadset();
            }
        }

    }


    /**
     * Range of accepted pitches since the last reset. The start values 0 and 1000 let the first
     * accepted pitch set both.
     */
    int maxPitch = 0, minPitch = 1000;
    /**
     * Player positions that bound the current headset take; they decide which music slice is
     * decoded for mixing.
     */
    public int recordHeadsetStartTime = 0, recordHeadsetEndTime = 0;
    /**
     * Number of pitch samples within 165..439 Hz, read and reset by getScore.
     */
    int pitchUpCount = 0;

    /**
     * Handles a headset change during a take. On connect, the open microphone segment is appended
     * as-is. On disconnect, the headset voice is mixed with the music slice and appended.
     * isRecording is then flipped and remembered.
     */
    public void changeHeadsetStatus(boolean isConnected) {
        if (mRecorderManager != null) {
            if (isConnected) {
                appendRecorderTake();
            } else {
                mRecorderManager.onRelease();
                mRecorderManager = null;


                // The slice length is end minus start. Example: start 30150 and end 90000 decode
                // 59850 ms of music starting at 30150.
                recordHeadsetEndTime = playerCurrentPosition.get();
                File musicPcmFile = Util.createTempMp3File(context);
                try {
                    File headsetFile = Util.convertByteToFile(
                            Util.decode(musicPcmFile.getPath(), recordHeadsetStartTime, recordHeadsetEndTime - recordHeadsetStartTime),
                            Util.createTempPcmFile(context, "coinsingerTempMp3"));

                    File voicePcmFile = Util.createTempPcmFile(context, "coinsingerTempWithHeadset");
                    File mixFile = Util.createTempPcmFile(context, "coinsingerTempMp3WithVoice");
                    // The decoded music and the recorded voice are mixed into a third file, and
                    // the two inputs are deleted.
                    Util.mixSound(context, headsetFile, voicePcmFile, mixFile);

                    headsetFile.delete();
                    voicePcmFile.delete();

                    File pcmFile = Util.createTempPcmFile(context, "coinsingerTemp");
                    // The mix is appended to the combined take that appendRecorderTake and
                    // showNextActivity also use.
                    Util.sumFiles(context, pcmFile, mixFile);
                    mixFile.delete();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            isRecording.set(!isRecording.get());
            lastMusicRecording = isRecording.get();
        }
    }


    /** Closes the open segment's recorder and appends its PCM to the combined PCM as-is. */
    private void appendRecorderTake() {
        // The recorder is released before its output file is appended and deleted.
        mRecorderManager.onRelease();
        File pcmSegmentFile = mRecorderManager.getOutputFile();
        mRecorderManager = null;

        File pcmFile = Util.createTempPcmFile(context, "coinsingerTemp");
        Util.sumFiles(context, pcmFile, pcmSegmentFile);
        pcmSegmentFile.delete();
    }

    /**
     * Microphone-only recording. Starting a take first closes any open segment and then opens a
     * new microphone recorder. Stopping appends the open segment as-is.
     */
    public void recordEmptyHeadset() {
        if (isRecording.get()) {
            // A microphone recorder still open when a new segment starts here is appended as-is.
            if (mRecorderManager != null && !mRecorderManager.getOutputFile().equals(Util.createTempPcmFile(context, "coinsingerTempWithHeadset"))) {
                appendRecorderTake();
            }
            // A headset recorder still open when a new segment starts here is mixed with the
            // music exactly as recordWithHeadset does on stop.
            if (mRecorderManager != null) {
                mRecorderManager.onRelease();
                mRecorderManager = null;

                recordHeadsetEndTime = playerCurrentPosition.get();
                File musicPcmFile = Util.createTempMp3File(context);
                try {
                    File headsetFile = Util.convertByteToFile(
                            Util.decode(musicPcmFile.getPath(), recordHeadsetStartTime, recordHeadsetEndTime - recordHeadsetStartTime),
                            Util.createTempPcmFile(context, "coinsingerTempMp3"));

                    File voicePcmFile = Util.createTempPcmFile(context, "coinsingerTempWithHeadset");
                    File mixFile = Util.createTempPcmFile(context, "coinsingerTempMp3WithVoice");
                    Util.mixSound(context, headsetFile, voicePcmFile, mixFile);

                    headsetFile.delete();
                    voicePcmFile.delete();

                    File pcmFile = Util.createTempPcmFile(context, "coinsingerTemp");
                    Util.sumFiles(context, pcmFile, mixFile);
                    mixFile.delete();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A new microphone segment starts and marks the session as recorded.
            mRecorderManager = new RecorderManager(context, "coinsingerTempEmptyHeadset");
            mRecorderManager.startAudioRecord();
            isRecorded = true;
        } else {
            if (mRecorderManager != null) {
                appendRecorderTake();
            }
        }
    }


    /**
     * Headset recording. Starting a take appends any open segment as-is, resets the pitch
     * controls, opens a headset recorder and notes the start position. Stopping mixes the voice
     * with the matching music slice, appends it and restarts the echo.
     */
    public void recordWithHeadset() {
        if (isRecording.get()) {
            if (mRecorderManager != null) {
                mRecorderManager.onRelease();
                File headsetPcmFile = mRecorderManager.getOutputFile();
                mRecorderManager = null;

                File pcmFile = Util.createTempPcmFile(context, "coinsingerTemp");
                Util.sumFiles(context, pcmFile, headsetPcmFile);
                headsetPcmFile.delete();
            }

            initFunctions();

            isRecorded = true;
            mRecorderManager = new RecorderManager(context, "coinsingerTempWithHeadset");
            mRecorderManager.startAudioRecord();

            // The mixing slice starts 150 ms after the position shown when recording starts.
            recordHeadsetStartTime = playerCurrentPosition.get() + 150;

            Toast.makeText(context, "이어폰 녹음시엔 에코가 나오지 않습니다.", Toast.LENGTH_SHORT).show();
        } else {
            if (mRecorderManager != null) {
                mRecorderManager.onRelease();
                mRecorderManager = null;


                recordHeadsetEndTime = playerCurrentPosition.get();
                File musicPcmFile = Util.createTempMp3File(context);
                try {
                    File headsetFile = Util.convertByteToFile(
                            Util.decode(musicPcmFile.getPath(), recordHeadsetStartTime, recordHeadsetEndTime - recordHeadsetStartTime),
                            Util.createTempPcmFile(context, "coinsingerTempMp3"));

                    File voicePcmFile = Util.createTempPcmFile(context, "coinsingerTempWithHeadset");
                    File mixFile = Util.createTempPcmFile(context, "coinsingerTempMp3WithVoice");
                    Util.mixSound(context, headsetFile, voicePcmFile, mixFile);

                    headsetFile.delete();
                    voicePcmFile.delete();

                    File pcmFile = Util.createTempPcmFile(context, "coinsingerTemp");
                    Util.sumFiles(context, pcmFile, mixFile);
                    mixFile.delete();

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The echo restarts only after a headset take that was actually open has been
                // closed and mixed.
                mHeadsetBroadcastsHandler.startEcho();
            }
        }
    }

    public int getPitchUpCount() {
        return pitchUpCount;
    }


    public ObservableArrayList<Integer> getGraphData() {
        return graphData;
    }

    /**
     * Toggles playback and remembers the state for resumePlayer. Refused while recording with an
     * earphone.
     */
    public void onClickMusicStartBtn() {

        if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
            return;
        }

        isMusicPlaying.set(!isMusicPlaying.get());
        lastMusicPlaying = isMusicPlaying.get();
    }

    /**
     * It is set true first when already false, so the final false is a real change and the bound
     * adapters pause the player. Recording is cleared as well.
     */
    public void pausePlayer() {
        if (!isMusicPlaying.get()) {
            isMusicPlaying.set(true);
        }
        isMusicPlaying.set(false);
        isRecording.set(false);
        if (SingActivity.stopPerfectScoreGuide != null) {
            SingActivity.stopPerfectScoreGuide.sendEmptyMessage(0);
        }
    }

    /**
     * Unlike stopRecordingBoolean, this also closes and appends the open segment through the
     * matching record method.
     */
    public void stopRecording() {
        if (isRecording.get()) {
            isRecording.set(false);
            if (SingActivity.stopPerfectScoreGuide != null) {
                SingActivity.stopPerfectScoreGuide.sendEmptyMessage(0);
            }
            if (mHeadsetBroadcastsHandler.getIsEarphone()) {
                recordWithHeadset();
            } else {
                recordEmptyHeadset();
            }
        }
    }

    /**
     * States remembered for the resume calls. Both are updated only by the user toggles,
     * setPlayerInit and changeHeadsetStatus.
     */
    private boolean lastMusicPlaying = false;
    private boolean lastMusicRecording = false;

    /**
     * Only restores playing; a remembered pause leaves the state as it is.
     */
    public void resumePlayer() {
        if (lastMusicPlaying) {
            isMusicPlaying.set(true);
        }
    }

    public void resumeRecord() {
        if (lastMusicRecording) {
            isRecording.set(true);
        }
    }

    public boolean isLastMusicPlaying() {
        return lastMusicPlaying;
    }

    public static void startBtnTextConrol(ConstraintLayout constraintLayout, ObservableField<Boolean> isPlay) {
        if (isPlay.get()) {
            constraintLayout.setBackground(constraintLayout.getResources().getDrawable(R.drawable.box_play_record_stop));
        } else {
            constraintLayout.setBackground(constraintLayout.getResources().getDrawable(R.drawable.box_play_record_start));
        }
    }

    public static void recordingObserver(PitchPlayerView pitchPlayerView, ObservableField<Boolean> observableField) {
        if (observableField == null || observableField.get() == null) {
            return;
        }
        pitchPlayerView.setRecording(observableField.get());
    }

    /**
     * Uses the static context for drawables, so it needs a constructor or setContext call first.
     */
    public static void setRecordingButton(TextView textView, ObservableField<Boolean> observableField) {
        if (observableField == null || observableField.get() == null) {
            return;
        }
        if (observableField.get()) {
            textView.setBackground(context.getResources().getDrawable(R.drawable.ic_record_enable));
        } else {
            textView.setBackground(context.getResources().getDrawable(R.drawable.ic_record_disable));
        }
    }

    public static void startBtnControl(TextView btn, ObservableField<Boolean> isPlay) {
        if (isPlay.get()) {
            btn.setText(btn.getContext().getResources().getString(R.string.song_stop));
            btn.setTextColor(btn.getResources().getColor(R.color.white));
        } else {
            btn.setText(btn.getContext().getResources().getString(R.string.song_start));
            btn.setTextColor(btn.getResources().getColor(R.color.gray7));
        }
    }

    public static void startIvControl(ImageView iv, ObservableField<Boolean> isPlay) {
        if (isPlay.get()) {
            iv.setImageDrawable(iv.getResources().getDrawable(R.drawable.icon_pause_white));
        } else {
            iv.setImageDrawable(iv.getResources().getDrawable(R.drawable.icon_play_gray7));
        }
    }

    public static void setGenderBtn(Button btn, ObservableField<String> observableField) {
        if (observableField == null || observableField.get() == null) {
            return;
        }
        if (observableField.get().equals("FEMALE")) {
            btn.setBackground(btn.getContext().getResources().getDrawable(R.drawable.ic_gender_woman));
        } else if (observableField.get().equals("MALE")) {
            btn.setBackground(btn.getContext().getResources().getDrawable(R.drawable.ic_gender_man));
        } else {
            btn.setBackground(btn.getContext().getResources().getDrawable(R.drawable.ic_gender_with));
        }
    }

    public static void setGenderTv(TextView textView, ObservableField<String> observableField) {

        if (observableField == null || observableField.get() == null) {
            return;
        }

        if (observableField.get().equals("FEMALE")) {
            textView.setText(context.getResources().getString(R.string.song_female_pitch));
        } else if (observableField.get().equals("MALE")) {
            textView.setText(context.getResources().getString(R.string.song_male_pitch));
        } else {
            textView.setText(context.getResources().getString(R.string.song_dual_pitch));
        }
    }

    public static void setShowScoreBtn(Button btn, ObservableField<Boolean> isShowScore) {
        if (isShowScore == null || isShowScore.get() == null) {
            return;
        }
        if (isShowScore.get()) {
            btn.setBackground(context.getResources().getDrawable(R.drawable.ic_score_enable));
        } else {
            btn.setBackground(context.getResources().getDrawable(R.drawable.ic_score_disable));
        }
    }

    public static void setNextSong(Button btn, ObservableField<Boolean> isNextSongEnable) {
        if (isNextSongEnable == null || isNextSongEnable.get() == null) {
            return;
        }
        if (isNextSongEnable.get()) {
            btn.setBackground(btn.getContext().getResources().getDrawable(R.drawable.ic_next_song_enable));
        } else {
            btn.setBackground(btn.getContext().getResources().getDrawable(R.drawable.ic_next_song_disable));
        }
    }

    /**
     * While the permission is missing, the button keeps its current look.
     */
    public static void recordBtnControl(TextView recordBtn, ObservableField<Boolean> isRecording) {

        if (((SingActivity) recordBtn.getContext()).permissionCheck(1000) == false) {
            return;
        }
        if (isRecording.get()) {
            recordBtn.setText(recordBtn.getContext().getResources().getString(R.string.record_puase));
            recordBtn.setTextColor(recordBtn.getResources().getColor(R.color.white));
        } else {
            recordBtn.setText(recordBtn.getContext().getResources().getString(R.string.record_start));
            recordBtn.setTextColor(recordBtn.getResources().getColor(R.color.gray7));
        }
    }

    public static void recordIvControl(ImageView iv, ObservableField<Boolean> isRecording) {
        if (((SingActivity) iv.getContext()).permissionCheck(1000) == false) {
            return;
        }
        if (isRecording.get()) {
            iv.setImageDrawable(iv.getResources().getDrawable(R.drawable.icon_record_stop_white));
        } else {
            iv.setImageDrawable(iv.getResources().getDrawable(R.drawable.icon_recording_gray7));
        }
    }

    public static void setDefaultPitch(PitchPlayerView pitchPlayerView, ObservableField<Integer> default_pitch) {

        if (default_pitch == null || default_pitch.get() == null) {
            return;
        }

        pitchPlayerView.setDefaultPitch(default_pitch.get());
    }

    public static void setVerseJumpBackground(Button btn, ObservableField<Boolean> isVerseJumpEnable) {
        if (isVerseJumpEnable == null || isVerseJumpEnable.get() == null) {
            return;
        }

        if (isVerseJumpEnable.get()) {
            btn.setBackground(context.getResources().getDrawable(R.drawable.ic_verse_jump_enable));
        } else {
            btn.setBackground(context.getResources().getDrawable(R.drawable.ic_verse_jump_disable));
        }
    }

    public static void setVerseJumpVisibility(Button btn, ObservableField<Boolean> isVerseJumpEnable) {
        if (isVerseJumpEnable == null || isVerseJumpEnable.get() == null) {
            return;
        }
        if (isVerseJumpEnable.get()) {
            btn.setVisibility(View.VISIBLE);
        } else {
            btn.setVisibility(View.GONE);
        }
    }

    /**
     * Times of 0 or less are skipped, which keeps the initial 0 from seeking.
     */
    public static void setVerseJump(PitchPlayerView pitchPlayerView, ObservableField<Integer> verseTime) {

        if (verseTime != null && verseTime.get() != null) {
            int time = verseTime.get();
            if (time > 0) {
                pitchPlayerView.seekProgressBar(time);
            }
        }
    }

    public static void setNextJumpBackground(Button btn, ObservableField<Boolean> isNextJumpEnable) {
        if (isNextJumpEnable == null || isNextJumpEnable.get() == null) {
            return;
        }

        if (isNextJumpEnable.get()) {
            btn.setBackground(context.getResources().getDrawable(R.drawable.ic_next_jump_enable));
        } else {
            btn.setBackground(context.getResources().getDrawable(R.drawable.ic_next_jump_disable));
        }
    }

    /**
     * Jumps on every non-null value, true or false, because onClickNextJump only flips it.
     */
    public static void setNextJump(PitchPlayerView pitchPlayerView, ObservableField<Boolean> nextJump) {
        if (nextJump != null && nextJump.get() != null) {
            pitchPlayerView.nextJump();
        }
    }

    /**
     * Shows only the newest sample; an empty list leaves the view unchanged.
     */
    public static void addVale(VoiceLineView voiceLineView, ObservableArrayList<Integer> currentGraphData) {
        if (currentGraphData == null || currentGraphData.size() == 0) {
            return;
        }
        voiceLineView.setVolume(currentGraphData.get(currentGraphData.size() - 1));
    }

    /**
     * Starts the voice line animation when recording turns on; turning it off does nothing here.
     */
    public static void voiceLineInit(VoiceLineView voiceLineView, ObservableField<Boolean> isRecording) {

        if (isRecording.get() == false)
            return;
        voiceLineView.run();
    }

    public static void reocrdBtnTextConrol(ConstraintLayout constraintLayout, ObservableField<Boolean> isRecord) {
        if (((SingActivity) constraintLayout.getContext()).permissionCheck(1000) == false) {
            return;
        }
        if (isRecord.get()) {
            constraintLayout.setBackground(constraintLayout.getResources().getDrawable(R.drawable.box_play_record_stop));
        } else {
            constraintLayout.setBackground(constraintLayout.getResources().getDrawable(R.drawable.box_play_record_start));
        }
    }

    /**
     * Plays or pauses the player view to match isMusicPlaying.
     */
    public static void musicContrlPitchView(PitchPlayerView pitchPlayerView, ObservableField<Boolean> isPlay) {

        if (isPlay.get()) {
            pitchPlayerView.play();
        } else {
            pitchPlayerView.pause();
        }
    }

    public ObservableField<Integer> getPlayerCurrentChangePosition() {
        return playerCurrentChangePosition;
    }

    /**
     * Keeps the last progress while dragging and sends it only when the drag ends, as msg.what to
     * mSeekBarChangeHandler, so the player seeks once per drag.
     */
    public static void setListenerkSeekbar(SeekBar seekBar, final ObservableField<Integer> currentProgress) {
        SeekBar.OnSeekBarChangeListener mSeekBarChangeListener
                = new SeekBar.OnSeekBarChangeListener() {

            int nextProgress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                nextProgress = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                SingViewModel.mSeekBarChangeHandler.sendEmptyMessage(nextProgress);
            }
        };
        seekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
    }

    /**
     * Seeks the player each time the user seek target changes.
     */
    public static void setCurrentChange(PitchPlayerView pitchPlayerView, ObservableField<Integer> playerCurrentChangePosition) {
        pitchPlayerView.seekProgressBar(playerCurrentChangePosition.get());
    }

    public static void setLyricSize(PitchPlayerView pitchPlayerView, ObservableField<Float> lyricSize) {
        if (lyricSize != null && pitchPlayerView != null) {
            pitchPlayerView.setLyricSize(lyricSize.get());
        }
    }

    public static void setCurrentPositionSeekBar(SeekBar seekBar, ObservableField<Integer> currentProgress) {
        seekBar.setProgress(currentProgress.get());
    }

    public static void setDurationSeekBar(SeekBar seekBar, ObservableField<Integer> maxProgress) {
        seekBar.setMax(maxProgress.get());
    }

    public static void setCurrentPositionTv(TextView textView, ObservableField<Integer> currentTime) {
        textView.setText(Util.duration2String(currentTime.get()));
    }

    /**
     * Pauses once the reported position reaches the player's duration.
     */
    public static void checkCurrentPosition(PitchPlayerView pitchPlayerView, ObservableField<Integer> currentTime) {

        if (currentTime.get() >= pitchPlayerView.getDuration()) {
            pitchPlayerView.pause();
        }
    }

    public ObservableField<Integer> getPlayerMaxPosition() {
        return playerMaxPosition;
    }

    public static void setDurationTv(TextView textView, ObservableField<Integer> currentTime) {
        textView.setText(Util.duration2String(currentTime.get()));
    }

    public ObservableField<Boolean> getIsBookingListVisible() {
        return isBookingListVisible;
    }

    /**
     * Shows the no-booking text for an empty queue and the status text otherwise.
     */
    public static void setBookingListArrow(TextView bookingListArrow, ObservableArrayList<BookingListItemViewModel> bookingListItems) {
        if (bookingListItems.size() == 0) {
            bookingListArrow.setText(bookingListArrow.getContext().getResources().getString(R.string.no_book));
        } else {
            bookingListArrow.setText(bookingListArrow.getContext().getResources().getString(R.string.book_status));
        }
    }

    /**
     * Rebuilds the queue items with 1-based positions, sets the title from the oldest entry, and
     * sets the next-song flag. An empty queue also tells SingActivity to close the booking list.
     */
    public void refreshBookingItem() {
        RealmResults<SongDAO> songDAOS = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);
        BookingListItemViewModel bookingListItemViewModel;

        bookingListitems.clear();
        for (int i = 0; i < songDAOS.size(); i++) {
            bookingListItemViewModel = new BookingListItemViewModel(songDAOS.get(i), i + 1);
            bookingListitems.add(bookingListItemViewModel);
        }

        if (songDAOS == null || songDAOS.size() == 0) {
            bookingTitle.set(context.getResources().getString(R.string.current_song_view, song.getTitle()));
        } else {
            bookingTitle.set(context.getResources().getString(R.string.current_song_next_song, song.getTitle(), songDAOS.get(0).getTitle()));
        }

        if (songDAOS.size() == 0) {
            if (SingActivity.bookingListExitHandler != null) {
                SingActivity.bookingListExitHandler.sendEmptyMessage(0);
            }
            isNextSongEnable.set(false);
        } else {
            isNextSongEnable.set(true);
        }
    }

    /**
     * Plays the oldest queued song when one exists; otherwise it shows a toast.
     */
    public void onClickNextSong() {
        if (isNextSongEnable.get()) {
            RealmResults<SongDAO> songDAOS = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 3).findAll().sort("date", Sort.ASCENDING);

            showNextActivity(songDAOS.first().getSong());
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.book_song_not_exist), Toast.LENGTH_SHORT).show();
        }
    }

    public ObservableArrayList<BookingListItemViewModel> getBookingListitems() {
        return bookingListitems;
    }

    /**
     * A fresh adapter is created and filled each time the list changes.
     */
    public static void setBookingItems(RecyclerView recyclerView, ObservableArrayList<BookingListItemViewModel> observableArrayList) {
        VerticalBookingListAdapter verticalBookingListAdapter = new VerticalBookingListAdapter();
        recyclerView.setAdapter(verticalBookingListAdapter);
        verticalBookingListAdapter.updateItems(observableArrayList);
    }

    /**
     * The adapter is created only when the list is shown; hiding it keeps the old adapter.
     */
    public static void setBgList(RecyclerView recyclerView, ObservableField<Boolean> isShow) {
        if (isShow == null || isShow.get() == null) {
            return;
        }

        if (isShow.get() == true) {
            PlayviewBGAdapter playviewBGAdapter = new PlayviewBGAdapter(recyclerView.getContext());
            recyclerView.setAdapter(playviewBGAdapter);
        }
    }

    public static void visibleBgList(View view, ObservableField<Boolean> isShow) {
        if (isShow == null || isShow.get() == null) {
            return;
        }

        if (isShow.get() == true) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public ObservableField<Boolean> getIsBookingTitleMarquee() {
        return isBookingTitleMarquee;
    }

    /**
     * Selecting the text view starts its marquee; the bound value is not read.
     */
    public static void setMarqueeBookingTitle(MarqueeTextView marqueeTextView, ObservableField<Boolean> isBookingTitleMarquee) {
        marqueeTextView.setSelected(true);
    }

    public ObservableField<Boolean> getIsCustomPlayer() {
        return isCustomPlayer;
    }

    public ObservableField<Boolean> getIsPitchPlayerViewPlay() {
        return isPitchPlayerViewPlay;
    }

    /**
     * The next-song button is shown only when the queue has items.
     */
    public static void setNextSongBtnVisible(View view, ObservableArrayList<BookingListItemViewModel> bookingListItems) {
        if (bookingListItems == null || bookingListItems.size() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void setBookingListVisible(boolean isVisible) {
        isBookingListVisible.set(isVisible);
    }

    public ObservableField<Integer> getPlayerInitPosition() {
        return playerInitPosition;
    }

    /**
     * Raises the pitch by one step, up to 12. Refused while recording with an earphone.
     */
    public void onClickPitchUp() {

        if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
            return;
        }

        if (pitchLevel.get() < 12) {
            pitchLevel.set(pitchLevel.get() + 1);
        }
    }

    /**
     * Pitches outside 165..439 Hz add a random 0..50 value to the graph and are not counted.
     * Accepted pitches update the count and the range and are graphed as-is. The logging repeats
     * getScore's bands using the time since startTime.
     */
    public void controlPitch(int hzPitch) {
        if (hzPitch < 165 || hzPitch >= 440) {
            graphData.add(new Random().nextInt(50 + 1));
        } else {
            pitchUpCount++;

            if (maxPitch < hzPitch) {
                maxPitch = hzPitch;
            }

            if (minPitch > hzPitch) {
                minPitch = hzPitch;
            }

            graphData.add(hzPitch);
            long now = System.currentTimeMillis() - startTime;
            LogUtil.Logi("현재 시간, 음정 비율 : " + (now / (double) pitchUpCount));

            if (now < 30000) {
                LogUtil.Logi("현재 점수 범위 : 랜덤");
            } else {
                if (pitchUpCount * 250 < now) {
                    LogUtil.Logi("현재 점수 범위 : 60~70");
                } else {
                    if (pitchUpCount * 160 < now) {
                        LogUtil.Logi("현재 점수 범위 : 71~85");
                    } else {
                        LogUtil.Logi("현재 점수 범위 : 86~100");
                    }
                }
            }
        }

    }

    /**
     * Toggles this song's favorite row: it adds a type 2 row, or it deletes the existing one
     * inside an explicit Realm transaction, and the icon state follows.
     */
    public void onClickFavoriteBtn() {
        SongDAO songDAO = Realm.getDefaultInstance().where(SongDAO.class).equalTo("id", song.getId()).equalTo("type", 2).findFirst();
        if (songDAO == null) {
            songDAO = new SongDAO(song, System.currentTimeMillis(), 2);
            songDAO.add(songDAO);
            isOnclickFavoriteBtn.set(true);
        } else {
            Realm.getDefaultInstance().beginTransaction();
            songDAO = Realm.getDefaultInstance().where(SongDAO.class).equalTo("id", song.getId()).equalTo("type", 2).findFirst();
            songDAO.deleteFromRealm();
            Realm.getDefaultInstance().commitTransaction();
            isOnclickFavoriteBtn.set(false);
        }
    }

    /**
     * Lowers the pitch by one step, down to -12. Refused while recording with an earphone.
     */
    public void onClickPitchDown() {

        if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
            return;
        }

        if (pitchLevel.get() > -12) {
            pitchLevel.set(pitchLevel.get() - 1);
        }
    }

    public ObservableField<Boolean> getPlayAfterFiveSecond() {
        return playAfterFiveSecond;
    }

    public ObservableField<Boolean> getPlayBeforeFiveSecond() {
        return playBeforeFiveSecond;
    }

    /**
     * Jumps 10000 ms ahead through mSeekBarChangeHandler, which refuses it during earphone
     * recording. Within the last 10000 ms it seeks straight to the end. Example: position 30000 of
     * 200000 requests 40000.
     */
    public static void changePlayAfter(final PitchPlayerView pitchPlayerView, ObservableField<Boolean> playAfterFiveSecond) {
        if (pitchPlayerView.getCurrentPosition() <= pitchPlayerView.getDuration() - 10000l) {
            mSeekBarChangeHandler.sendEmptyMessage((int) pitchPlayerView.getCurrentPosition() + 10000);
        } else {
            pitchPlayerView.seekProgressBar((int) pitchPlayerView.getDuration());
        }

    }

    /**
     * Seeks 10000 ms back, or to 0 when less than 10000 ms have played. Example: 7000 goes to 0.
     */
    public static void changePlayBefore(final PitchPlayerView pitchPlayerView, ObservableField<Boolean> playBeforeFiveSecond) {
        if (pitchPlayerView.getCurrentPosition() >= 10000l) {
            pitchPlayerView.seekProgressBar((int) pitchPlayerView.getCurrentPosition() - 10000);
        } else {
            pitchPlayerView.seekProgressBar(0);
        }

    }

    /**
     * Tempo moves by one step within -12..12, like pitch. Refused while recording with an
     * earphone.
     */
    public void onClickTempoUp() {
        if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
            return;
        }

        if (tempoLevel.get() < 12) {
            tempoLevel.set(tempoLevel.get() + 1);
        }
    }

    public void onClickTempoLevelInit() {
        tempoLevel.set(0);
    }


    public void onClickPitchLevelInit() {
        pitchLevel.set(0);
    }

    public void onClickTempoDown() {
        if (mHeadsetBroadcastsHandler.getIsEarphone() && isRecording.get()) {
            Toast.makeText(context, context.getResources().getString(R.string.earphone_record_limit), Toast.LENGTH_SHORT).show();
            return;
        }

        if (tempoLevel.get() > -12) {
            tempoLevel.set(tempoLevel.get() - 1);
        }
    }

    /**
     * Lowers the stream volume one step, never below 0, and saves it.
     */
    public void onClickVoiceLevelDown() {
        if (voiceLevel.get() > 0) {
            voiceLevel.set(voiceLevel.get() - 1);
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, voiceLevel.get(), 0);

            User.getInstance(context).setVolumeControlLevelSetting(context, voiceLevel.get());

        }
    }

    /**
     * Resets the volume to half the stream maximum, rounded down. Example: a maximum of 15 gives
     * 7.
     */
    public void onClickVoiceLevelInit() {
        int maxLevel = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        voiceLevel.set(maxLevel / 2);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, voiceLevel.get(), 0);
        User.getInstance(context).setVolumeControlLevelSetting(context, voiceLevel.get());
    }

    /**
     * Raises the stream volume one step up to the stream maximum and saves it.
     */
    public void onClickVoiceLevelUp() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (voiceLevel.get() < audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {

            voiceLevel.set(voiceLevel.get() + 1);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, voiceLevel.get(), 0);

            User.getInstance(context).setVolumeControlLevelSetting(context, voiceLevel.get());
        }
    }

    /**
     * Only stores the level; AudioManager is not touched.
     */
    public void setVoiceLevel(int level) {
        voiceLevel.set(level);
        User.getInstance(context).setVolumeControlLevelSetting(context, level);
    }


    /**
     * Steps the delay down by 100 ms, not below -3000, saves it and tells the player view. The
     * save is written even at the limit.
     */
    public void onClickSyncLevelDown() {
        if (syncLevel.get() > -3000) {
            syncLevel.set(syncLevel.get() - 100);
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("lyric_delay_time", syncLevel.get());
        editor.apply();

        if (PitchPlayerView.mLyricSyncChangeHandler != null) {
            PitchPlayerView.mLyricSyncChangeHandler.sendEmptyMessage(0);
        }
        if (timer != null) {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            // The upload waits 30000 ms after the last change: each change cancels the pending
            // task and schedules a new one. Once the task has run, timer is cancelled and set to
            // null, so later changes upload nothing.
            timerTask = new TimerTask() {
                @Override
                public void run() {

                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The delay is uploaded only for songs where isGoodMusic is true.
                            if (song.isGoodMusic()) {
                                Util.setSongSyncWithDialog(context, song.getIdx(), syncLevel.get());
                            }
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        }
                    });
                }
            };
            timer.schedule(timerTask, 30000);
        }
    }

    /**
     * Resets the delay to 0 and saves it, with the same delayed upload as the step buttons.
     */
    public void onClickSyncLevelInit() {
        syncLevel.set(0);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("lyric_delay_time", syncLevel.get());
        editor.apply();

        if (PitchPlayerView.mLyricSyncChangeHandler != null) {
            PitchPlayerView.mLyricSyncChangeHandler.sendEmptyMessage(0);
        }

        if (timer != null) {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (song.isGoodMusic()) {
                                Util.setSongSyncWithDialog(context, song.getIdx(), syncLevel.get());
                            }
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        }
                    });
                }
            };
            timer.schedule(timerTask, 30000);
        }
    }

    /**
     * Steps the delay up by 100 ms, not above 3000, with the same saving and delayed upload as
     * onClickSyncLevelDown.
     */
    public void onClickSyncLevelUp() {
        if (syncLevel.get() < 3000) {
            syncLevel.set(syncLevel.get() + 100);
        }

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("lyric_delay_time", syncLevel.get());
        editor.apply();
        if (PitchPlayerView.mLyricSyncChangeHandler != null) {
            PitchPlayerView.mLyricSyncChangeHandler.sendEmptyMessage(0);
        }
        if (timer != null) {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (song.isGoodMusic()) {
                                Util.setSongSyncWithDialog(context, song.getIdx(), syncLevel.get());
                            }
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                        }
                    });
                }
            };
            timer.schedule(timerTask, 30000);
        }
    }

    public ObservableField<Integer> getPitchLevel() {
        return pitchLevel;
    }

    public ObservableField<Integer> getVoiceLevel() {
        return voiceLevel;
    }

    public ObservableField<Integer> getSyncLevel() {
        return syncLevel;
    }

    public ObservableField<Integer> getTempoLevel() {
        return tempoLevel;
    }

    public static void changePitchLevel(PitchPlayerView pitchPlayerView, ObservableField<Integer> pitchLevel) {
        pitchPlayerView.changePitchLevel(pitchLevel.get());
    }

    public static void changePitchLevelText(TextView pitchLevelTv, ObservableField<Integer> pitchLevelIv) {
        pitchLevelTv.setText(String.valueOf(pitchLevelIv.get()));

    }

    /**
     * At the limit of 12 the button switches to the outlined style; otherwise it keeps the filled
     * style. The other limit adapters below follow the same pattern.
     */
    public static void changePitchLevelUpBtn(TextView pitchLevelUpBtn, ObservableField<Integer> pitchLevelIv) {
        if (pitchLevelIv.get() == 12) {
            pitchLevelUpBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            pitchLevelUpBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            pitchLevelUpBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            pitchLevelUpBtn.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void changePitchLevelMinusBtn(TextView pitchLevelMinusBtn, ObservableField<Integer> pitchLevelIv) {
        if (pitchLevelIv.get() == -12) {
            pitchLevelMinusBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            pitchLevelMinusBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            pitchLevelMinusBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            pitchLevelMinusBtn.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void changeTempoLevel(PitchPlayerView pitchPlayerView, ObservableField<Integer> tempoLevelIv) {

        pitchPlayerView.changeTempoLevel(tempoLevelIv.get());
    }

    public static void changeTempoLevelText(TextView tempoLevelTv, ObservableField<Integer> tempoLevelIv) {
        tempoLevelTv.setText(String.valueOf(tempoLevelIv.get()));
    }

    public static void changeTempoLevelUpBtn(TextView tempoLevelUpBtn, ObservableField<Integer> tempoLevelIv) {
        if (tempoLevelIv.get() == 12) {
            tempoLevelUpBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            tempoLevelUpBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tempoLevelUpBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            tempoLevelUpBtn.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void changeTempoLevelMinusBtn(TextView tempolevelMinusBtn, ObservableField<Integer> tempoLevelIv) {
        if (tempoLevelIv.get() == -12) {
            tempolevelMinusBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            tempolevelMinusBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tempolevelMinusBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            tempolevelMinusBtn.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Shows the normal label at half the stream maximum and the number otherwise. Example: with a
     * maximum of 15, level 7 shows the label.
     */
    public static void changeVoiceLevelText(TextView voiceLevelTv, ObservableField<Integer> voiceLevelIv) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int maxLevel = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int standardLevel = maxLevel / 2;
        if (voiceLevelIv.get() == standardLevel) {
            voiceLevelTv.setText(voiceLevelTv.getContext().getString(R.string.voice_level_normal_simple));
        } else {
            voiceLevelTv.setText(String.valueOf(voiceLevelIv.get()));
        }
    }

    public static void changeSyncLevelText(TextView SyncLevelTv, ObservableField<Integer> SyncLevelIv) {
        // Shows the delay in seconds. Example: -1500 ms becomes -1.5.
        SyncLevelTv.setText(SyncLevelTv.getContext().getResources().getString(R.string.sync_time, Float.valueOf(SyncLevelIv.get() / 1000f)));
    }

    public static void changeSyncLevelMinusBtn(TextView SyncLevelMinusBtn, ObservableField<Integer> SyncLevelIv) {

        if (SyncLevelIv.get() == -3000) {
            SyncLevelMinusBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            SyncLevelMinusBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            SyncLevelMinusBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            SyncLevelMinusBtn.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void changeSyncLevelUpBtn(TextView SyncLevelUpBtn, ObservableField<Integer> syncLevelIv) {
        if (syncLevelIv.get() == 3000) {
            SyncLevelUpBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            SyncLevelUpBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            SyncLevelUpBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            SyncLevelUpBtn.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void changeVoiceLevelMinusBtn(TextView voiceLevelMinusBtn, ObservableField<Integer> voiceLevelIv) {
        if (voiceLevelIv.get() == 0) {
            voiceLevelMinusBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            voiceLevelMinusBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            voiceLevelMinusBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            voiceLevelMinusBtn.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void changeVoiceLevelUpBtn(TextView voiceLevelUpBtn, ObservableField<Integer> voiceLevelIv) {

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (voiceLevelIv.get() == audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) {

            voiceLevelUpBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_stroke_round_5));
            voiceLevelUpBtn.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            voiceLevelUpBtn.setBackground(context.getResources().getDrawable(R.drawable.box_colorprimary_round_5));
            voiceLevelUpBtn.setTextColor(context.getResources().getColor(R.color.white));
        }
    }

    public static void favoriteBtnStatusChange(ImageView iv, ObservableField<Boolean> isOnclickFavoriteBtn) {
        if (isOnclickFavoriteBtn.get()) {
            iv.setImageDrawable(iv.getContext().getResources().getDrawable(R.drawable.icon_favorite_enable));
        } else {
            iv.setImageDrawable(iv.getContext().getResources().getDrawable(R.drawable.icon_favorite_disable));
        }
    }

    public ObservableField<Boolean> getIsOnclickFavoriteBtn() {
        return isOnclickFavoriteBtn;
    }

    /**
     * Mode 0 and mode 1 show the songs of sing categories 0 and 1. Modes 2 and 3 show up to the
     * first five history rows (type 1) or favorite rows (type 2). The existing adapter is reused
     * when there is one.
     */
    public static void setSingRecommendItems(RecyclerView recyclerView, ObservableField<Integer> mode) {

        PlayViewRecommendAdapter viewRecommendAdapter = (PlayViewRecommendAdapter) recyclerView.getAdapter();

        int width = recyclerView.getLayoutParams().width;
        if (mode.get() == 0) {
            if (viewRecommendAdapter == null) {
                viewRecommendAdapter = new PlayViewRecommendAdapter(context, User.getInstance(context).getSingCategories().get(0).getSongs());
            } else {
                viewRecommendAdapter.changeItems(User.getInstance(context).getSingCategories().get(0).getSongs());
            }

        } else if (mode.get() == 1) {

            if (viewRecommendAdapter == null) {
                viewRecommendAdapter = new PlayViewRecommendAdapter(context, User.getInstance(context).getSingCategories().get(1).getSongs());
            } else {
                viewRecommendAdapter.changeItems(User.getInstance(context).getSingCategories().get(1).getSongs());
            }
        } else if (mode.get() == 2) {
            ArrayList<Song> songList = new ArrayList<>();
            RealmResults<SongDAO> songDAOS = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 1).findAll();

            if (songDAOS.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    songList.add(songDAOS.get(i).getSong());
                }
            } else {
                for (int i = 0; i < songDAOS.size(); i++) {
                    songList.add(songDAOS.get(i).getSong());
                }
            }

            if (viewRecommendAdapter == null) {
                viewRecommendAdapter = new PlayViewRecommendAdapter(context, songList);
            } else {
                viewRecommendAdapter.changeItems(songList);
            }

        } else if (mode.get() == 3) {

            ArrayList<Song> songList = new ArrayList<>();
            RealmResults<SongDAO> songDAOS = Realm.getDefaultInstance().where(SongDAO.class).equalTo("type", 2).findAll();

            if (songDAOS.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    songList.add(songDAOS.get(i).getSong());
                }
            } else {
                for (int i = 0; i < songDAOS.size(); i++) {
                    songList.add(songDAOS.get(i).getSong());
                }
            }

            if (viewRecommendAdapter == null) {
                viewRecommendAdapter = new PlayViewRecommendAdapter(context, songList);
            } else {
                viewRecommendAdapter.changeItems(songList);
            }
        }

        recyclerView.setAdapter(viewRecommendAdapter);
    }

    /**
     * Releases the player view when the flag is false; showNextActivity clears it before the save
     * dialog.
     */
    public static void releasePitchPlayer(PitchPlayerView pitchPlayerView, ObservableField<Boolean> releasePlayer) {
        if (releasePlayer == null || releasePlayer.get() == null) {
            return;
        }
        if (!releasePlayer.get() && !releasePlayer.get()) {
            pitchPlayerView.onRelease();

        }
    }

    /**
     * Prepares the player only when the flag is true and the static song and music are set. The
     * completion listener sends code 55 to mCompleteHandler, which handlerInit builds only for the
     * custom player.
     */
    public static void initPitchPlayer(PitchPlayerView pitchPlayerView, ObservableField<Boolean> isInit) {
        if (!isInit.get()) {
            return;
        }
        if (song != null && music != null) {
            pitchPlayerView.prepare(context, song, music);
        }
        pitchPlayerView.setCompletionListener(new PitchPlayerView.onCompleteListener() {
            @Override
            public void completeMusic() {
                SingViewModel.mCompleteHandler.sendEmptyMessage(55);
            }
        });
    }

    /**
     * Copies the song audio from its URL into the temp MP3 file in 1024-byte reads. Errors are
     * only logged, and the streams and connection are closed in finally.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            URLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                // The content length comes from this connection, while the bytes are read from a
                // second stream that url.openStream opens.
                connection = url.openConnection();
                connection.connect();
                // getting file length
                int lenghtOfFile = connection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                output = new FileOutputStream(Util.createTempMp3File(context));

                byte data[] = new byte[1024];

                long total = 0;

                // Progress is bytes read times 100 over the content length. Example: 524288 of
                // 1048576 bytes gives 50.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));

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
            } finally {
                // Closing again after the explicit closes above is harmless and also covers the
                // error path.
                Util.closeQuietly(output);
                Util.closeQuietly(input);
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            LogUtil.Logi("다운로드 완료");

        }

    }

    /**
     * Replaces the static context that the static adapters and every instance use.
     */
    public void setContext(Context context) {
        this.context = context;
    }
}
