/*
 * Builds a full-width, untitled dialog for setting up a live room. The close button dismisses it,
 * and the edit button launches a gallery chooser through the hosting activity. The create button
 * passes the dialog to the caller's listener once the name field has text. Nothing here receives
 * the picked image, so the activity's result handling must carry it back.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogCreateLiveRoomBinding;

public class CreateLiveRoomDialog extends Dialog {
    /**
     * Inflated in onCreate, so it is null until the dialog is first shown.
     */
    DialogCreateLiveRoomBinding binding;
    setOnCreateLiveRoomListener liveRoomListener;
    public CreateLiveRoomDialog(@NonNull Context context, setOnCreateLiveRoomListener liveRoomListener) {
        super(context);
        this.liveRoomListener = liveRoomListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogCreateLiveRoomBinding.inflate(LayoutInflater.from(getContext()));

        // Must come before setContentView, which is the last point a window feature can be
        // requested. The transparent background lets the layout's own shape show instead of the
        // default dialog frame.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);

        setCancelable(true);

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateLiveRoomDialog.this.dismiss();
            }
        });

        binding.liveroomThumbnailEditBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pick a thumbnail image from the gallery; the result goes to the hosting activity
                Intent intent = new Intent(Intent.ACTION_PICK);
                // The cast requires the dialog to be built with an Activity context. Request code
                // 2 is what that activity's result handler receives for this pick.
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                ((Activity)getContext()).startActivityForResult(Intent.createChooser(intent, "Get Album"), 2);
            }

        });

        binding.liveroomCreateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty name is rejected, so a name made only of spaces passes.
                // The dialog stays open after the listener call, so closing it is the listener's
                // job.
                if(binding.liveroomNameEt.getText().toString().equals("")) {
                    Toast.makeText(getContext(), getContext().getResources().getString(R.string.create_liveroom_room_name_check), Toast.LENGTH_SHORT).show();
                    return;
                }
                liveRoomListener.onCreateLiveRoom(CreateLiveRoomDialog.this);
            }
        });
    }

    public interface setOnCreateLiveRoomListener{
        void onCreateLiveRoom(CreateLiveRoomDialog dialog);
    }
}
