/*
 * Binds quiz ranking entries to striped rows showing the rank, avatar, optional decoration frame,
 * nickname, number of correct answers and the reward followed by a point icon. The adapter reads
 * the caller's list by reference and passes the tapped entry to a listener set through
 * setListener.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.loopj.android.image.SmartImageView;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.model.QuizRanking;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LiveRoomQuizRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context;
    ArrayList<QuizRanking> members;
    setOnItemClickListener listener;
    public interface setOnItemClickListener {
        void onClick(QuizRanking user);
    }

    public LiveRoomQuizRankingAdapter(Context context, ArrayList<QuizRanking> members) {
        this.context = context;
        this.members = members;
    }

    public void setListener(setOnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_liveroom_quiz_ranking_item,parent,false);
        return new QuizRankingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuizRankingViewHolder quizRankingViewHolder = (QuizRankingViewHolder) holder;
        // Even positions take the first stripe color and odd positions the second.
        if(position%2 == 0) quizRankingViewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_first_bg));
        else quizRankingViewHolder.backgroundLayout.setBackgroundColor(context.getResources().getColor(R.color.liveroom_second_bg));

        // Rank is a string compared with "1", "2" and "3": the top three get their own colors and
        // everything else is black. Example: rank "10" matches none of them, so it is drawn in
        // black.
        if (members.get(position).getRank().equalsIgnoreCase("1")) {
            quizRankingViewHolder.ranking.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else if (members.get(position).getRank().equalsIgnoreCase("2")) {
            quizRankingViewHolder.ranking.setTextColor(context.getResources().getColor(R.color.purple));
        } else if (members.get(position).getRank().equalsIgnoreCase("3")) {
            quizRankingViewHolder.ranking.setTextColor(context.getResources().getColor(R.color.light_purple));
        } else {
            quizRankingViewHolder.ranking.setTextColor(context.getResources().getColor(R.color.black));
        }

        Glide.with(context)
                .load(members.get(position).getUser().getProfile())
                .placeholder(R.drawable.icon_unknown_profile)
                .fitCenter()
                .error(R.drawable.icon_unknown_profile)
                .into(quizRankingViewHolder.profile);

        // Cleared when there is no decoration, so a recycled row does not keep the previous
        // entry's frame.
        if (members.get(position).getUser().getProfileDecoUrl() == null){
            quizRankingViewHolder.profileStrokeImg.setImageDrawable(null);
        } else {
            quizRankingViewHolder.profileStrokeImg.setImageUrl(members.get(position).getUser().getProfileDecoUrl());
        }

        quizRankingViewHolder.nickname.setText(members.get(position).getUser().getNickname());
        quizRankingViewHolder.ranking.setText(String.valueOf(members.get(position).getRank()));
        // The answer count fills the format argument of the ea string resource.
        quizRankingViewHolder.correct.setText(context.getResources().getString(R.string.ea, members.get(position).getAnswers()));

        // For a reward of 150 the text is "150 p" (length 5), so the span below covers index 4 to
        // 5, only the final character.
        String str = members.get(position).getReward() + " p";
        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        // replace the trailing "p" with the point icon
        Drawable drawable = context.getResources().getDrawable(R.drawable.icon_point);
        // An ImageSpan draws nothing without bounds; these 40 by 40 bounds are raw pixels, not dp,
        // so the icon looks smaller on denser screens.
        drawable.setBounds(0,0,40,40);
        ImageSpan imageSpan = new ImageSpan(drawable);
        builder.setSpan(imageSpan,str.length() - 1,str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        quizRankingViewHolder.reward.setText(builder);

        quizRankingViewHolder.backgroundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener without a null check, so setListener must run before the
                // first tap; the position is fixed at bind time.
                listener.onClick(members.get(position));
            }
        });
    }

    /**
     * Looks up the row's child views once per inflated row for reuse across binds.
     */
    public static class QuizRankingViewHolder extends RecyclerView.ViewHolder {
        View backgroundLayout;
        CircleImageView profile;
        SmartImageView profileStrokeImg;
        TextView nickname;
        TextView reward;
        TextView correct;
        TextView ranking;

        QuizRankingViewHolder(View itemView) {
            super(itemView);
            backgroundLayout = itemView.findViewById(R.id.background_layout);
            profile = (CircleImageView)itemView.findViewById(R.id.profile);
            nickname = (TextView)itemView.findViewById(R.id.nickname);
            ranking = (TextView)itemView.findViewById(R.id.ranking);
            reward = (TextView)itemView.findViewById(R.id.reward);
            correct = (TextView)itemView.findViewById(R.id.correct);
            profileStrokeImg = (SmartImageView) itemView.findViewById(R.id.profileStrokeImg);
        }
    }
}
