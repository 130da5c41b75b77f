/*
 * Shows the play-history tab: a vertical, scrollable song list from a MusicListViewModel built
 * with list kind 1. A long press on a song opens a yes/no dialog. On yes, the song's record is
 * deleted from the default Realm inside a transaction and list kind 1 is reloaded. On resume, this
 * tab only refreshes the item icons; the data itself is reloaded only after a deletion.
 */
package com.fenlalin.coinsinger.fragment.historySubFragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.FragmentHistorysubHistoryBinding;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

import io.realm.Realm;

public class HistorySubHistoryFragment extends Fragment {

    /**
     * A public no-argument constructor lets the system recreate the fragment.
     */
    public HistorySubHistoryFragment(){
    }

    private MusicListViewModel songListVm;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHistorysubHistoryBinding binding = DataBindingUtil.inflate(inflater,R.layout.fragment_historysub_history,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentHistorysubHistoryBinding binding = DataBindingUtil.getBinding(getView());
        songListVm = new MusicListViewModel(getContext(),"", Constants.VERTICAL,1);
        songListVm.setScrolling(true);
        binding.setVm(songListVm);

        songListVm.setOnLongClick(new MusicListViewModel.setOnLongClick() {
            @Override
            public void onLongClick(SongDAO selectedSong) {
                // Dialog asking whether to delete the long-pressed history entry; both buttons
                // close it, and only the positive one deletes.
                final AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle(getContext().getResources().getString(R.string.history_delete_title))
                        .setMessage(getContext().getResources().getString(R.string.history_delete_content))
                        .setPositiveButton(getContext().getResources().getString(R.string.yes_button),
                                new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Uses the default Realm instance; the finally block below always
                                // closes it, whether or not the delete works.
                                Realm realm = Realm.getDefaultInstance();
                                try {
                                    realm.beginTransaction();
                                    selectedSong.deleteFromRealm();
                                    realm.commitTransaction();
                                } finally {
                                    // If deleteFromRealm or the commit throws, the open
                                    // transaction is cancelled first, so the Realm is not closed
                                    // in the middle of a write.
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    realm.close();
                                }
                                // Reloads list kind 1 so that the deleted song leaves the list.
                                songListVm.refreshData(1);
                                dialogInterface.dismiss();
                            }
                        }).setNegativeButton(getContext().getResources().getString(R.string.no_button),
                                new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).create();

                // The button colours and backgrounds are set in the show listener because the
                // dialog's buttons can only be fetched once it is shown.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.black));
                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });
                dialog.show();
            }
        });

    }

    public void refreshIcon(){
        songListVm.refreshIcon();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the book and favorites tabs, resuming here refreshes only the icons and does not
        // reload the song data.
        refreshIcon();
    }
}
