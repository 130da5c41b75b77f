/*
 * Shows a caller-supplied list of donations in a full-width dialog with a close button. The
 * constructor only keeps the list reference, and onCreate hands it to the adapter. This dialog
 * neither fetches nor changes the list itself.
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

import com.fenlalin.coinsinger.adapter.LiveRoomDonatorAdapter;
import com.fenlalin.coinsinger.databinding.DialogLiveroomDonationListBinding;
import com.fenlalin.coinsinger.model.Donation;

import java.util.ArrayList;

public class LiveRoomDonationListDialog extends Dialog {

    DialogLiveroomDonationListBinding binding;

    /**
     * The caller's list, passed as the same object to the adapter in onCreate.
     */
    ArrayList<Donation> donations;
    LiveRoomDonatorAdapter adapter;

    public LiveRoomDonationListDialog(@NonNull Context context, ArrayList<Donation> donations) {
        super(context);

        this.donations = donations;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogLiveroomDonationListBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);
        setCancelable(true);

        // The adapter is built in onCreate because the binding, and with it the RecyclerView, only
        // exists from that point.
        adapter = new LiveRoomDonatorAdapter(getContext(), donations);
        binding.peopleRecyclerview.setAdapter(adapter);

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
