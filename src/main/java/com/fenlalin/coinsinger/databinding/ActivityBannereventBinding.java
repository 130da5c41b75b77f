/*
 * Gives view-binding access to the activity_bannerevent layout, whose only tracked view is its
 * root ConstraintLayout. The constructor is private, so instances come only from inflate, which
 * always inflates detached and attaches afterwards if asked, or from bind, which wraps an existing
 * root.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenlalin.coinsinger.R;

public final class ActivityBannereventBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBannereventBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBannereventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBannereventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned view the layout's own root rather
    // than the parent; it is added by hand when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_bannerevent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBannereventBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityBannereventBinding((ConstraintLayout) rootView);
  }
}
