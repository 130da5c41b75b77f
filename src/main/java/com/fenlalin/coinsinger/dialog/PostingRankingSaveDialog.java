/*
 * Asks the user to pick either or both of two save targets, ranking and posting, and offers help
 * icons that open a guide dialog for each. The dialog never dismisses itself: the exit, cancel and
 * OK buttons all report to the listener, which decides when to close it. OK is passed on only when
 * at least one checkbox is ticked.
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

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogPostingRankingSaveBinding;
import com.fenlalin.coinsinger.util.Util;

public class PostingRankingSaveDialog extends Dialog {
    Context context;
    DialogPostingRankingSaveBinding binding;
    setOnClickSaveDialogListener listener;

    public PostingRankingSaveDialog(Context context, setOnClickSaveDialogListener listener) {
        super(context);

        this.context = context;
        this.listener = listener;
    }

    /**
     * onOk receives the ranking flag before the posting flag. The dialog is passed so the
     * implementer can dismiss it.
     */
    public interface setOnClickSaveDialogListener {
        void onOk(PostingRankingSaveDialog dialog, boolean ranking, boolean posting);
        void onCancel(PostingRankingSaveDialog dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogPostingRankingSaveBinding.inflate(LayoutInflater.from(getContext()));

        // Requested before setContentView, the only point at which the platform accepts it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Back presses and outside taps are ignored, so closing always goes through the listener.
        setCancelable(false);

        binding.exitBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCancel(PostingRankingSaveDialog.this);
                    }
                });

        binding.cancelBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onCancel(PostingRankingSaveDialog.this);
                    }
                });

        binding.postingQuestionIv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each help icon opens a separate guide dialog built from that topic's
                        // guide list and shown over this one, which stays open underneath.
                        GuideDialog guideDialog = new GuideDialog(context, Util.getPostingGuideList(context), null);
                        guideDialog.show();
                    }
                });

        binding.rankingQuestionIv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GuideDialog guideDialog = new GuideDialog(context, Util.getRankingGuideList(context), null);
                        guideDialog.show();
                    }
                });

        binding.okBtn.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // If both boxes are unchecked, a toast is shown and the listener is not
                        // called. Any other combination, one box or both, goes through.
                        if(binding.postingCheckbox.isChecked() == false && binding.rankingCheckbox.isChecked() == false) {
                            // neither option selected
                            Toast.makeText(context, context.getResources().getString(R.string.posting_ranking_both_uncheck), Toast.LENGTH_SHORT).show();
                            return;
                        }


                        // Argument order is ranking then posting, so ticking only posting gives
                        // onOk(dialog, false, true).
                        listener.onOk(PostingRankingSaveDialog.this, binding.rankingCheckbox.isChecked(), binding.postingCheckbox.isChecked());
                    }
                });
    }
}
