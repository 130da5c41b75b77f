/*
 * Untitled progress dialog with a bar and a percent label, whose text assumes the 0 to 100 scale
 * that getMax reports.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.databinding.DialogCustomprogressBinding;

public class CustomProgressDialog extends Dialog {

    DialogCustomprogressBinding binding;
    String title;

    public CustomProgressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCustomprogressBinding.inflate(LayoutInflater.from(getContext()));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        binding.title.setText(title);
    }
    /**
     * The title is read only in onCreate, so it must be set before the dialog is first shown.
     * Later calls do not change the visible title.
     */
    public void setTitle(String _title){
        title = _title;
    }

    /**
     * Needs onCreate to have run, because binding is null before that. For example, 42 sets the
     * bar to 42 and the label to "42%".
     */
    public void setProgress(int progress){
        binding.progressHorizontal.setProgress(progress);
        binding.progress.setText(progress + "%");
    }

    public int getMax(){
        return 100;
    }

}
