/*
 * Briefly announces a gift donation in a live room and then closes itself. onCreate puts the
 * donator, donee and gift price in the title and the price scaled by ratio in the subtitle. It
 * then posts a dismiss to run two seconds later.
 */
package com.fenlalin.coinsinger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogDonationBinding;
import com.fenlalin.coinsinger.model.ChatMember;
import com.fenlalin.coinsinger.model.Gift;

public class LiveRoomDonationDialog extends Dialog {

    DialogDonationBinding binding;
    TextToSpeech tts;

    ChatMember donator, donee;
    Gift item;

    /**
     * Multiplier applied to the gift price for the subtitle, boxed from the constructor's double
     * argument.
     */
    Double ratio;

    /**
     * Context kept from the constructor and used to read string resources.
     */
    Context mContext;

    public LiveRoomDonationDialog(@NonNull Context context, ChatMember donator, ChatMember donee, Gift item, double ratio) {
        super(context);
        mContext = context;

        this.donator = donator;
        this.donee = donee;
        this.item = item;
        this.ratio = ratio;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogDonationBinding.inflate(LayoutInflater.from(getContext()));

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setContentView(binding.getRoot());

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(params);

        // 포인트 결제 안내 멘트
        binding.title.setText(mContext.getResources().getString(R.string.donation_detail, donator.getNickname(), donee.getNickname(), item.getPrice()));
        // For example, a price of 1000 with a ratio of 0.5 gives 500.0, which the
        // donation_master_fee string then formats.
        Double price = item.getPrice() * ratio;
        binding.subTitle.setText(mContext.getResources().getString(R.string.donation_master_fee, price));

        // 2초 지연 후 자동적으로 사라지게끔
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception from dismiss is only printed, so the delayed callback can't crash
                // the app.
                try {
                    LiveRoomDonationDialog.this.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

}
