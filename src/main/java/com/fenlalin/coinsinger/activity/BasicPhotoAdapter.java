/*
 * Adapter over a list of image sources that Glide loads into cells built from the given layout.
 * Each bind shows a Lottie loading animation until the image is ready, sends taps to the click
 * listener with that cell's string, and calls LastItemReachedListener when the last position is
 * bound, so the owner can append more through addItems.
 */
package com.fenlalin.coinsinger.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenlalin.coinsinger.R;

import java.util.ArrayList;

class BasicPhotoAdapter extends BaseAdapter {

    /**
     * Items are kept in the order they were added, and a position indexes straight into this list.
     */
    ArrayList<String> photos = new ArrayList<>();
    Context context;
    LayoutInflater inf;
    int layout;

    UploadPostingBasicPhotoActivity.basicPhotoOnClickListener listener;
    LastItemReachedListener lastItemReachedListener;

    public BasicPhotoAdapter(Context context, int layout, UploadPostingBasicPhotoActivity.basicPhotoOnClickListener listener, LastItemReachedListener lastItemReachedListener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
        this.inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.lastItemReachedListener = lastItemReachedListener;
    }

    public void addItems(ArrayList<String> arr) {

        // Appends the items after the existing ones and refreshes the view, so each batch extends
        // the list instead of replacing it.
        photos.addAll(arr);
        notifyDataSetChanged();
    }

    public void clearItems() {
        // No refresh happens here; the view updates at the next notifyDataSetChanged, for example
        // from addItems.
        photos.clear();
    }
    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public String getItem(int i) {
        return photos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The item id is simply its position, so ids shift if the list is cleared and refilled.
        return i;
    }

    public void setLastItemReachedListener(LastItemReachedListener lastItemReachedListener) {
        this.lastItemReachedListener = lastItemReachedListener;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup viewGroup) {
        if (itemView == null) {
            itemView = this.inf.inflate(layout, null);
        }
        // A new listener is set on every bind because a recycled view can come back at a different
        // position; it captures the position it was bound for.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickPhoto(photos.get(position));
            }
        });

        ImageView image = itemView.findViewById(R.id.image);
        LottieAnimationView loading = itemView.findViewById(R.id.loading);
        // The animation restarts on every bind and is hidden again only when imageLoadingListener
        // reports the image as ready.
        loading.setVisibility(View.VISIBLE);
        loading.playAnimation();

        try {
            Glide.with(image.getContext()).load(photos.get(position))
                    .placeholder(context.getResources().getDrawable(R.drawable.box_light_gray))
                    .addListener(imageLoadingListener(loading)).into(image);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // notify when the last item is shown
        if(position == getCount() - 1 && lastItemReachedListener!= null) {
            lastItemReachedListener.onLast();
        }

        return itemView;
    }

    public static RequestListener<Drawable> imageLoadingListener(LottieAnimationView pendingImage) {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                pendingImage.pauseAnimation();
                pendingImage.setVisibility(View.GONE);
                // Returning false lets Glide go on and set the drawable on the target itself.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        };
    }

    public interface LastItemReachedListener {
        void onLast();
    }
}
