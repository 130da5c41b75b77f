/*
 * Shows a short, non-scrolling song list backed by MusicListViewModel and lets other code reload
 * it from outside. The static refreshFavoriteItemHandler points at this instance's handler. A
 * message sent to it reloads the list, using msg.what as the mode. onResume reloads with mode 2
 * and the same 5 given to the constructor, and onDestroy unhooks the handler.
 */
package com.fenlalin.coinsinger.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.FragmentFavoriteMiniBinding;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

public class FavoriteMiniFragment extends Fragment {

    private MusicListViewModel songListVm;

    /**
     * The field is static so that callers can reach the live instance without holding a reference
     * to it. It is set in onActivityCreated and cleared in onDestroy.
     */
    public static Handler refreshFavoriteItemHandler;

    /**
     * Keeping this instance's own handler lets onDestroy tell whether the static field still
     * points at it.
     */
    private Handler ownRefreshHandler;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_mini, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentFavoriteMiniBinding binding = DataBindingUtil.getBinding(getView());

        songListVm = new MusicListViewModel(getContext(), "", Constants.VERTICAL, 2, 5);

        songListVm.setScrolling(false);
        binding.setVm(songListVm);



        refreshFavoriteItemHandler = ownRefreshHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                refreshFavoriteItems(msg.what);
                return false;
            }
        });

    }

    public void refreshIcon(){
        songListVm.refreshIcon();
    }

    public void refreshFavoriteItems(int favoriteMode){
       songListVm.refreshData(favoriteMode, 5);
    }

    @Override
    public void onResume() {
        super.onResume();
        songListVm.refreshData(2, 5);
    }

    @Override
    public void onDestroy() {
        if (ownRefreshHandler != null) {
            ownRefreshHandler.removeCallbacksAndMessages(null);
            // Pending messages are removed first, so none reach the destroyed fragment. The static
            // field is cleared only if no newer instance has replaced it, so destroying an old
            // fragment does not cut off the live one.
            if (refreshFavoriteItemHandler == ownRefreshHandler) {
                refreshFavoriteItemHandler = null;
            }
            ownRefreshHandler = null;
        }
        super.onDestroy();
    }

}
