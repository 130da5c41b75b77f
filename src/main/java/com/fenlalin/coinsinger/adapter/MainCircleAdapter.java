/*
 * Binds the home screen's banner cards. Position 0 shows how many favorite songs are stored,
 * position 1 shows the most recent song, and any later position opens the live room list. Card
 * contents are read from a Realm instance opened in the constructor and closed when the hosting
 * Activity is destroyed. currentPosition marks the one card whose blind_bg overlay is hidden.
 * setCurrentPosition and setRefresh rebind every card, so the marker, counts and titles are read
 * again. The favorite and recent cards start HistoryListActivity for a result, passing a mode
 * extra.
 */
package com.fenlalin.coinsinger.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DimenRes;

import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.activity.HistoryListActivity;
import com.fenlalin.coinsinger.activity.LiveRoomListActivity;
import com.fenlalin.coinsinger.fragment.HomeFragment;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class MainCircleAdapter extends BaseBannerAdapter<Integer> {
    /**
     * -1 matches no position, so every card shows its overlay until setCurrentPosition is called.
     */
    private int currentPosition = -1;
    Context context;
    public static int VIEW_TYPE_FAVORITE = 0;
    public static int VIEW_TYPE_RECENT = 1;
    public static int VIEW_TYPE_LIVEROOM = 2;
    Realm realm = null;
    private final int mRoundCorner;

    public MainCircleAdapter(Context context, @DimenRes int radius) {
        this.context = context;
        mRoundCorner = radius;
        // One Realm instance is kept until the hosting Activity is destroyed and queried on every bind.
        realm = Realm.getDefaultInstance();
        // Only an Activity context gets the close hook. The callbacks are registered on the
        // Application, so the host check below ignores other Activities being destroyed.
        if ( context instanceof Activity ) {
            final Activity host = (Activity) context;
            host.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
                @Override
                public void onActivityStarted(Activity activity) {}
                @Override
                public void onActivityResumed(Activity activity) {}
                @Override
                public void onActivityPaused(Activity activity) {}
                @Override
                public void onActivityStopped(Activity activity) {}
                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Unregistering here stops the Application from holding this callback, and
                    // with it the adapter, after the host is gone.
                    if ( activity == host ) {
                        host.getApplication().unregisterActivityLifecycleCallbacks(this);
                        realm.close();
                    }
                }
            });
        }
    }

    @Override
    protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
        if ( holder.getItemViewType() == VIEW_TYPE_FAVORITE ) {
            // Each card type repeats the same rule: the selected card hides blind_bg and every
            // other card shows it, so a recycled view never keeps an old state.
            if ( currentPosition == position ) {
                holder.itemView.findViewById(R.id.blind_bg).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.blind_bg).setVisibility(View.VISIBLE);
            }
            try {
                // Favorites are the SongDAO rows with type 2. Only their count is shown, formatted
                // into the description string.
                RealmResults<SongDAO> result = realm.where(SongDAO.class).equalTo("type", 2).findAll();
                int count = result.size();
                ((TextView)holder.itemView.findViewById(R.id.content)).setText(String.format(context.getResources().getString(R.string.home_favorite_description), count));
                // The click listener is attached only after the count succeeds. If the query
                // throws, the card shows 0 and keeps whatever listener the view already had.
                holder.itemView.findViewById(R.id.wrapper).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, HistoryListActivity.class);
                        // history_mode is HISTORY_MODE_FAVORITE here and HISTORY_MODE_HISTORY for
                        // the recent card. Request code 1113 returns the result to the hosting
                        // Activity, so context must be an Activity.
                        intent.putExtra("history_mode", HomeFragment.HISTORY_MODE_FAVORITE);
                        ((Activity)context).startActivityForResult(intent,1113);
                    }
                });
            } catch ( Exception error ) {
                error.printStackTrace();
                ((TextView)holder.itemView.findViewById(R.id.content)).setText(String.format(context.getResources().getString(R.string.home_favorite_description), 0));
            }

        }
        else if ( holder.getItemViewType() == VIEW_TYPE_RECENT ) {
            if ( currentPosition == position ) {
                holder.itemView.findViewById(R.id.blind_bg).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.blind_bg).setVisibility(View.VISIBLE);
            }
            try {
                // Recent songs are rows with type 1. Sorting by date in descending order and
                // taking the first row gives the latest one, which is shown as title - singer.
                RealmResults<SongDAO> result = realm.where(SongDAO.class).equalTo("type", 1).findAll();
                SongDAO resultSong = result.sort("date", Sort.DESCENDING).first();
                if ( resultSong == null ) {
                    ((TextView)holder.itemView.findViewById(R.id.content)).setText(context.getResources().getString(R.string.home_recent_empty));
                } else {
                    ((TextView)holder.itemView.findViewById(R.id.content)).setText(resultSong.getTitle() + " - " + resultSong.getSinger());
                }
            } catch ( Exception error) {
                ((TextView)holder.itemView.findViewById(R.id.content)).setText(context.getResources().getString(R.string.home_recent_empty));
            }
            holder.itemView.findViewById(R.id.wrapper).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HistoryListActivity.class);
                    intent.putExtra("history_mode", HomeFragment.HISTORY_MODE_HISTORY);
                    ((Activity)context).startActivityForResult(intent,1113);
                }
            });
        }
        else {
            if ( currentPosition == position ) {
                holder.itemView.findViewById(R.id.blind_bg).setVisibility(View.GONE);
            } else {
                holder.itemView.findViewById(R.id.blind_bg).setVisibility(View.VISIBLE);
            }
            // Unlike the other cards, no result is requested from this screen.
            holder.itemView.findViewById(R.id.wrapper).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LiveRoomListActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Stores the selected card and rebinds all cards, because both the newly selected card and the
     * previously selected card must change their overlay.
     */
    public void setCurrentPosition(int pos) {
        currentPosition = pos;
        notifyDataSetChanged();
    }

    /**
     * Rebinds every card without changing the selection, so the favorite count and the latest song
     * are queried again.
     */
    public void setRefresh() {
        notifyDataSetChanged();
    }

    @Override
    protected int getViewType(int position) {
        // Positions 0 and 1 are fixed. Every position from 2 up is a live room card, and
        // getLayoutId turns each type into its layout.
        if ( position == 0 ) {
            return VIEW_TYPE_FAVORITE;
        }
        else if ( position == 1 ) {
            return VIEW_TYPE_RECENT;
        }
        else {
            return VIEW_TYPE_LIVEROOM;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if ( viewType == VIEW_TYPE_FAVORITE ) {
            return R.layout.view_main_card_favorite;
        }
        else if ( viewType == VIEW_TYPE_RECENT ) {
            return R.layout.view_main_card_recent;
        }
        else {
            return R.layout.view_main_card_liveroom;
        }
    }


}
