/*
 * Shows a bottom sheet that the back button and outside taps cannot close, so the exit button is
 * the only way out. That button opens a confirmation dialog with three choices. Yes closes the
 * sheet and no closes only the dialog. The neutral no-more choice passes false to
 * User.userShowLiveroomPartnersSetting before closing the sheet.
 */
package com.fenlalin.coinsinger.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.FragmentEventBottomSheetBinding;
import com.fenlalin.coinsinger.model.User;

public class EventBottomSheet extends BottomSheetDialogFragment {

    FragmentEventBottomSheetBinding binding;
    Context mContext;

    public static EventBottomSheet newInstance(Context context) {
        EventBottomSheet fragment = new EventBottomSheet();
        fragment.mContext = context;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_event_bottom_sheet, container, false).getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getBinding works here because onCreateView inflated through DataBindingUtil, which ties
        // the binding to the root view.
        binding = DataBindingUtil.getBinding(getView());

        setCancelable(false); //바텀시트 gust 이벤트 차단

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on every press of the exit button.
                AlertDialog dialog = new AlertDialog.Builder(getContext())
                        .setTitle("")
                        .setMessage(getContext().getResources().getString(R.string.are_you_close_dialog))
                        .setPositiveButton(getContext().getResources().getString(R.string.yes_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // This dismiss() closes the bottom sheet. AlertDialog closes
                                // itself after any of its buttons is pressed.
                                dismiss();
                            }
                        })
                        .setNegativeButton(getContext().getResources().getString(R.string.no_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Only the dialog closes here, so the sheet stays open.
                                dialogInterface.dismiss();
                            }
                        })
                        .setNeutralButton(getResources().getString(R.string.no_more_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                // The setting is written first, and then the sheet closes just as
                                // it does for the positive button.
                                User.getInstance(getContext()).userShowLiveroomPartnersSetting(getContext(), false);

                                dismiss();

                            }
                        })
                        .create();

                // An AlertDialog's button views are only available once it is shown, so their
                // colors and backgrounds are set in the show listener rather than right after
                // create().
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface p) {
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));

                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.black));
                        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));

                        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(getResources().getColor(R.color.graya));
                        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setBackground(getResources().getDrawable(R.drawable.pressed_bg_change));
                    }
                });

                // The dialog cannot be cancelled either, so a back press or an outside tap does
                // nothing and the user must pick one of the three buttons.
                dialog.setCancelable(false);
                dialog.show();

            }
        });


    }
}
