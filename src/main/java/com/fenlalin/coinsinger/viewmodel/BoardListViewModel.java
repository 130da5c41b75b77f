/*
 * Builds the item view models for one kind of board and binds such a list to a RecyclerView. The
 * constructor copies every board from one of two Constants lists, chosen by type, into an
 * observable list in order. setBoardItems then gives the RecyclerView a vertical divider and a new
 * adapter filled with those items.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.adapter.BoardListAdapter;
import com.fenlalin.coinsinger.util.Constants;

public class BoardListViewModel {

    private ObservableArrayList<BoardListItemViewModel> listItemViewModels = new ObservableArrayList<>();

    public BoardListViewModel(Context context, int type){
        // type 500 lists the notice boards, any other type the update boards
        if(type == 500) {
            for (int i = 0; i < Constants.noticeBoards.size(); i++) {
                listItemViewModels.add(new BoardListItemViewModel(context, Constants.noticeBoards.get(i)));
            }
        }else{
            for (int i = 0; i < Constants.updateBoards.size(); i++) {
                listItemViewModels.add(new BoardListItemViewModel(context, Constants.updateBoards.get(i)));
            }
        }
    }

    public ObservableArrayList<BoardListItemViewModel> getListItemViewModels() {
        return listItemViewModels;
    }

    /**
     * Sets a new adapter on each call, replacing any adapter already attached, and only then hands
     * it the items.
     */
    public static void setBoardItems(RecyclerView recyclerView, ObservableArrayList<BoardListItemViewModel> items){
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

        BoardListAdapter adapter = new BoardListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.updateItems(items);
    }

}
