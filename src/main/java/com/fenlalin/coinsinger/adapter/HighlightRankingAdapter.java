/*
 * Binds a ranked list of highlight recordings to RecyclerView rows, showing a rank badge, like and
 * comment counts, a play or pause icon and a time label on each row. Playback is run by the host.
 * A play tap passes the item's highlight URI and adapter position to onClickRankingPlayListener,
 * and the host then calls setPlayingPosition, setPlayItemDuration, cancelPlayer or releasePlayer
 * to move the playing marker. The adapter shows that marker by rebinding only the affected rows.
 * Like, block and report actions call the API through RetrofitClient and change items and rows
 * only on a 204 response. Binding the last row calls lastReachedListener so the host can fetch the
 * next page and append it with addItems.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.dialog.TwoBtnActionSheetDialog;
import com.fenlalin.coinsinger.fragment.RankingCommentFragment;
import com.fenlalin.coinsinger.fragment.SongViewRankingListFragment;
import com.fenlalin.coinsinger.model.HighlightRanking;
import com.fenlalin.coinsinger.model.Posting;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.network.RetrofitClient;
import com.fenlalin.coinsinger.util.Util;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HighlightRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list itself, and getItems returns that same list.
     * blockRanking removes entries from it in place, so the caller sees the removals.
     */
    ArrayList<HighlightRanking> items;
    Context context;
    FragmentManager fm;
    /**
     * When false, onBindViewHolder hides the rank label. setRankingVisible sends no notification,
     * so only rows bound after the change show it.
     */
    boolean isRankingVisible = true;
    SongViewRankingListFragment.lastReachedListener lastReachedListener = null;
    /**
     * -1 means no row is playing; otherwise it is the adapter position whose play icon shows
     * pause.
     */
    private int playingPosition = -1;
    /**
     * Progress value shown on the playing row in place of the item's own duration. -1 means every
     * row, including the playing one, shows getDuration().
     */
    private int playingDuration = -1;

    public HighlightRankingAdapter(Context context, FragmentManager fm, ArrayList<HighlightRanking> items){
        this.context = context;
        this.fm = fm;
        this.items = items;
    }

    public void setLastReachedListener(SongViewRankingListFragment.lastReachedListener lastReachedListener){
        this.lastReachedListener = lastReachedListener;
    }

    /**
     * Notifies only the new range, so existing rows are not rebound. For example, 20 existing
     * items plus 10 new ones report an insert of 10 rows starting at 20.
     */
    public void addItems(ArrayList<HighlightRanking> playLists){
        int prevSize = items.size();
        items.addAll(playLists);
        notifyItemRangeInserted(prevSize, playLists.size());
    }

    onClickRankingPlayListener playlistener;

    /**
     * Receives the tapped item's highlight URI and adapter position; the host decides whether that
     * starts, switches or stops playback.
     */
    public interface onClickRankingPlayListener{
        public void onClick(String url, int position);
    }

    public void setPlaylistener(onClickRankingPlayListener playlistener) {
        this.playlistener = playlistener;
    }


    /**
     * Rebinds only the rows whose icon changes. When nothing was playing, only the new row is
     * refreshed. Moving to -1 also clears playingDuration, so the stopped row shows its own
     * duration again. Switching rows refreshes both rows (for example, from 2 to 5 rebinds rows 2
     * and 5) and keeps the current playingDuration until the host sets a new value.
     */
    public void setPlayingPosition(int playingPosition) {
        if (this.playingPosition == -1) {
            this.playingPosition = playingPosition;
            notifyItemChanged(this.playingPosition);
        } else if (playingPosition == -1) {
            int oldPlayingPosition = this.playingPosition;
            this.playingPosition = playingPosition;
            this.playingDuration = -1;
            notifyItemChanged(oldPlayingPosition);
        } else {
            int oldPlayingPosition = this.playingPosition;
            this.playingPosition = playingPosition;
            notifyItemChanged(oldPlayingPosition);
            notifyItemChanged(this.playingPosition);
        }
    }

    public void setRankingVisible(boolean rankingVisible) {
        isRankingVisible = rankingVisible;
    }

    @Override@NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_ranking_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only RankingViewHolder, so the cast matches every holder this
        // adapter binds.
        RankingViewHolder viewHolder = (RankingViewHolder) holder;

        // Positions 0 to 2 get medal backgrounds. Every other row sets its background to null so
        // that a recycled view that once held rank 1 to 3 does not keep the badge.
        if(isRankingVisible){
            if(position == 0)
                viewHolder.ranking.setBackground(context.getResources().getDrawable(R.drawable.ic_ranking_first));
            else if(position == 1)
                viewHolder.ranking.setBackground(context.getResources().getDrawable(R.drawable.ic_ranking_second));
            else if(position == 2)
                viewHolder.ranking.setBackground(context.getResources().getDrawable(R.drawable.ic_ranking_third));
            else
                viewHolder.ranking.setBackground(null);

            // Ranks are 1-based: position 0 shows "1".
            viewHolder.ranking.setText(String.valueOf(position + 1));
            viewHolder.ranking.setVisibility(View.VISIBLE);
        }else{
            viewHolder.ranking.setBackground(null);
            viewHolder.ranking.setVisibility(View.GONE);
        }

        // Click listeners read getAdapterPosition() when the click happens rather than using the
        // bound position, so they act on the row's current place after inserts or removals.
        viewHolder.commentIv.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                RankingCommentFragment rankingCommentFragment = RankingCommentFragment.newInstance(context, items.get(position).getIdx());
                rankingCommentFragment.show(fm, "rankingCommentFragment");
                // When the comment sheet closes, the value it reports is added to the stored reply
                // count and the label is updated in place. For example, 3 replies plus a reported
                // 2 shows 5.
                rankingCommentFragment.setDismissListener(new RankingCommentFragment.setOnDismissListener() {
                    @Override
                    public void onDismissListener(int value) {
                        items.get(position).setReplyCnt(items.get(position).getReplyCnt() + value);
                        viewHolder.commentCnt.setText(String.valueOf(items.get(position).getReplyCnt()));
                    }
                });
            }
        });

        viewHolder.commentCnt.setText(String.valueOf(items.get(position).getReplyCnt()));
        viewHolder.likeCnt.setText(String.valueOf(items.get(position).getLikeCnt()));
        viewHolder.nickname.setText(items.get(position).getNickname());
        // Only the playing row shows the progress value, and only once the host has set one. Every
        // other row, and the playing row before any progress arrives, shows the item's duration.
        if (playingDuration != -1 && this.playingPosition == position) {
            viewHolder.playerTime.setText(Util.secondDuration2String(playingDuration));
        } else {
            viewHolder.playerTime.setText(Util.secondDuration2String(items.get(position).getDuration()));
        }


        // The icon reflects the item's isMyLike flag on every bind, so recycled rows do not keep
        // another item's state.
        if(items.get(position).isMyLike()){
            viewHolder.likeIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_black));
        }else{
            viewHolder.likeIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ranking_like));
        }

        viewHolder.likeIv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                // One endpoint toggles the like. The local flag is flipped only after a 204, and
                // the count then moves by one in the new direction: liked with 10 likes becomes
                // unliked with 9. The position is read once at click time and the callback writes
                // to this holder's views directly.
                RetrofitClient.getNewApiService(context).sendRankingLike(User.getHeader(), items.get(position).getIdx()).enqueue(new Callback<JsonObject>(){
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if(response.code() == 204){
                            items.get(position).setMyLike(! items.get(position).isMyLike());
                            if(items.get(position).isMyLike()){
                                items.get(position).setLikeCnt( items.get(position).getLikeCnt() + 1);
                                viewHolder.likeIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like_black));
                            }else{
                                items.get(position).setLikeCnt( items.get(position).getLikeCnt() - 1);
                                viewHolder.likeIv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ranking_like));

                            }
                            viewHolder.likeCnt.setText(String.valueOf(items.get(position).getLikeCnt()));
                        }else if(response.code() == 500){
                            Toast.makeText(context,  context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                        }else{
                            try{
                                String errorResponse = response.errorBody().string();
                                JSONObject jObj = new JSONObject(errorResponse);
                                String message = jObj.getString("message");
                                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                            }catch (Exception e){

                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A transport failure on a like is only logged and shows no toast.
                        t.printStackTrace();
                    }
                });
            }
        });


        // The pause icon appears only on the row matching playingPosition; all other rows are
        // reset to the play icon.
        if(playingPosition != position){
            viewHolder.playIv.setImageResource(R.drawable.ic_ranking_play);
        }else{
            viewHolder.playIv.setImageResource(R.drawable.icon_black_pause_big);
        }


        // The tap only forwards the URI and position. The icon changes when the host answers with
        // setPlayingPosition.
        viewHolder.playIv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(playlistener != null) {
                    playlistener.onClick(items.get(viewHolder.getAdapterPosition()).getHighlightUri(), viewHolder.getAdapterPosition());
                }
            }
        });
        // A long press on the nickname or anywhere on the row opens the block/report sheet.
        // Returning false leaves the event unconsumed.
        viewHolder.nickname.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBlockReportDialog(viewHolder.getAdapterPosition());
                return false;
            }
        });

        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                showBlockReportDialog(viewHolder.getAdapterPosition());
                return false;
            }
        });

        // Binding the last row asks the host for more items. That row can be bound more than once,
        // so the listener may fire repeatedly for the same end of the list.
        if(lastReachedListener != null){
            if(position == getItemCount()-1){
                lastReachedListener.onLast();
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once per inflated layout so that binding does not search the view
     * tree again.
     */
    public static class RankingViewHolder extends RecyclerView.ViewHolder{

        TextView ranking, commentCnt, likeCnt, playerTime, nickname;
        ImageView likeIv, commentIv, playIv;

        RankingViewHolder(View v){
            super(v);
            ranking = v.findViewById(R.id.ranking);
            nickname = v.findViewById(R.id.nickname);
            commentCnt = v.findViewById(R.id.comment_tv);
            playerTime = v.findViewById(R.id.play_tv);
            likeCnt = v.findViewById(R.id.like_tv);
            commentIv = v.findViewById(R.id.comment_iv);
            likeIv = v.findViewById(R.id.like_iv);
            playIv = v.findViewById(R.id.play_iv);
        }
    }

    /**
     * If something is playing and a play listener is set, the item's URI and position are first
     * sent to the listener, the same call a play tap makes. Then the sheet opens: its first button
     * blocks the item and its second reports it. The dialog is built with a null posting, and
     * neither handler reads the posting argument.
     */
    public void showBlockReportDialog(int position) {
        if(playingPosition != -1 && playlistener  != null) {
            playlistener.onClick(items.get(position).getHighlightUri(), position);
        }

        new TwoBtnActionSheetDialog(context, context.getResources().getString(R.string.block), context.getResources().getString(R.string.report), null, new TwoBtnActionSheetDialog.onClickTwoBtnActionSheet(){
            @Override
            public void onClickFirst(Posting posting, TwoBtnActionSheetDialog dialog) {
                blockRanking(position, items.get(position).getIdx());
                dialog.dismiss();
            }

            @Override
            public void onClickSecond(Posting posting, TwoBtnActionSheetDialog dialog) {
                reportRanking(items.get(position).getIdx());
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * On 204 the item at that position is removed locally and the row is animated out; the rows
     * below are rebound with their new ranks. Unlike the like call, a network failure also shows a
     * toast.
     */
    public void blockRanking(int position, String postingId){
        RetrofitClient.getNewApiService(context).blockRankings(User.getHeader(), postingId).enqueue(new Callback<JsonObject>(){
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 204){
                    Toast.makeText(context,  context.getResources().getString(R.string.liveroom_block_complete), Toast.LENGTH_SHORT).show();
                    items.remove(position);
                    notifyItemRemoved(position);
                    // Rebinding from the removed position to the end renumbers the shifted rows.
                    // Blocking position 1 of 10 leaves 9 items and rebinds positions 1 to 8, so
                    // each shows its new rank.
                    notifyItemRangeChanged(position, items.size() - position);
                }else if(response.code() == 500){
                    Toast.makeText(context,  context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else{
                    try{
                        String errorResponse = response.errorBody().string();
                        JSONObject jObj = new JSONObject(errorResponse);
                        String message = jObj.getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context,  context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * On a 204 it only shows a confirmation toast and leaves the list unchanged; other responses
     * and failures are handled as in blockRanking.
     */
    public void reportRanking(String postingId){
        RetrofitClient.getNewApiService(context).reportRankings(User.getHeader(), postingId).enqueue(new Callback<JsonObject>(){
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if(response.code() == 204){
                    Toast.makeText(context,  context.getResources().getString(R.string.report_complete), Toast.LENGTH_SHORT).show();
                }else if(response.code() == 500){
                    Toast.makeText(context,  context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
                }else{
                    try{
                        String errorResponse = response.errorBody().string();
                        JSONObject jObj = new JSONObject(errorResponse);
                        String message = jObj.getString("message");
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }catch (Exception e){

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(context,  context.getResources().getString(R.string.network_communication_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears the playing marker and rebinds the old row so it shows the play icon again.
     * playingDuration is left unchanged, and nothing happens when no row is playing.
     */
    public void cancelPlayer() {
        if (this.playingPosition != -1) {
            int oldPlayingPosition = this.playingPosition;
            this.playingPosition = -1;
            notifyItemChanged(oldPlayingPosition);
        }
    }

    /**
     * Takes the same steps as cancelPlayer.
     */
    public void releasePlayer() {
        if (this.playingPosition != -1) {
            int oldPlayingPosition = this.playingPosition;
            this.playingPosition = -1;
            notifyItemChanged(oldPlayingPosition);
        }
    }

    /**
     * Stores the progress value and rebinds that row. onBindViewHolder shows the value only when
     * the position equals playingPosition. A position of -1 is ignored.
     */
    public void setPlayItemDuration(int position, int currentPosition) {
        if (position != -1) {
            this.playingDuration = currentPosition;
            notifyItemChanged(position);
        }
    }

    /**
     * Sets the progress value without notifying, so the label changes only on the row's next bind.
     */
    public void setPlayingDuration(int playingDuration) {
        this.playingDuration = playingDuration;
    }

    public int getPlayingPosition() {
        return playingPosition;
    }

    /**
     * Returns the list the adapter binds from; changes made through it reach the RecyclerView only
     * if the caller notifies.
     */
    public ArrayList<HighlightRanking> getItems() {
        return items;
    }

    public void relasePlayerPosition(int position) {
    }
}
