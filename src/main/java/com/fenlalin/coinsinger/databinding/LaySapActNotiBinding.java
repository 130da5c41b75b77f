/*
 * Binds the lay_sap_act_noti layout, whose root is a RelativeLayout, and holds that root as its
 * only view reference. Callers either inflate the layout through one of the inflate overloads or
 * wrap an existing root view with bind; both paths end in the private constructor.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlalin.coinsinger.R;

public final class LaySapActNotiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LaySapActNotiBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySapActNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySapActNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attach stays false, so the inflater can use the parent for
    // layout params without adding the view. Adding is done below, which means attachToParent true
    // with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.lay_sap_act_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySapActNotiBinding bind(@NonNull View rootView) {
    // Explicit guard so a null view fails with a named NullPointerException rather than inside the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a RelativeLayout.
    return new LaySapActNotiBinding((RelativeLayout) rootView);
  }
}
