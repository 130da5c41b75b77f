/*
 * Displays songs as a vertical RecyclerView list in which each position is drawn as a song row, a
 * native ad slot or a trailing loading row, chosen by getItemViewType from the position, the item
 * count and the ad flags. updateItems replaces the rows through a DiffUtil diff and stores the
 * Context that binding later uses for colours, drawables and ad loading, so it has to run before
 * any row is bound. The setters for bold text, small size, white mode and ad display change how
 * rows are bound from then on. setDragNDropListener attaches an ItemTouchHelper whose callback
 * reports moves to onItemMove and drops to onItemDrop, which reorder the list and exchange song
 * dates.
 */
package com.fenlalin.coinsinger.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.fenlalin.coinsinger.R;
import com.fenlalin.coinsinger.databinding.VerticalMusicListItemBinding;
import com.fenlalin.coinsinger.model.User;
import com.fenlalin.coinsinger.model.dao.SongDAO;
import com.fenlalin.coinsinger.util.AdMob;
import com.fenlalin.coinsinger.util.BindingViewHolder;
import com.fenlalin.coinsinger.util.ItemTouchHelperCallback;
import com.fenlalin.coinsinger.util.MusicListItemDiffCallback;
import com.fenlalin.coinsinger.viewmodel.MusicListItemViewModel;

import java.util.ArrayList;
import java.util.Collections;

public class VerticalMusicListAdapter extends RecyclerView.Adapter<BindingViewHolder<VerticalMusicListItemBinding>> implements ItemTouchHelperCallback.OnItemMoveListener{

    public static final int LAST_LOADING_TYPE = 3;
    private Context context;
    private static final String AD_MANAGER_AD_UNIT_ID = "/6499/example/native";
    private static final String SIMPLE_TEMPLATE_ID = "10104090";
    /**
     * Pushed into each song view model when its row is bound, so a listener set later reaches a
     * row only when that row is bound again.
     */
    private OnClickItem onClickListener;
    private ArrayList<MusicListItemViewModel> listItemViewModels;
    /**
     * When set, binding the last row shows the loading animation and calls onLastItem; when null,
     * the loading view is hidden instead.
     */
    private LastItemReachedListener lastItemReachedListener;
    public static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;

    private boolean isShowAdView = true;

    public static final int NORMAL_ITEM_VIEW_TYPE = 2;

    public interface LastItemReachedListener {

        void onLastItem();
    }

    private int ITEM_CATEGORY_TYPE;

    /**
     * Only affects songs whose type equals tj, ignoring case; their title and singer are drawn
     * bold at 1.1 times the normal size.
     */
    public void setBoldNBig(boolean boldNBig) {
        isBoldNBig = boldNBig;
    }

    private boolean isBoldNBig = false;

    private OnStartDragListener mStartDragListener;

    private boolean isWhiteMode = false;
    /**
     * Reaches the view models at the next updateItems and the row colours at the next bind;
     * changing it alone rebinds nothing.
     */
    public void setWhiteMode(boolean whiteMode) {
        isWhiteMode = whiteMode;
    }

    public VerticalMusicListAdapter() {

        listItemViewModels = new ArrayList<>();
    }

    /**
     * The diff reads the old contents before they are cleared. A null newItems leaves the list
     * empty. Each non-null view model then receives the current white mode flag before the updates
     * are dispatched.
     */
    public void updateItems(Context context, ArrayList<MusicListItemViewModel> newItems) {

        this.context = context;
        final DiffUtil.DiffResult result =  DiffUtil.calculateDiff(new MusicListItemDiffCallback(listItemViewModels, newItems));

        listItemViewModels.clear();

        if (newItems != null)
            listItemViewModels.addAll(newItems);

        for (int i = 0; i < listItemViewModels.size(); i++)
        {
            if (listItemViewModels.get(i) == null)
                continue;
            listItemViewModels.get(i).setIsWhiteMode(isWhiteMode);
        }
        result.dispatchUpdatesTo(this);
    }

    /**
     * Records the flag, then runs the normal replacement.
     */
    public void updateItems(Context context, ArrayList<MusicListItemViewModel> newItems, boolean isSing) {

        isSingActivity = isSing;
        updateItems(context, newItems);
    }

    private boolean isSingActivity = false;
    private boolean isSmallSizeItem = false;
    /**
     * Integer.MIN_VALUE marks that the original cover width has not been read yet.
     */
    private int thumbnailCoverWidth = Integer.MIN_VALUE;

    public void setSmallSizeItem(boolean smallSizeItem) {
        isSmallSizeItem = smallSizeItem;
    }

    /**
     * Every view type inflates the same layout, and onBindViewHolder then hides or shows its parts
     * per type. Since RecyclerView pools holders by view type, a holder whose musicItemWrapper was
     * hidden for an ad or loading row is only reused for that same type, so song rows never need
     * to make the wrapper visible again.
     */
    @NonNull
    @Override
    public BindingViewHolder<VerticalMusicListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case NORMAL_ITEM_VIEW_TYPE:
                return new BindingViewHolder<>(inflater.inflate(R.layout.vertical_music_list_item, parent, false));
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
            {
                return new BindingViewHolder<>(inflater.inflate(R.layout.vertical_music_list_item, parent, false));
            }
            case LAST_LOADING_TYPE:
            {
                return new BindingViewHolder<>(inflater.inflate(R.layout.vertical_music_list_item, parent, false));
            }
        }

        return new BindingViewHolder<>(inflater.inflate(R.layout.vertical_music_list_item, parent, false));
    }

    /**
     * The last position is LAST_LOADING_TYPE in every case. When ads are shown and enabled,
     * positions after 4 other than the last are ads if (position - 5) is a multiple of 10.
     * Example: with 20 items, positions 5 and 15 are ads, 19 is the loading row and the rest are
     * songs. Ad and loading rows still occupy positions of listItemViewModels, so the view models
     * stored at those positions are not bound.
     */
    @Override
    public int getItemViewType(int position) {

        if (User.isAdShow() && isShowAdView && position != getItemCount()-1 && position > 4) {
            if ((position - 5) % 10 == 0)
                return NATIVE_EXPRESS_AD_VIEW_TYPE;
            else
                return NORMAL_ITEM_VIEW_TYPE;
        }
        else if (position == getItemCount()-1) {
            return LAST_LOADING_TYPE;
        }
        else {
            return NORMAL_ITEM_VIEW_TYPE;
        }
    }

    /**
     * Song rows set text, size and colours on every bind, so a recycled holder takes on the
     * current flags rather than those of the row it showed before.
     */
    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VerticalMusicListItemBinding> holder, int position) {
        switch (getItemViewType(position)) {
            case NORMAL_ITEM_VIEW_TYPE:
                holder.binding().setVm(listItemViewModels.get(position));
                listItemViewModels.get(position).setOnClickItemListener(onClickListener);

                if (isBoldNBig && listItemViewModels.get(position).getSongDAO().getSongType().equalsIgnoreCase("tj")) {
                    String title = listItemViewModels.get(position).getTitle();
                    String singer = listItemViewModels.get(position).getSinger();
                    Spannable in = new SpannableString(title);
                    in.setSpan(new RelativeSizeSpan(1.1f), 0, in.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    in.setSpan(new StyleSpan(Typeface.BOLD), 0, in.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    Spannable sin = new SpannableString(singer);
                    sin.setSpan(new RelativeSizeSpan(1.1f), 0, sin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sin.setSpan(new StyleSpan(Typeface.BOLD), 0, sin.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    holder.binding().title.setText(in);
                    holder.binding().singer.setText(sin);
                } else {
                    holder.binding().title.setText(listItemViewModels.get(position).getTitle());
                    holder.binding().singer.setText(listItemViewModels.get(position).getSinger());
                }
                if (isSmallSizeItem) {

                    // The layout's original width is read once and cached, so halving always
                    // starts from it: a cover of 100 becomes 50 on every rebind instead of
                    // shrinking to 25 on the second.
                    if (thumbnailCoverWidth == Integer.MIN_VALUE)
                        thumbnailCoverWidth = holder.binding().thumbnailCover.getLayoutParams().width;
                    holder.binding().thumbnailCover.getLayoutParams().width = thumbnailCoverWidth/2;
                    holder.binding().thumbnailCover.setRadius(15.f);
                    holder.binding().title.setTextSize(11.f);
                    holder.binding().singer.setTextSize(9.f);

                    holder.binding().title.setSingleLine(true);
                    holder.binding().musicItemWrapper.setBackground(null);

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.binding().title.getLayoutParams();
                    params.setMargins(0, 0, 15, 0);
                    holder.binding().title.setLayoutParams(params);

                    params = (ConstraintLayout.LayoutParams) holder.binding().bookingWrapper.getLayoutParams();
                    params.setMargins(0, 5, 10, 5);
                    holder.binding().bookingWrapper.setLayoutParams(params);

                    params = (ConstraintLayout.LayoutParams) holder.binding().favoriteWrapper.getLayoutParams();
                    params.setMargins(0, 5, 10, 5);
                    holder.binding().favoriteWrapper.setLayoutParams(params);
                }
                // Both branches read resources through context, which only updateItems sets.
                if (isWhiteMode) {
                    holder.binding().rankTitle.setTextColor(context.getResources().getColor(R.color.white));
                    holder.binding().title.setTextColor(context.getResources().getColor(R.color.white));
                    holder.binding().singer.setTextColor(context.getResources().getColor(R.color.acacac));
                    holder.binding().musicItemWrapper.setBackground(null);
                } else {
                    holder.binding().rankTitle.setTextColor(context.getResources().getColor(R.color.black));
                    holder.binding().title.setTextColor(context.getResources().getColor(R.color.black));
                    holder.binding().singer.setTextColor(context.getResources().getColor(R.color.graya));
                    holder.binding().musicItemWrapper.setBackground(context.getResources().getDrawable(R.drawable.pressed_bg_change));
                }
                break;
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
            {
                holder.binding().musicItemWrapper.setVisibility(View.GONE);
                // Each bind of an ad position builds its own AdLoader for the NATIVE_FORE_AD unit
                // id and issues a fresh AdRequest.
                AdLoader adLoader = new AdLoader.Builder(context, AdMob.UnitId.NATIVE_FORE_AD.getUnitId())
                        .forNativeAd(nativeAd -> {
                            NativeTemplateStyle styles = new
                                    NativeTemplateStyle.Builder()
                                    .withMainBackgroundColor(new ColorDrawable(context.getResources().getColor(R.color.basic_bg)))
                                    .withSecondaryTextBackgroundColor(new ColorDrawable(context.getResources().getColor(R.color.basic_bg)))
                                    .build();

                            // The previously shown ad is kept in the view's tag and destroyed
                            // before the new one replaces it, so the view holds at most one
                            // NativeAd.
                            Object previousAd = holder.binding().adView.getTag();
                            if (previousAd instanceof NativeAd)
                                ((NativeAd) previousAd).destroy();
                            holder.binding().adView.setTag(nativeAd);
                            holder.binding().adView.setStyles(styles);
                            holder.binding().adView.setNativeAd(nativeAd);
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adError) {
                                super.onAdFailedToLoad(adError);

                                // A failed load hides only the ad view; the song wrapper is
                                // already gone, so the row shows no content.
                                holder.binding().adView.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                holder.binding().adView.setVisibility(View.VISIBLE);
                            }
                        })
                        .build();
                adLoader.loadAd(new AdRequest.Builder().build());
            }
                break;
            // onLastItem is called on every bind of the loading row, not just once, so the
            // listener can receive repeated calls as the row is rebound.
            case LAST_LOADING_TYPE:
                holder.binding().musicItemWrapper.setVisibility(View.GONE);
                if (lastItemReachedListener != null) {
                    holder.binding().loading.setVisibility(View.VISIBLE);
                    holder.binding().loading.playAnimation();
                    lastItemReachedListener.onLastItem();
                }
                else if (lastItemReachedListener == null) {
                    holder.binding().loading.setVisibility(View.GONE);
                    holder.binding().loading.pauseAnimation();
                }
                break;
        }
    }

    private boolean isEmpty(String input) {
        return input == null || (input != null && input.length() == 0) || (input != null && input.equals("-1")) ? true : false;
    }

    public void setLastItemReachedListener(LastItemReachedListener lastItemReachedListener) {
        this.lastItemReachedListener = lastItemReachedListener;
    }

    public LastItemReachedListener getLastItemReachedListener() {
        return lastItemReachedListener;
    }

    public void setOnClickListener(OnClickItem onClickListener) {
        this.onClickListener = onClickListener;
        // Also rebinds the last position, which is the loading row.
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return listItemViewModels.size();
    }

    public interface OnStartDragListener {

        /**
         * Called when a view is requesting a start of a drag.
         *
         * @param viewHolder The holder of the view to drag.
         */
        void onStartDrag(RecyclerView.ViewHolder viewHolder);

    }

    /**
     * The ItemTouchHelper is created here and attached to the given RecyclerView; its callback
     * forwards moves and drops to this adapter through OnItemMoveListener.
     */
    public void setDragNDropListener(RecyclerView recyclerView) {
        mStartDragListener = new OnStartDragListener() {
            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                if (mTouchHelper != null)
                    mTouchHelper.startDrag(viewHolder);
            }
        };
        ItemTouchHelperCallback callback = new ItemTouchHelperCallback(this);
        mTouchHelper = new ItemTouchHelper(callback);
        mTouchHelper.attachToRecyclerView(recyclerView);
    }

    public interface OnClickItem {
        void onClickItem(SongDAO songDAO);
    }

    private ItemTouchHelper mTouchHelper;

    public void setShowAdView(boolean showAdView) {
        isShowAdView = showAdView;
    }

    /**
     * Rebinds every row once a drag ends, after the per-step notifyItemMoved calls made during the
     * drag.
     */
    @Override
    public void onItemDrop() {
        notifyDataSetChanged();
    }


    /**
     * Moves the item by adjacent swaps, then exchanges the dates of the two songs now at
     * fromPosition and toPosition. Example: rows A, B, C, D moved from 1 to 3 become A, C, D, B,
     * and C and B swap dates. Only the in-memory SongDAO objects are changed; no Realm transaction
     * is opened here.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(listItemViewModels, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(listItemViewModels, i, i - 1);
            }
        }
        long fromDate = listItemViewModels.get(fromPosition).getSongDAO().getDate();
        long toDate = listItemViewModels.get(toPosition).getSongDAO().getDate();

        listItemViewModels.get(fromPosition).getSongDAO().setDate(toDate);
        listItemViewModels.get(toPosition).getSongDAO().setDate(fromDate);

        notifyItemMoved(fromPosition, toPosition);
        // Returning true tells ItemTouchHelper the move was accepted.
        return true;
    }
}
