/*
 * Holds the title, singer, thumbnail and score of a finished song for data binding, with a coin
 * count that starts from the user's stored reward and can be set or incremented by callers. Static
 * binding adapters load the thumbnail with Glide and format the score and coin values into text
 * views.
 */
package com.fenlalin.coinsinger.viewmodel;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.PointBoxDialog;
import com.fenlalin.coinsinger.model.User;

public class ScoreViewModel {

    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<String> singer = new ObservableField<>();
    private ObservableField<String> thumbnail = new ObservableField<>();
    private ObservableField<Integer> mycoin = new ObservableField<>();

    private Context context;
    private int score;

    public ScoreViewModel(Context context, String thumbnail, String title, String singer, int score) {
        this.context = context;
        this.thumbnail.set(thumbnail);
        this.title.set(title);
        this.singer.set(singer);
        this.score = score;
        this.mycoin.set(User.getInstance(context).getReward());
    }

    public void setMycoin(int mycoin) {
        this.mycoin.set(mycoin);
    }

    public void increaseMyCoin() {
        // Adds one to the displayed count only; nothing here writes it back to User.
        mycoin.set(mycoin.get() + 1);
    }

    public int getScore() {
        return score;
    }

    public ObservableField<String> getSinger() {
        return singer;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getThumbnail() {
        return thumbnail;
    }

    /**
     * Shows the point box dialog on the context this model was created with.
     */
    public void onClickGetPoint() {
        PointBoxDialog dialog = new PointBoxDialog(context);
        dialog.show();
    }

    public ObservableField<Integer> getMycoin() {
        return mycoin;
    }

    @BindingAdapter("image")
    public static void bindImage(ImageView view, ObservableField<String> thumbnail) {
        // The default thumbnail is shown when loading fails, and images are sized to 75 by 75
        // pixels before the center crop.
        RequestOptions options = RequestOptions.errorOf(view.getContext().getResources().getDrawable(R.drawable.icon_default_thumbnail));
        options.override(75, 75);
        Glide.with(view.getContext()).asBitmap().apply(options).load(thumbnail.get()).centerCrop().apply(options).into(view);
    }

    @BindingAdapter("score")
    public static void bindScore(TextView textView, int score) {
        // The score is passed as the format argument of the show_score string resource.
        textView.setText(textView.getContext().getResources().getString(R.string.show_score, score));
    }

    @BindingAdapter("scoreCoin")
    public static void bindScoreCoin(TextView textView, int scoreCoin) {
        textView.setText(String.valueOf(scoreCoin));
    }
}
