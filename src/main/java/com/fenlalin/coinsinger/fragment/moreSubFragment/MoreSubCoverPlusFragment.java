/*
 * Builds a vertical, scrolling cover-song list bound to a MusicListViewModel, paged from the first
 * cover category stored on User. When that category exists, the first page is asked for at once
 * with size 10 and type COVER. Each time the adapter reports its last item the same call is made
 * again, and the view model keeps the paging state between calls.
 */
package com.fenlalin.coinsinger.fragment.moreSubFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.VerticalMusicListAdapter;
import com.fenlalin.coinsinger.databinding.FragmentMoresubMusicplusBinding;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

import java.util.ArrayList;

/**
 * The last "more" tab: the cover songs of the first stored cover category, a page at a time, with the
 * category's YouTube playlist.
 */
public class MoreSubCoverPlusFragment extends Fragment {

    private MusicListViewModel songListVm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMoresubMusicplusBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moresub_musicplus, container, false);

        // Without a cover category the list stays empty.
        ArrayList<Category> categories = User.getInstance(getContext()).getCoverCategories();
        // The rows take the category's YouTube playlist to the cover screen.
        songListVm = new MusicListViewModel(getContext(), "", Constants.VERTICAL, null,
                categories != null && categories.size() != 0 ? categories.get(0).getPlaylist_id() : "");
        songListVm.setScrolling(true);
        binding.mysongList.setVm(songListVm);

        // The same non-empty check as above; without it get(0) would throw on an empty list.
        if (categories != null && categories.size() != 0) {
            // Page numbers are strings; the request uses the category idx set on the next line, so
            // both are set before the first fetch.
            songListVm.setNextPage("1");
            songListVm.setCategoryIdx(categories.get(0).getIdx());
            songListVm.getSongListInCategory(10, "COVER");
            songListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
                @Override
                public void onLastItem() {
                    // Same arguments as the first call; which page comes next is left to the view
                    // model.
                    songListVm.getSongListInCategory(10, "COVER");
                }
            });
        }
        return binding.getRoot();
    }
}
