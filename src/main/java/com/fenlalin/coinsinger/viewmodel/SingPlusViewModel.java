/*
 * Drives a screen that plays one song's video and lets the user search for other songs. The
 * constructor stores the song, fills the bound fields and creates three Handlers held in public
 * static fields next to a static Context: one saves the song as a favourite in Realm, one shares
 * its video URL, and one reopens LoadingActivity with another song. Searches go through Retrofit
 * page by page, with nextPage taken from each response and the list view model's last-item
 * listener requesting the next page until no next page can be read. Static binding adapters show
 * the options popup and start the YouTube player.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.SingPlusActivity;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Constants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingPlusViewModel {
    /**
     * These static handlers and the static context are overwritten by each constructor, so they
     * act on the song and activity of the most recently created instance.
     */
    public static Handler mShowNextSongHandler;
    public static Handler mShareHandler;
    public static Handler favorieteHandler;
    private ObservableField<String> searchText = new ObservableField<>();
    /**
     * Snapshot of the query taken at submit time, so later pages keep the original query even if
     * the search box is edited.
     */
    private String searchCompleteText = "";
    private static Context context;
    private MusicListViewModel songListVm;
    private ObservableField<String> songTitle = new ObservableField<>();
    private ObservableField<Boolean> isOnclickMoreBtn = new ObservableField<>();
    private ObservableField<String> songUrl = new ObservableField<>();
    /**
     * "1" marks the first page, whose results replace the list; null means no further page can be
     * requested.
     */
    private String nextPage = "1";
    private Song song;

    public SingPlusViewModel(Context context, Song _song) {
        SingPlusViewModel.context = context;
        searchText.set("");
        song = _song;
        // The song id is kept here and used by initYoutubePlayer as the video id.
        songUrl.set(_song.getId());
        songTitle.set(_song.getTitle());
        isOnclickMoreBtn.set(false);

        favorieteHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // A Realm instance is opened and closed per message; the lookup by id and type 2
                // adds a record only when none exists, so repeated favourite taps do not duplicate
                // it.
                Realm realm = Realm.getDefaultInstance();
                SongDAO songDAO = realm.where(SongDAO.class)
                        .equalTo("id", song.getId())
                        .equalTo("type", 2)
                        .findFirst();
                if (songDAO == null) {
                    SongDAO dao = new SongDAO(song, System.currentTimeMillis(), 2);
                    dao.add(dao);
                }
                realm.close();
                return false;
            }
        });

        mShowNextSongHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Song song = msg.getData().getParcelable("song");
                // NO_HISTORY together with finish() replaces this screen with the loading screen
                // for the next song, leaving neither on the back stack.
                Intent intent = new Intent(context, LoadingActivity.class);
                intent.putExtra("song_info", song);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                ((Activity) context).startActivityForResult(intent, 1113);
                ((Activity) context).finish();
                return false;
            }
        });

        mShareHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // The shared text is a YouTube watch URL built from the song id, with the title as
                // the subject.
                String url = "https://youtube.com/watch?v=" + song.getId();
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = url;
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, song.getTitle());
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ((Activity) context).startActivityForResult(Intent.createChooser(sharingIntent, "URL 공유"), 1113);
                return false;
            }
        });

        songListInit();
    }

    /**
     * The keyboard handler is optional and used only when some other code has set it.
     */
    public void onClickSearch() {
        if (SingPlusActivity.hideKeyboardHandler != null)
            SingPlusActivity.hideKeyboardHandler.sendEmptyMessage(0);

        if (searchText.get().equals("")) {
            Toast.makeText(context, context.getResources().getString(R.string.search_view_no_data_available), Toast.LENGTH_SHORT).show();
        } else {
            searchCompleteText = searchText.get();
            // Resetting to page "1" makes the first response replace the list; the listener is
            // reinstalled because a finished search clears it.
            nextPage = "1";
            songListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
                @Override
                public void onLastItem() {
                    search();
                }
            });
            search();
        }
    }

    /**
     * The list starts empty with ads hidden; reaching its last item calls search() for the page
     * held in nextPage.
     */
    public void songListInit() {
        songListVm = new MusicListViewModel(context, "", Constants.VERTICAL, null);
        songListVm.setIsShowAdView(false);
        songListVm.setScrolling(true);
        songListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
            @Override
            public void onLastItem() {
                search();
            }
        });
    }

    public ObservableField<Boolean> getIsOnclickMoreBtn() {
        return isOnclickMoreBtn;
    }

    public ObservableField<String> getSongTitle() {
        return songTitle;
    }

    public ObservableField<String> getSongUrl() {
        return songUrl;
    }

    public ObservableField<String> getSearchText() {
        return searchText;
    }

    public void onClickMoreBtn() {
        isOnclickMoreBtn.set(true);
    }

    public MusicListViewModel getSongListVm() {
        return songListVm;
    }

    public void onClickBackBtn() {
        ((Activity) context).finish();
    }


    @BindingAdapter("moreBtnStatusChange")
    public static void moreBtnStatusChange(ImageView view, ObservableField<Boolean> isOnclickMoreBtn) {
        // Runs on every change of the field; a false value shows nothing.
        if (isOnclickMoreBtn.get()) {
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            popupMenu.inflate(R.menu.option_menu_sing_activity);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.favorite:
                            favorieteHandler.sendEmptyMessage(0);
                            Toast.makeText(context, context.getResources().getString(R.string.favorite_add_toast), Toast.LENGTH_SHORT).show();
                            break;
                        case R.id.share:
                            mShareHandler.sendEmptyMessage(0);
                            break;
                    }
                    return false;
                }
            });
            popupMenu.show();
            popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
                @Override
                public void onDismiss(PopupMenu menu) {
                    // Setting the field back to false lets the next tap register as a change,
                    // since ObservableField notifies only when its value changes.
                    isOnclickMoreBtn.set(false);
                }
            });
        }
    }

    public void search() {
        // The request carries the snapshot query and the current page; the callback advances
        // nextPage, so calls must not overlap to avoid fetching one page twice.
        Call<JsonObject> call = RetrofitClient.getNewApiService(context).searchSong(User.getHeader(), searchCompleteText, "TITLE", nextPage, 10, null, "NHS");
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.body() != null && response.code() == 200) {
                    Gson gson = new Gson();
                    ArrayList<Song> songList = new ArrayList<>();
                    JsonArray songArray = response.body().getAsJsonArray("songs");
                    for (int i = 0; i < songArray.size(); i++) {
                        Song song = gson.fromJson(songArray.get(i), Song.class);
                        // Songs arriving without a singer call setTitleDevideSinger.
                        if (song.getSinger() == null) {
                            song.setTitleDevideSinger();
                        }
                        songList.add(song);
                    }

                    // Trace: page "1" with zero songs still reaches addMusicList, clearing old
                    // results; a later page with zero songs adds nothing.
                    if (nextPage != null) {
                        if (songList.size() != 0 || nextPage.equals("1")) {
                            songListVm.addMusicList(songList, nextPage != null && nextPage.equals("1") ? true : false);
                        }
                    }

                    // The empty title appears only when the whole list, not just this page, has no
                    // items.
                    if (songListVm.getListItemViewModels().size() == 0) {
                        songListVm.setEmptyTitle(context.getResources().getString(R.string.empty_search));
                    } else {
                        songListVm.setEmptyTitle("");
                    }

                    try {
                        // If next_page is missing or cannot be read as a string, paging ends:
                        // nextPage becomes null and the last-item listener is removed.
                        nextPage = response.body().get("next_page").getAsString();
                    } catch (Exception e) {
                        nextPage = null;
                        songListVm.setLastItemReachedListener(null);
                    }

                } else {
                    // A 500 gets the generic network message; other failures show the "message"
                    // field of the error body.
                    if (response.code() == 500) {
                        Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    } else {
                        try {
                            // If the error body cannot be read or parsed, the exception is ignored
                            // and no toast appears.
                            String str = response.errorBody().string();
                            String detail = new JSONObject(str).getString("message");
                            Toast.makeText(context, detail, Toast.LENGTH_SHORT).show();

                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Transport failures, as opposed to error responses, end here; nextPage and the
                // list stay unchanged.
                t.printStackTrace();
                Toast.makeText(context, context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @BindingAdapter("initYoutubePlayer")
    public static void initYoutubePlayer(YouTubePlayerView view, ObservableField<String> songUrl) {
        view.setFocusable(true);
        // Automatic initialization is turned off and initialize is called here with this listener,
        // so the player starts only through this adapter.
        view.setEnableAutomaticInitialization(false);
        view.initialize(new YouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {

                // Loads the video whose id is held in songUrl, starting at 0 seconds, as soon as
                // the player reports ready.
                youTubePlayer.loadVideo(songUrl.get(),0);
            }

            @Override
            public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {

            }

            @Override
            public void onPlaybackQualityChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackQuality playbackQuality) {

            }

            @Override
            public void onPlaybackRateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlaybackRate playbackRate) {

            }

            @Override
            public void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError playerError) {
                // Player errors are shown as a long toast with the error constant's name; every
                // other callback is left empty.
                Toast.makeText(view.getContext(), playerError.toString(),Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer, float v) {

            }

            @Override
            public void onVideoDuration(YouTubePlayer youTubePlayer, float v) {

            }

            @Override
            public void onVideoLoadedFraction(YouTubePlayer youTubePlayer, float v) {

            }

            @Override
            public void onVideoId(YouTubePlayer youTubePlayer, String s) {

            }

            @Override
            public void onApiChange(YouTubePlayer youTubePlayer) {

            }
        });
    }


}
