/*
 * Feeds a paged list in which each page holds up to five songs of one category, loaded from the
 * server fifteen songs per request. getSongList fills the category's shared list of
 * MainBigSongList groups and reports the inserted pages. onBindViewHolder gives each page a cached
 * MainSongAdapter and asks for the next batch once the last page is bound. isLoading stops a
 * second request from starting while one is pending, and the category's next value carries the
 * page cursor between calls. songRefresh pushes a new state into every song adapter created so
 * far.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.ItemViewPagerRecyclerBinding;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.MainBigSongList;
import com.fenlalin.coinsinger.model.Song;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.BindingViewHolder;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainBigAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemViewPagerRecyclerBinding>> {

    private Context mContext;
    private Category category;

    /**
     * One MainSongAdapter per page, indexed by page position. It is cleared together with the page
     * list when a first page arrives, so old adapters are not reused for new groups.
     */
    private ArrayList<MainSongAdapter> songAdapter = new ArrayList<MainSongAdapter>();
    private ArrayList<MainBigSongList> songLists = new ArrayList<MainBigSongList>();
    lastRecheadListener listener;
    private boolean isLoading = false;

    public MainBigAdapter(Context context, Category category) {
        mContext = context;
        this.category = category;
        getSongList();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemViewPagerRecyclerBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_pager_recycler, viewGroup, false);

        return new BindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemViewPagerRecyclerBinding> viewHolder, int i) {
        // An adapter is created the first time a position at or past the cache size is bound, and
        // it is appended. Its index therefore matches the position when pages are bound in order.
        // Later binds reuse it, which keeps its state across view recycling.
        if (songAdapter.size() <= i) {
            songAdapter.add(new MainSongAdapter(mContext, category.getMainBigSongLists().get(i).getSongs(), category.getMainBigSongLists().get(i).getStartNum()));
        }

        viewHolder.binding().topList.setAdapter(songAdapter.get(i));
        // Binding the last page while the category still has a next value loads the next batch,
        // unless a load is still running.
        if( i == getItemCount()-1 && category.getNext() != null && !isLoading ) {
            getSongList();
        }
    }

    @Override
    public int getItemCount() {
        return category.getMainBigSongLists().size();
    }

    /**
     * Only adapters already created by binding are visited. An empty songIdx resets every item of
     * each one with an empty state; otherwise only items whose id equals songIdx receive state.
     */
    public void songRefresh(String songIdx, int targetResId, String state) {
        for ( int i=0; i<songAdapter.size(); i++) {
            for ( int j=0; j<songAdapter.get(i).getItemCount(); j++) {
                if ( songIdx.equals("") ) {
                    songAdapter.get(i).refreshItem(targetResId, j, "");
                } else if (songAdapter.get(i).getItems().get(j).getId().equals(songIdx)) {
                    songAdapter.get(i).refreshItem(targetResId, j, state);
                }
            }
        }
    }

    public void getSongList() {
        // Requests 15 songs for the category, starting at its next value.
        Call<JsonObject> call = RetrofitClient.getNewApiService(mContext).getCategoryInSongs(User.getHeader(), category.getIdx(), category.getNext(), 15, null);
        // Set before the response arrives and cleared in both callbacks, so a failed request does
        // not block later loads.
        isLoading = true;
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                isLoading = false;
                if (response.code() == 200) {
                    Gson gson = new Gson();
                    JsonArray array = response.body().getAsJsonArray("songs");

                    MainBigSongList songList = new MainBigSongList(0);
                    // Page count before this batch, used as the start of the inserted range.
                    int start = getItemCount();
                    // 첫 번째 페이지 (null asks again from the first page, after the last one was loaded)
                    if( category.getNext() == null || category.getNext().equals("1")) {
                        category.getMainBigSongLists().clear();
                        songAdapter.clear();
                        notifyItemRangeRemoved(0, start);
                        start = 0;
                    }
                    // 5곡씩 한 묶음으로 나눔
                    int k = 0;
                    for ( int i=0; i<array.size(); i++ ) {
                        songList.addSong(gson.fromJson(array.get(i).getAsJsonObject(), Song.class));
                        if ( i%5 == 4 ) {
                            category.getMainBigSongLists().add(songList);
                            k++;
                            songList = new MainBigSongList(k);
                        }
                    }
                    if ( songList.getSongs().size() != 0 )
                        category.getMainBigSongLists().add(songList);
                    notifyItemRangeInserted(start, getItemCount() - start);

                    // A missing or null next_page throws here, which marks the end of the
                    // category. next becomes null, so binding the last page no longer requests
                    // more.
                    try {
                        category.setNext(response.body().get("next_page").getAsString());
                    } catch (Exception error) {
                        category.setNext(null);
                        listener = null;
                    }
                }
                else if (response.code() == 500) {
                    Toast.makeText(mContext, mContext.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }
                else {
                    // Any other code shows the message field of the JSON error body; an unreadable
                    // body shows nothing.
                    try {
                        String res = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(res);
                        String errorMsg = jsonObject.getString("message");
                        Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                    } catch (Exception error) {

                    }
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                isLoading = false;
                t.printStackTrace();
                Toast.makeText(mContext, mContext.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public interface lastRecheadListener {
        void onLast();
    }
}
