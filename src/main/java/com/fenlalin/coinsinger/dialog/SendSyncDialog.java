/*
 * Asks whether to upload a song's sync value to the server and lets the user opt out of seeing
 * this prompt again. setData must supply the song index and the sync value before ok is tapped,
 * because the click handler reads them then. The "do not show" toggle only flips a field and an
 * icon; the preference is written when the user leaves through cancel or ok. The ok path sends the
 * sync value with "device" set to "android" for that song and closes the dialog on a 204 reply or
 * a network failure.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogSendSyncBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendSyncDialog extends Dialog {

    DialogSendSyncBinding binding;
    /**
     * True means the prompt keeps showing, and false means the "do not show" box is ticked; every
     * new dialog starts at true.
     */
    boolean isShowSyncDialogChecked = true;
    String songIdx;
    /**
     * Sent as-is in the request body; the dialog never changes it.
     */
    int sync;

    public SendSyncDialog(@NonNull Context context) {
        super(context);
    }

    public void setData(String songIdx, int sync)
    {
        this.songIdx = songIdx;
        this.sync = sync;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogSendSyncBinding.inflate(LayoutInflater.from(getContext()));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lpWin = getWindow().getAttributes();
        lpWin.width = WindowManager.LayoutParams.MATCH_PARENT;
        lpWin.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lpWin);
        // Not cancelable, so back presses and outside touches are ignored and the dialog ends only
        // through cancel, a 204 reply or a failure.
        setCancelable(false);

        clickEvent();

    }

    public void clickEvent()
    {
        // The icon and its button both toggle the same flag, so a tap on either one flips it.
        binding.notShowIv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                drawCheckedItem();
            }
        });

        binding.notShowBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                drawCheckedItem();
            }
        });

        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only false is ever saved; leaving the box unticked writes nothing, so any
                // earlier saved choice stays as it was.
                if (!isShowSyncDialogChecked)
                    User.getInstance(getContext()).setSendSyncShowDialog(getContext(), false);
                dismiss();
            }
        });

        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The preference is saved before the request starts, so it holds even if the
                // upload fails.
                if (!isShowSyncDialogChecked)
                    User.getInstance(getContext()).setSendSyncShowDialog(getContext(), false);

                JSONObject postdata = new JSONObject();
                try {
                    postdata.put("sync", sync);
                    postdata.put("device", "android");
                } catch (Exception e) {
                }

                RequestBody requestBody =
                        RequestBody.create(MediaType.parse("application/json"), postdata.toString());
                RetrofitClient.getNewApiService(getContext())
                        .setSongSync(
                                User.getHeader(),
                                songIdx,
                                requestBody)
                        .enqueue(new Callback<JsonObject>() {

                            @Override
                            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                                // Only 204 closes the dialog; any other status leaves it open with
                                // no message, and ok or cancel can still be tapped.
                                switch (response.code()) {
                                    case 204:
                                        dismiss();
                                        break;
                                }

                            }

                            @Override
                            public void onFailure(Call<JsonObject> call, Throwable t) {
                                // A failed call also closes the dialog, and the stack trace is
                                // then printed.
                                dismiss();
                                t.printStackTrace();
                            }
                        });
            }
        });
    }

    public void drawCheckedItem()
    {
        // Flips the flag and swaps the icon to match: false shows the checked image and true the
        // unchecked one.
        if(!isShowSyncDialogChecked) {
            isShowSyncDialogChecked = true;
            binding.notShowIv.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_send_sync_uncheck_image));
        }
        else
        {
            isShowSyncDialogChecked = false;
            binding.notShowIv.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_send_sync_checked_image));
        }
    }
}
