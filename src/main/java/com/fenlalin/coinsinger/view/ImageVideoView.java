/*
 * Shows one media item inside a black ConstraintLayout. setUrl first clears earlier content
 * through releaseView. When mime is "video", it builds a fresh player view with a Glide-loaded
 * cover image on top; for any other mime, it loads the URL into a reused or newly made ImageView.
 * When needID is true it also adds a hidden Lottie loading spinner anchored to the top-left edges.
 * The playerStart, playerLoading, playerStop and playerRelease calls then drive visibility: the
 * cover hides only once video starts, and the spinner shows only between playerLoading and
 * playerStart or playerStop.
 */
package com.fenlalin.coinsinger.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenlalin.coinsinger.R;

public class ImageVideoView extends ConstraintLayout {

    /**
     * Null until setUrl handles a video, and set back to null by releaseView.
     */
    CustomExoPlayerView customExoPlayerView;
    /**
     * Survives releaseView, so image-only calls reuse it, while video calls replace it with a new
     * one.
     */
    ImageView imageView;
    /**
     * Created only when setUrl gets needID true; it starts GONE and becomes visible only through
     * playerLoading.
     */
    LottieAnimationView loadingView;
    Context mContext;

    public ImageVideoView(Context context) {
        super(context);
       initView(context);
    }

    public ImageVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ImageVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * All three constructors funnel here; the black background fills any area the child views
     * leave uncovered.
     */
    private void initView(Context context) {
        mContext=context;
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Releases the player and removes it and the loading view, but keeps the image view and makes
     * it visible again, so image-only content can reuse it.
     */
    public void releaseView(){
        // The player is released before it is removed so its playback resources are freed, and the
        // field is nulled so later player* calls skip it.
        if(customExoPlayerView!=null) {
            customExoPlayerView.releasePlayer();
            removeView(customExoPlayerView);
            customExoPlayerView=null;
        }
        if(loadingView!=null){
            // Stops the repeating Lottie loop before the view leaves the hierarchy.
            loadingView.cancelAnimation();
            removeView(loadingView);
            loadingView=null;
        }
        if(imageView!=null){
            imageView.setVisibility(VISIBLE);
        }
    }

    public void setUrl(String url,String mime,boolean needID){
        // Every call starts from the same state: no player and no spinner, leaving at most the
        // earlier image view, now visible.
        releaseView();


        // Only the exact word "video", in any letter case, takes the video path; "VIDEO" does,
        // while "video/mp4" or "image/png" are shown as images. mime must not be null, since
        // equalsIgnoreCase is called on it.
        if (isVideo(mime)) {
            // The player and its cover share these full-size params, so the cover lies exactly
            // over the video.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
            customExoPlayerView=new CustomExoPlayerView(mContext);
            customExoPlayerView.setLayoutParams(params);
            // generateViewId gives a unique ID, which a ConstraintSet needs in order to refer to a
            // child; only the needID path adds such constraints.
            if(needID){
                customExoPlayerView.setId(generateViewId());
            }

            // The player is added before the image, so the image is drawn over it as a cover until
            // playerStart hides it.
            addView(customExoPlayerView);
            customExoPlayerView.initializePlayer(url);

            // The video path always creates a new cover image, so an earlier one is removed first.
            removeView(imageView);
            imageView=new ImageView(mContext);
            imageView.setLayoutParams(params);
            if(needID){
                imageView.setId(generateViewId());
            }
            addView(imageView);

            // The same URL is handed to Glide for the cover; if it cannot be loaded, the box_black
            // drawable is shown instead.
            Glide.with(this)
                    .load(url)
                    .centerCrop()
                    .error(getResources().getDrawable(R.drawable.box_black))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imageView);

            if(needID) {
                LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Fixed at 200 by 200 pixels, overriding the WRAP_CONTENT values set just above.
                loadingParams.width = 200;
                loadingParams.height = 200;
                loadingView=new LottieAnimationView(getContext());
                loadingView.setLayoutParams(loadingParams);
                loadingView.setAnimation("loading.json");
                // Loops a bounded 100 extra times rather than endlessly.
                loadingView.setRepeatCount(100);
                loadingView.setVisibility(View.GONE);
                loadingView.setId(generateViewId());
                addView(loadingView);

                // clone copies the current constraints of every child, so applyTo keeps them while
                // adding the two new connections for the spinner.
                ConstraintSet set = new ConstraintSet();
                set.clone(this); // this is parent(ConstraintLayout here)
                // Anchors the spinner's left and top edges to this layout's own ID.
                set.connect(loadingView.getId(), ConstraintSet.LEFT, this.getId(), ConstraintSet.LEFT);
                set.connect(loadingView.getId(), ConstraintSet.TOP, this.getId(), ConstraintSet.TOP);
                set.applyTo(this);
            }

            
        }else{
            // An image view kept from an earlier call is reused, and Glide replaces its content.
            if(imageView!=null){
                Glide.with(this)
                        .load(url)
                        .centerCrop()
                        .error(getResources().getDrawable(R.drawable.box_black))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);
                if(needID) {
                    // A fresh ID is assigned on every needID call, replacing any earlier one on
                    // the reused view.
                    imageView.setId(generateViewId());

                    LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    loadingParams.width = 200;
                    loadingParams.height = 200;
                    loadingView=new LottieAnimationView(getContext());
                    loadingView.setLayoutParams(loadingParams);
                    loadingView.setAnimation("loading.json");
                    loadingView.setRepeatCount(100);
                    loadingView.setVisibility(View.GONE);
                    loadingView.setId(generateViewId());
                    addView(loadingView);

                    ConstraintSet set = new ConstraintSet();
                    set.clone(this); // this is parent(ConstraintLayout here)
                    set.connect(loadingView.getId(), ConstraintSet.LEFT, this.getId(), ConstraintSet.LEFT);
                    set.connect(loadingView.getId(), ConstraintSet.TOP, this.getId(), ConstraintSet.TOP);
                    set.applyTo(this);
                }

            }else{
                // First image-only call: the image view is created and added here, then kept for
                // later calls.
                LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
                imageView=new ImageView(mContext);
                imageView.setLayoutParams(params);
                if(needID){
                    imageView.setId(generateViewId());
                }

                addView(imageView);

                Glide.with(this)
                        .load(url)
                        .centerCrop()
                        .error(getResources().getDrawable(R.drawable.box_black))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(imageView);

                if(needID) {
                    LinearLayout.LayoutParams loadingParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    loadingParams.width = 200;
                    loadingParams.height = 200;
                    loadingView=new LottieAnimationView(getContext());
                    loadingView.setLayoutParams(loadingParams);
                    loadingView.setAnimation("loading.json");
                    loadingView.setRepeatCount(100);
                    loadingView.setVisibility(View.GONE);
                    loadingView.setId(generateViewId());
                    addView(loadingView);

                    ConstraintSet set = new ConstraintSet();
                    set.clone(this); // this is parent(ConstraintLayout here)
                    set.connect(loadingView.getId(), ConstraintSet.LEFT, this.getId(), ConstraintSet.LEFT);
                    set.connect(loadingView.getId(), ConstraintSet.TOP, this.getId(), ConstraintSet.TOP);
                    set.applyTo(this);
                }
            }

        }


    }

    /**
     * Hides the spinner, then hides the cover only when a player exists, so an image-only item
     * keeps its image showing. INVISIBLE keeps the cover's layout space.
     */
    public void playerStart(){
        if(customExoPlayerView!=null) {
            customExoPlayerView.start();
        }

        if(loadingView!=null){
            loadingView.pauseAnimation();
            loadingView.setVisibility(View.GONE);
        }

        if(imageView!=null && customExoPlayerView!=null){
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reloads the asset and restarts the loop before showing the spinner; it does nothing unless
     * setUrl built the spinner with needID true.
     */
    public void playerLoading(){
        if(loadingView!=null){
            loadingView.clearAnimation();
            loadingView.setAnimation("loading.json");
            loadingView.setRepeatCount(100);
            loadingView.playAnimation();
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pauses rather than releases, so playerStart can resume the same player; the cover stays
     * hidden.
     */
    public void playerStop(){
        if(customExoPlayerView!=null) {
            customExoPlayerView.pause();
        }
        if(loadingView!=null){
            loadingView.pauseAnimation();
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike releaseView, this keeps the player view attached and its field set, only releasing
     * the player and bringing the cover back.
     */
    public void playerRelease(){
        if(customExoPlayerView!=null) {
            customExoPlayerView.releasePlayer();
        }

        if(imageView!=null){
            imageView.setVisibility(View.VISIBLE);
        }
    }

    private Boolean isVideo(String mime){
        if(mime.equalsIgnoreCase("video")){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Releases only the player, leaving the child views and the cover's visibility as they are.
     */
    public void releasePlayer(){
        if(customExoPlayerView!=null) {
            customExoPlayerView.releasePlayer();
        }
    }
}
