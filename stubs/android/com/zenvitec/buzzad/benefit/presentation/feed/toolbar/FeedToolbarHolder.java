// Stand-in for the BuzzAd benefit SDK's FeedToolbarHolder: gives the toolbar of the feed activity for a unit.
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar;

import android.app.Activity;
import android.view.View;

public interface FeedToolbarHolder {
    View getView(Activity activity, String unitId);
}
