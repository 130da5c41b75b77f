/*
 * Lists the participants of a live room, passing the room id, reserved songs and room master on to
 * the adapter. onCreate attaches a click bridge to the adapter only if a listener is already set.
 * The caller must therefore call setListener before the dialog is first shown for taps to be
 * forwarded. The title shows the participant count.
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

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.adapter.LiveRoomPeopleAdapter;
import com.fenlalin.coinsinger.databinding.DialogLiveroomPeopleBinding;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.LiveBookSong;

import java.util.ArrayList;

public class LiveRoomPeopleDialog extends Dialog {

    DialogLiveroomPeopleBinding binding;

    ArrayList<ChatMember> members;
    ArrayList<LiveBookSong> songs;
    ChatMember master;

    String roomIdx;

    LiveRoomPeopleAdapter adapter;

    /**
     * Receives the member tapped in the list.
     */
    public interface setOnUserClickListener {
        void userClick(ChatMember member);
    }

    setOnUserClickListener listener;

    public LiveRoomPeopleDialog(@NonNull Context context, String roomIdx, ArrayList<ChatMember> members, ArrayList<LiveBookSong> songs, ChatMember master) {
        super(context);

        this.roomIdx = roomIdx;
        this.members = members;
        this.master = master;
        this.songs = songs;
    }

    /**
     * If the listener is still null when onCreate runs, no bridge is installed, so a later call
     * has no effect on taps. If it was set by then, the bridge reads this field at click time, so
     * replacing it later still works.
     */
    public void setListener(setOnUserClickListener listener){
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLiveroomPeopleBinding.inflate(LayoutInflater.from(getContext()));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        setCancelable(true);

        // The same members and songs lists the caller passed in go to the adapter.
        adapter = new LiveRoomPeopleAdapter(getContext(), roomIdx, members, songs, master);
        binding.peopleRecyclerview.setAdapter(adapter);

        if(listener != null){
            adapter.setItemClickListener(new LiveRoomPeopleAdapter.itemClickListener() {
                @Override
                public void onItemClick(ChatMember member) {
                    listener.userClick(member);
                }
            });
        }

        // The count is read once here; 5 members fills the title with 5, and later changes to
        // members don't update it.
        binding.title.setText(getContext().getResources().getString(R.string.participant_liveroom_title, members.size()));

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
