/*
 * Shows quiz ranking entries in a full-width list and forwards taps on an entry to an optional
 * listener. onCreate installs the forwarding only if setListener was called before the dialog was
 * first shown. Otherwise taps reach nothing here.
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

import com.fenlalin.coinsinger.adapter.LiveRoomQuizRankingAdapter;
import com.fenlalin.coinsinger.databinding.DialogLiverromQuizRewardBinding;
import com.fenlalin.coinsinger.model.QuizRanking;

import java.util.ArrayList;

public class LiveRoomQuizRankingDialog extends Dialog {

    DialogLiverromQuizRewardBinding binding;

    /**
     * The caller's ranking entries, handed unchanged to the adapter.
     */
    ArrayList<QuizRanking> members;

    LiveRoomQuizRankingAdapter adapter;

    public interface setOnUserClickListener {
        void userClick(QuizRanking member);
    }

    setOnUserClickListener listener;

    public LiveRoomQuizRankingDialog(@NonNull Context context, ArrayList<QuizRanking> members) {
        super(context);

        this.members = members;
    }

    /**
     * This only matters if called before onCreate; a listener set later is stored but no bridge
     * forwards taps to it.
     */
    public void setListener(setOnUserClickListener listener){
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLiverromQuizRewardBinding.inflate(LayoutInflater.from(getContext()));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        setCancelable(true);

        adapter = new LiveRoomQuizRankingAdapter(getContext(), members);
        binding.rankingRecyclerview.setAdapter(adapter);

        // Without a listener the adapter gets no click handler at all, and the bridge reads the
        // field at click time.
        if(listener != null){
            adapter.setListener(new LiveRoomQuizRankingAdapter.setOnItemClickListener() {
                @Override
                public void onClick(QuizRanking member) {
                    listener.userClick(member);
                }
            });
        }

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
