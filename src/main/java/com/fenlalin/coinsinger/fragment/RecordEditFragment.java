/*
 * Shows the ranking/posting choice layout for a saved recording as a full-width dialog fragment
 * and passes the user's choice on to RecordEditRankingNPostingFragment. newInstance stores the
 * context, mp3 path and song index, and onCreateView wires the close, help and OK buttons. OK goes
 * on only when at least one box is checked; it then opens the upload dialog on the parent fragment
 * manager and dismisses this one.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogPostingRankingSaveBinding;
import com.fenlalin.coinsinger.databinding.FragmentRecordEditorBinding;
import com.fenlalin.coinsinger.dialog.GuideDialog;
import com.fenlalin.coinsinger.util.Util;

/**
 * Editor of a recording from the recordings list: the user picks ranking and/or posting, the same
 * choice offered after singing, and RecordEditRankingNPostingFragment does the upload.
 */
public class RecordEditFragment extends DialogFragment {

    /**
     * These fields are not kept in the arguments bundle, so only an instance built by newInstance
     * has them set.
     */
    private Context context;
    private String mp3Path;
    private String songIdx;

    /**
     * The values are kept in plain fields, set only here.
     */
    public static RecordEditFragment newInstance(Context context, String mp3Path, String songIdx) {
        RecordEditFragment fragment = new RecordEditFragment();
        fragment.context = context;
        fragment.mp3Path = mp3Path;
        fragment.songIdx = songIdx;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; the 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        // Full width, as the same choice after singing (PostingRankingSaveDialog) is.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // lp is the window's own attributes object, changed in place before super.onStart shows
        // the dialog, so the new size takes effect.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentRecordEditorBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_editor, container, false);
        // The choice layout is attached inside the editor root (attach true), so the root returned
        // at the end already contains every button wired here.
        DialogPostingRankingSaveBinding choice = DialogPostingRankingSaveBinding.inflate(inflater, (ViewGroup) binding.getRoot(), true);

        // Exit and cancel only close the dialog; nothing is uploaded.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        choice.exitBtn.setOnClickListener(close);
        choice.cancelBtn.setOnClickListener(close);

        choice.postingQuestionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each help icon opens a guide dialog with the posting or ranking guide pages, and
                // passes null as the third argument.
                new GuideDialog(context, Util.getPostingGuideList(context), null).show();
            }
        });
        choice.rankingQuestionIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GuideDialog(context, Util.getRankingGuideList(context), null).show();
            }
        });

        choice.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with both boxes unchecked a toast appears and the dialog stays
                // open; with ranking alone checked the next dialog gets ranking=true,
                // posting=false.
                if (!choice.rankingCheckbox.isChecked() && !choice.postingCheckbox.isChecked()) {
                    Toast.makeText(context, context.getResources().getString(R.string.posting_ranking_both_uncheck), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The next dialog is shown on the parent fragment manager so that the dismiss just
                // after does not take it away; no next-step listener is set, so it closes itself
                // once posting has been launched or the chain has ended.
                RecordEditRankingNPostingFragment.newInstance(context, mp3Path, songIdx, choice.rankingCheckbox.isChecked(), choice.postingCheckbox.isChecked())
                        .show(getParentFragmentManager(), "recordEditRankingNPostingFragment");
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
