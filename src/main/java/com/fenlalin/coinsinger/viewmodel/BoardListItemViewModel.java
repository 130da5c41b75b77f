/*
 * Wraps one board as a list item, exposing its title and date as observable fields copied once at
 * construction, and opens the board's detail screen when clicked.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.fenlalin.coinsinger.activity.BoardActivity;
import com.fenlalin.coinsinger.model.Board;

public class BoardListItemViewModel {
    private Context context;
    private Board board;
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> date = new ObservableField<>();

    public BoardListItemViewModel(Context context, Board board){
        this.context = context;
        this.board = board;
        title.set(board.getTitle());
        date.set(board.getDate());
    }

    public Board getBoard() {
        return board;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getDate() {
        return date;
    }

    /**
     * Passes type, title, content and date under four string keys, so the receiving activity must
     * read those same keys; values come straight from the board, not from the observable fields.
     */
    public void onClickItem(){
        Intent intent = new Intent(context, BoardActivity.class);
        intent.putExtra("intent_board_type", board.getType());
        intent.putExtra("intent_board_title", board.getTitle());
        intent.putExtra("intent_board_detail", board.getContent());
        intent.putExtra("intent_board_date", board.getDate());

        context.startActivity(intent);
    }
}
