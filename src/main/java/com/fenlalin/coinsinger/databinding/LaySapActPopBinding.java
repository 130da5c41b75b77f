/*
 * Binds the lay_sap_act_pop layout, whose root is a LinearLayout, and keeps that root as the only
 * stored view. Both inflate overloads inflate the layout and pass the result to bind, which checks
 * for null, casts the view and builds the binding.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenlalin.coinsinger.R;

public final class LaySapActPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LaySapActPopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySapActPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySapActPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params here. If
    // attachToParent is true, the parent must be non-null, or addView below throws.
    View root = inflater.inflate(R.layout.lay_sap_act_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySapActPopBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with the parameter name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new LaySapActPopBinding((LinearLayout) rootView);
  }
}
