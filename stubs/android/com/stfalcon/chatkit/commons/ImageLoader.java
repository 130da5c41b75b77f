// Stand-in for ChatKit's ImageLoader: the app's callback that loads an avatar url into a view.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
