/*
 * View binding for the view_offerwall_toolbar layout. inflate builds the view tree and passes it
 * to bind, which looks up four required children by id and wraps them with the root in one holder.
 * A missing child makes bind throw a NullPointerException naming the first absent id. A root that
 * is not a ConstraintLayout fails the cast.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlalin.coinsinger.R;

public final class ViewOfferwallToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionBarMainBackButton;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final ImageView inquiryBtn;

  @NonNull
  public final ConstraintLayout topActionBarView;

  private ViewOfferwallToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionBarMainBackButton, @NonNull TextView actionBarTitle,
      @NonNull ImageView inquiryBtn, @NonNull ConstraintLayout topActionBarView) {
    this.rootView = rootView;
    this.actionBarMainBackButton = actionBarMainBackButton;
    this.actionBarTitle = actionBarTitle;
    this.inquiryBtn = inquiryBtn;
    this.topActionBarView = topActionBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOfferwallToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfferwallToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout params.
    // Adding it by hand here then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_offerwall_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOfferwallToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Returning from inside the block is the only success path. For example, a missing inquiry_btn
    // breaks out there, and top_action_bar_view is never checked.
    missingId: {
      id = R.id.action_bar_main_back_button;
      ImageView actionBarMainBackButton = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMainBackButton == null) {
        break missingId;
      }

      id = R.id.action_bar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.inquiry_btn;
      ImageView inquiryBtn = ViewBindings.findChildViewById(rootView, id);
      if (inquiryBtn == null) {
        break missingId;
      }

      id = R.id.top_action_bar_view;
      ConstraintLayout topActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (topActionBarView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout.
      return new ViewOfferwallToolbarBinding((ConstraintLayout) rootView, actionBarMainBackButton,
          actionBarTitle, inquiryBtn, topActionBarView);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws if
    // the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
