/*
 * Shows a shared AdView inside the dialog layout, with an OK button that notifies the listener. On
 * create the ad view is taken from its current parent, and on dismiss it is removed from the
 * container. This lets the same AdView move between screens.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;
import com.fenlalin.coinsinger.databinding.DialogExitAdBinding;

public class ExitAdDialog extends Dialog {
    AdView adView;
    Context context;
    DialogExitAdBinding binding;
    OnClickExitAdDialogListener listener;

    public interface OnClickExitAdDialogListener{
        void onClick();
    }

    public ExitAdDialog(@NonNull Context context, AdView adView) {
        super(context);
        this.context = context;
        this.adView = adView;
    }

    public void setListener(OnClickExitAdDialogListener listener){
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogExitAdBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // detach the shared ad view from wherever it is currently attached
        if(adView.getParent() != null)
            ((ViewGroup) adView.getParent()).removeView(adView);
        // A view can have only one parent, so this add succeeds only after the removal above.
        binding.adView.addView(adView);
        binding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setListener must be called before OK is tapped. The button only notifies and
                // does not dismiss the dialog.
                listener.onClick();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Releases the ad view from this dialog's container so the next owner can attach it.
        binding.adView.removeAllViews();
    }
}
