/*
 * Shows one page of the "more" tabs: a scrolling vertical song list for the category at the
 * position given to newInstance. The position lives in the arguments bundle, so a recreated
 * fragment still finds it. onCreateView looks the category up in User's stored more-categories,
 * points the view model at page 1 of it and asks for the next page whenever the list reaches its
 * last item.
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
import com.fenlalin.coinsinger.databinding.FragmentMoresubListBinding;
import com.fenlalin.coinsinger.databinding.ViewVerticalMusicListNoneStrokeBinding;
import com.fenlalin.coinsinger.model.Category;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

/**
 * One "more" tab: the songs of the stored more-category at the given position, a page at a time
 * as the list reaches its end.
 */
public class MoreSubListFragment extends Fragment {

    private MusicListViewModel songListVm;

    /**
     * The position indexes User's more-category list and must be in range by the time the view is
     * created.
     */
    public static MoreSubListFragment newInstance(int position) {
        MoreSubListFragment f = new MoreSubListFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMoresubListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_moresub_list, container, false);
        // The list is added into the page's own root.
        ViewVerticalMusicListNoneStrokeBinding listBinding = ViewVerticalMusicListNoneStrokeBinding.inflate(inflater, (ViewGroup) binding.getRoot(), true);

        // Unlike the cover tab there is no emptiness check here: a null list or a position out of
        // range throws.
        Category category = User.getInstance(getContext()).getMoreCategories().get(getArguments().getInt("position"));

        songListVm = new MusicListViewModel(getContext(), "", Constants.VERTICAL, null);
        songListVm.setScrolling(true);
        listBinding.setVm(songListVm);

        songListVm.setNextPage("1");
        songListVm.setCategoryIdx(category.getIdx());
        // Called without a size or type, so the view model's defaults apply, unlike the cover
        // tab's (10, "COVER").
        songListVm.getSongListInCategory();
        songListVm.setLastItemReachedListener(new VerticalMusicListAdapter.LastItemReachedListener() {
            @Override
            public void onLastItem() {
                songListVm.getSongListInCategory();
            }
        });
        return binding.getRoot();
    }
}
