/*
 * Shows the favorites tab: a vertical, scrollable song list from a MusicListViewModel built with
 * list kind 2, reloaded on every resume. A Handler in the static refreshFavoriteItemHandler field
 * lets other code ask for a reload. The message's what value is passed to refreshData as the list
 * type. onDestroy clears the static field only when it still holds this fragment's handler, and it
 * drops any pending messages.
 */
package com.fenlalin.coinsinger.fragment.historySubFragment;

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
import com.fenlalin.coinsinger.databinding.FragmentHistorysubFavoriteBinding;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

public class HistorySubFavoriteFragment extends Fragment {

    /**
     * Shared entry point for outside reload requests; it is null when no favorites fragment is
     * alive.
     */
    public static Handler refreshFavoriteItemHandler;
    
    private MusicListViewModel songListVm;

    /**
     * This instance's own handler, kept so that onDestroy can tell whether the static field still
     * points to it.
     */
    private Handler refreshHandler;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHistorysubFavoriteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_historysub_favorite,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentHistorysubFavoriteBinding binding = DataBindingUtil.getBinding(getView());

        songListVm = new MusicListViewModel(getContext(),"",Constants.VERTICAL,2);
        songListVm.setScrolling(true);
        binding.setVm(songListVm);

        // The Handler uses the looper of the thread that runs onActivityCreated, so each message
        // is handled on that thread.
        refreshFavoriteItemHandler = refreshHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                refreshFavoriteItems(message.what);
                // Returning false lets the Handler's own handleMessage run as well after the
                // callback.
                return false;
            }
        });
        
    }

    public void refreshIcon(){
        songListVm.refreshIcon();
    }
    
    public void refreshFavoriteItems(int type){
        songListVm.refreshData(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        songListVm.refreshData(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Another instance may have replaced the static handler since then, so the field is
        // cleared only when it still holds this instance's handler.
        if (refreshFavoriteItemHandler == refreshHandler) {
            refreshFavoriteItemHandler = null;
        }
        if (refreshHandler != null) {
            // A null token removes every pending message, so no reload reaches a destroyed
            // fragment.
            refreshHandler.removeCallbacksAndMessages(null);
        }
    }
}
