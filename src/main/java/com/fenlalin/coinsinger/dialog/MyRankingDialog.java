/*
 * Displays a summary of one Highlight and opens a comment sheet from it; the summary covers the
 * thumbnail, review count, like count and the user's ranking. onCreate fills the views, then calls
 * clickEvent to wire the buttons. When the RankingCommentFragment shown through the given
 * FragmentManager closes, the added comment count is folded into the highlight's review count. The
 * label is then refreshed and the new total is passed to the caller's listener. Back press is
 * disabled, so only the exit and close buttons dismiss the dialog.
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
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.DialogMyRankingBinding;
import com.fenlalin.coinsinger.fragment.RankingCommentFragment;
import com.fenlalin.coinsinger.model.Highlight;

public class MyRankingDialog extends Dialog {


    /**
     * The listener is called unconditionally from the comment callback, so it must not be null.
     */
    public MyRankingDialog(@NonNull Context context, Highlight highlight, FragmentManager fm, setOnDismissListener onDismissListener) {
        super(context);

        this.highlight = highlight;
        this.fm = fm;
        this.onDismissListener = onDismissListener;

    }

    FragmentManager fm;
    Highlight highlight;
    DialogMyRankingBinding binding;
    setOnDismissListener onDismissListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogMyRankingBinding.inflate(LayoutInflater.from(getContext()));

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(binding.getRoot());


        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);


        // The default thumbnail is shown while loading and again when loading fails, through both
        // the error options and the error call.
        RequestOptions errorOptions = RequestOptions.errorOf(getContext().getResources().getDrawable(R.drawable.icon_default_thumbnail));

        Glide.with(getContext())
                .load(highlight.getThumbnail())
                .centerCrop()
                .placeholder(R.drawable.icon_default_thumbnail)
                .apply(errorOptions)
                .error(R.drawable.icon_default_thumbnail)
                .into(binding.thumbnail);

        binding.commentMsg.setText(String.valueOf(highlight.getReviewCnt()));
        binding.likeMsg.setText(String.valueOf(highlight.getLikeCnt()));
        binding.myRankingMsg.setText(String.valueOf(highlight.getMyRanking()));

        clickEvent();
    }

    /**
     * Must run after onCreate has inflated binding, since every listener here is set on its views.
     */
    public void clickEvent(){

        binding.commentWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RankingCommentFragment rankingCommentFragment = RankingCommentFragment.newInstance(getContext(), highlight.getRankingIdx());
                rankingCommentFragment.show(fm, "rankingCommentFragment");
                rankingCommentFragment.setDismissListener(new RankingCommentFragment.setOnDismissListener() {
                    @Override
                    public void onDismissListener(int addCommentCount) {

                        // Adds the comments written in the sheet to the stored count, so 4
                        // existing plus 2 new gives 6, which is both shown and reported. This runs
                        // each time the sheet closes, not when this dialog closes.
                        highlight.setReviewCnt(highlight.getReviewCnt() + addCommentCount);
                        binding.commentMsg.setText(String.valueOf(highlight.getReviewCnt()));

                        onDismissListener.onDismiss(highlight.getReviewCnt());

                    }
                });
            }
        });

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        setCancelable(false);
    }

    /**
     * Callback that receives the updated review total after the comment sheet closes.
     */
    public interface setOnDismissListener{

        void onDismiss(int reviewCount);
    }
}
