/*
 * Shows the song reservation queue for a live room and lets the user start reserving another song.
 * The adapter is built in the constructor from the given list and room master, so addItem works
 * even before the dialog is shown, and onCreate only attaches it to the list. The booking button
 * opens a song search fragment through the supplied FragmentManager. A song picked there goes to
 * onBookingListener.onBooking, and then this dialog closes.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.LiveRoomBookingAdapter;
import com.fenlalin.coinsinger.databinding.DialogLiveroomBookingListBinding;
import com.fenlalin.coinsinger.fragment.LiveRoomSongSearchFragment;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveBookSong;
import com.fenlalin.coinsinger.model.Song;

import java.util.ArrayList;

public class LiveRoomBookingDialog extends Dialog {

    DialogLiveroomBookingListBinding binding;
    LiveRoomBookingAdapter adapter;

    onBookingListener bookingListener;

    FragmentManager fm;

    public LiveRoomBookingDialog(@NonNull Context context, ChatMember master, ArrayList<LiveBookSong> lists, FragmentManager fm, onBookingListener listener) {
        super(context);

        // The adapter is created here rather than in onCreate so that addItem has an adapter
        // whether or not the dialog has been created yet.
        this.adapter = new LiveRoomBookingAdapter(getContext(), lists, master);
        this.fm = fm;
        this.bookingListener = listener;
    }

    /**
     * New reservations go straight to the adapter shared with the on-screen list.
     */
    public void addItem(LiveBookSong song) {
        adapter.addItem(song);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLiveroomBookingListBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        setCancelable(true);

        binding.peopleRecyclerview.setAdapter(adapter);

        binding.bookingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cap is 20: with 19 songs the search opens, and with 20 a toast is shown
                // instead.
                if(adapter.getItemCount() < 20) {
                    // The fragment callback passes the chosen song to the caller first and then
                    // dismisses this dialog.
                    LiveRoomSongSearchFragment.newInstance(getContext(), new LiveRoomSongSearchFragment.setOnBookingListener() {
                        @Override
                        public void onBookingListener(LiveRoomSongSearchFragment fragment, Song song) {
                            bookingListener.onBooking(song);
                            LiveRoomBookingDialog.this.dismiss();
                        }
                    }).show(fm, "liveroomsearchsong");

                    // ADJUST_NOTHING on this dialog's window keeps it from being resized or panned
                    // when the keyboard opens for the search.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                } else {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.max_reservation_20_songs), Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The caller implements this to receive the song picked in the search fragment.
     */
    public interface onBookingListener {
        void onBooking(Song song);
    }

}
