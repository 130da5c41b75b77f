/*
 * Represents one song in a booking list, showing its position, title and singer and forwarding
 * play clicks. Title and singer are copied from the SongDAO at construction; the static setTitle
 * and setIndex format values into TextViews. onClickPlay prefers a listener installed with
 * setListener and otherwise messages the handler held statically by SingViewModel.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.os.Bundle;
import android.os.Message;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.fenlalin.coinsinger.dialog.BookingListDialog;
import com.fenlalin.coinsinger.model.dao.SongDAO;

public class BookingListItemViewModel {

    private SongDAO newSongDAO;
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> singer = new ObservableField<>();
    private ObservableField<Integer> index = new ObservableField<>();
    private BookingListDialog.BookingOnPlayClickListener listener;

    public BookingListItemViewModel(SongDAO newSongDAO, int index){
        this.newSongDAO = newSongDAO;
        title.set(newSongDAO.getTitle());
        singer.set(newSongDAO.getSinger());
        this.index.set(index);
    }

    public BookingListDialog.BookingOnPlayClickListener getListener() {
        return listener;
    }

    public SongDAO getSongDAO() {
        return newSongDAO;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<Integer> getIndex() {
        return index;
    }

    public ObservableField<String> getSinger() {
        return singer;
    }

    /**
     * Changes only the song that onClickPlay sends; the title and singer fields keep the values
     * copied at construction.
     */
    public void setSongDAO(SongDAO newSongDAO) {
        this.newSongDAO = newSongDAO;
    }

    /**
     * Joins title and singer with a spaced dash, so "Song" and "Artist" show as "Song - Artist".
     */
    public static void setTitle(TextView textView, String title, String singer){
        textView.setText(title+" - "+singer);
    }

    /**
     * Adds a dot and a space after the number, so 3 shows as "3. ".
     */
    public static void setIndex(TextView textView, int index){
        textView.setText(String.valueOf(index)+". ");
    }

    public void onClickPlay(){
        if(listener != null){
            listener.onClickPlay(newSongDAO);
        }else {
            // With no listener set, the song id goes into a bundle under the key "id"; if
            // SingViewModel's handler is also null, the click does nothing.
            Bundle bundle = new Bundle();
            bundle.putString("id", newSongDAO.getId());
            if (SingViewModel.mShowNextActivityHandler != null) {
                Message msg = SingViewModel.mShowNextActivityHandler.obtainMessage();
                msg.setData(bundle);
                SingViewModel.mShowNextActivityHandler.sendMessage(msg);
            }
        }
    }

    public void onClickDelete(){

    }

    public void onClickUp(){

    }

    public void setListener(BookingListDialog.BookingOnPlayClickListener listener) {
        this.listener = listener;
    }

    public interface BookingItemClick{
        void onClickPlay(SongDAO songDAO);
        void onClickRemove();
        void onClickMove(long currentId);
    }
}
