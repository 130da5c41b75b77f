/*
 * Shows one chat member's profile with a set of actions. Each action is reported through
 * OnKickClickListener together with this dialog, so the caller decides what happens next. onCreate
 * fills in the nickname, profile image and decoration, and shows kick and blacklist only when the
 * current user is the room master and the member is someone else. Report, profile and close are
 * wired for every viewer.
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

import com.bumptech.glide.Glide;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogLiveroomKickBinding;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.User;

public class LiveRoomKickDialog extends Dialog {

    DialogLiveroomKickBinding binding;

    ChatMember member;
    /**
     * The room master, compared by idx with the logged-in user to decide which controls appear.
     */
    ChatMember master;

    /**
     * Every action button calls this without a null check, so it must be supplied.
     */
    OnKickClickListener listener;

    public LiveRoomKickDialog(@NonNull Context context, ChatMember member, ChatMember master, OnKickClickListener listener) {
        super(context);

        this.member = member;
        this.master = master;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLiveroomKickBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);

        setCancelable(true);

        binding.nickname.setText(member.getNickname());

        // Glide shows the unknown-profile icon while the image loads and again if loading fails.
        Glide.with(getContext())
                .load(member.getProfile())
                .placeholder(R.drawable.icon_unknown_profile)
                .fitCenter()
                .error(R.drawable.icon_unknown_profile)
                .into(binding.profile);

        // With no decoration URL the stroke image is cleared instead of loaded.
        if(member.getProfileDecoUrl() == null){
            binding.profileStrokeImg.setImageDrawable(null);
        }
        else {
            binding.profileStrokeImg.setImageUrl(member.getProfileDecoUrl());
        }

        // There are three cases. A master viewing another member sees kick and blacklist, while a
        // master viewing themself, or any non-master, sees them hidden; e.g. master "1", current
        // user "1", member "2" shows them.
        if(master.getIdx().equals(User.getInstance(getContext()).getIdx())) {
            if(!member.getIdx().equals(master.getIdx())) {
                binding.kickBtn.setVisibility(View.VISIBLE);
                binding.blacklistBtn.setVisibility(View.VISIBLE);

                binding.kickTv.setVisibility(View.VISIBLE);
                binding.blacklistTv.setVisibility(View.VISIBLE);

                binding.kickBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is passed along so the listener can close it once the kick is
                        // handled.
                        listener.onKick(member, LiveRoomKickDialog.this);
                    }
                });

                binding.blacklistBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.addBlackList(member, LiveRoomKickDialog.this);
                    }
                });
            } else {
                // The controls are set to GONE explicitly in both hide branches rather than left
                // to the layout's defaults.
                binding.blacklistTv.setVisibility(View.GONE);
                binding.blacklistBtn.setVisibility(View.GONE);
                binding.kickBtn.setVisibility(View.GONE);
                binding.kickTv.setVisibility(View.GONE);
            }
        } else {
            binding.blacklistTv.setVisibility(View.GONE);
            binding.blacklistBtn.setVisibility(View.GONE);
            binding.kickBtn.setVisibility(View.GONE);
            binding.kickTv.setVisibility(View.GONE);
        }

        // Report is wired for every viewer, including a master viewing their own profile.
        binding.reportBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.reportMember(member, LiveRoomKickDialog.this);
            }
        });

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.profileBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.showProfile(member, LiveRoomKickDialog.this);
            }
        });
    }

    /**
     * Each callback gets the member and this dialog, and none of the buttons dismiss the dialog
     * themselves except exit.
     */
    public interface OnKickClickListener {
        void onKick(ChatMember member, LiveRoomKickDialog dialog);

        void addBlackList(ChatMember member, LiveRoomKickDialog dialog);
        void reportMember(ChatMember member, LiveRoomKickDialog dialog);
        void showProfile(ChatMember member, LiveRoomKickDialog dialog);
    }

}
