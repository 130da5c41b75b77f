/*
 * Shows a transparent, untitled dialog with the loading layout that neither back nor an outside
 * touch can close.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogLoadingBinding;

/**
 * Plain loading indicator shown while a request runs. The user cannot close it; the caller
 * dismisses it.
 */
public class LoadingDialog extends Dialog {

    DialogLoadingBinding binding;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLoadingBinding.inflate(LayoutInflater.from(getContext()));
        // The title feature has to be requested before setContentView; the window rejects it
        // afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background lets the layout's own shape show without the default dialog
        // frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
