/*
 * Shows a three-column grid of at most nine songs picked at random and opens a tapped song in the
 * sing screen that fits its type. getRecommendList picks one stored main category at random, asks
 * for its first 30 songs, shuffles them and keeps the first nine in the shared songs list, which
 * the inner adapter reads. The reload icon just calls getRecommendList again. A null or empty
 * category list leaves the grid as it is.
 */
package com.fenlalin.coinsinger.fragment.moreSubFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.LoadingActivity;
import com.fenlalin.coinsinger.activity.OldLoadingActivity;
import com.fenlalin.coinsinger.activity.SingPlusActivity;
import com.fenlalin.coinsinger.databinding.FragmentMoresubRecommandBinding;
import com.fenlalin.coinsinger.databinding.GridMusicListItemBinding;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First "more" tab: a grid of songs picked at random from one of the stored main more-categories.
 * The reload icon draws a new pick.
 */
public class MoreSubRecommandFragment extends Fragment {

    /**
     * The grid's upper limit; with three columns this gives at most three rows.
     */
    private static final int GRID_SIZE = 9;

    private FragmentMoresubRecommandBinding binding;
    /**
     * The adapter reads this same list object, and each load refills it in place rather than
     * replacing it; Retrofit delivers the callbacks on the main thread, so it changes only there.
     */
    private final ArrayList<Song> songs = new ArrayList<>();
    /**
     * One Random serves both the category pick and the shuffle.
     */
    private final Random random = new Random();
    private SongGridAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moresub_recommand, container, false);

        adapter = new SongGridAdapter();
        binding.gridView.setNumColumns(3);
        binding.gridView.setAdapter(adapter);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into songs, because the adapter shows that list in
                // order.
                openSong(songs.get(position));
            }
        });
        binding.reloadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request; if an earlier response arrives later, it still
                // replaces the grid.
                getRecommendList();
            }
        });

        getRecommendList();
        return binding.getRoot();
    }

    /**
     * Reads up to 30 songs of a random category and keeps a shuffled GRID_SIZE of them.
     */
    public void getRecommendList() {
        ArrayList<Category> categories = User.getInstance(getContext()).getMoreMainCategories();
        if (categories == null || categories.size() == 0) {
            return;
        }
        // nextInt(size) returns 0 to size-1; with 4 categories, any index from 0 to 3.
        Category category = categories.get(random.nextInt(categories.size()));

        // Page "1" with size 30, so the pick is made from at most the category's first 30 songs.
        RetrofitClient.getNewApiService(getContext()).getCategoryInSongs(User.getHeader(), category.getIdx(), "1", 30, null).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.code() == 200) {
                    Gson gson = new Gson();
                    JsonArray array = response.body().getAsJsonArray("songs");
                    ArrayList<Song> list = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        list.add(gson.fromJson(array.get(i), Song.class));
                    }
                    // For example, 30 songs shuffled leave 9 random ones, 5 songs all stay in a
                    // random order, and 0 songs empty the grid.
                    Collections.shuffle(list, random);

                    // Clear and addAll keep the list the adapter holds, and the notify redraws the
                    // grid.
                    songs.clear();
                    songs.addAll(list.subList(0, Math.min(GRID_SIZE, list.size())));
                    adapter.notifyDataSetChanged();
                } else if (response.code() == 500) {
                    // getContext() is null once the fragment is detached, so no toast is shown
                    // then.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    try {
                        // With a null context or an error body that cannot be read, an exception
                        // is thrown here and the catch drops it, so nothing is shown.
                        String message = new JSONObject(response.errorBody().string()).getString("message");
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // getContext() is null once the fragment is detached.
                try {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Same routing by song type as the home song lists, with the result coming back to the host
     * under 1113.
     */
    private void openSong(Song song) {
        Intent intent;
        // NHS and song (in any case) go to OldLoadingActivity, COVER to SingPlusActivity and any
        // other type to LoadingActivity; a null type throws here.
        if (song.getType().equalsIgnoreCase("NHS") || song.getType().equalsIgnoreCase("song")) {
            intent = new Intent(getContext(), OldLoadingActivity.class);
        } else if (song.getType().equalsIgnoreCase("COVER")) {
            intent = new Intent(getContext(), SingPlusActivity.class);
        } else {
            intent = new Intent(getContext(), LoadingActivity.class);
        }
        intent.putExtra("song_info", song);
        // With NO_HISTORY the launched screen is removed from the back stack once the user leaves
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        ((Activity) getContext()).startActivityForResult(intent, 1113);
    }

    /**
     * Reads the fragment's songs list directly; getItemId returns the position.
     */
    private class SongGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return songs.size();
        }

        @Override
        public Object getItem(int position) {
            return songs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is bound again rather than inflated anew.
            GridMusicListItemBinding item = convertView == null
                    ? GridMusicListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : GridMusicListItemBinding.bind(convertView);
            Song song = songs.get(position);
            item.title.setText(song.getTitle());
            // Glide replaces any earlier load on the reused thumbnail view, so a recycled row does
            // not show the previous song's image.
            Glide.with(parent.getContext()).load(song.getThumbnail()).into(item.thumbnail);
            return item.getRoot();
        }
    }
}
