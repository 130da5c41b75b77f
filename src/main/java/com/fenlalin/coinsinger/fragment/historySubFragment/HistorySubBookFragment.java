/*
 * Shows the book-list tab: a vertical, scrollable song list from a MusicListViewModel built with
 * list kind 3. A button switches between normal and delete mode. Here that switch changes only the
 * button's look and the modiMode flag. The list data is reloaded on every resume.
 */
package com.fenlalin.coinsinger.fragment.historySubFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.FragmentHistorysubBookBinding;
import com.fenlalin.coinsinger.util.Constants;
import com.fenlalin.coinsinger.viewmodel.MusicListViewModel;

public class HistorySubBookFragment extends Fragment {

    private MusicListViewModel songListVm;
    /**
     * False while the list is in normal mode; the click handler flips it after restyling the
     * button.
     */
    private boolean modiMode = false;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHistorysubBookBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_historysub_book,container,false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FragmentHistorysubBookBinding binding = DataBindingUtil.getBinding(getView());

        // List kind 3 must match the value passed to refreshData in onResume so that the same list
        // is reloaded.
        songListVm = new MusicListViewModel(getContext(),"", Constants.VERTICAL,3);
        songListVm.setScrolling(true);
        binding.setVm(songListVm);

        binding.modeChangeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check uses the old value: when delete mode is on (true), the button is
                // restyled to normal mode before the flag is flipped.
                if (modiMode){
                    binding.modeChangeBtn.setBackground(getResources().getDrawable(R.drawable.box_blackstroke_round_20));
                    binding.modeChangeBtn.setTextColor(getResources().getColor(R.color.black));
                    binding.modeChangeBtnText.setText(getResources().getText(R.string.book_list_normal_mode));
                }
                else {
                    binding.modeChangeBtn.setBackground(getResources().getDrawable(R.drawable.box_primarystroke_round_20));
                    binding.modeChangeBtn.setTextColor(getResources().getColor(R.color.colorPrimary));
                    binding.modeChangeBtnText.setText(getResources().getText(R.string.book_list_delete_mode));
                }
                modiMode = !modiMode;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated has already run by now, so songListVm is set; the call reloads list
        // kind 3 each time the tab comes back.
        songListVm.refreshData(3);
    }

}
