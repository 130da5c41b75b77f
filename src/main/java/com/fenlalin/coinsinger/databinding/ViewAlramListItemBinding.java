/*
 * Holds typed references to the child views of the view_alram_list_item layout. inflate inflates
 * that layout without attaching it, adds the result to parent if asked, and then hands it to bind.
 * bind looks up each required child by id and throws a NullPointerException that names the first
 * id it cannot find.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlalin.coinsinger.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewAlramListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View devideLine;

  @NonNull
  public final TextView message;

  @NonNull
  public final CircleImageView profile;

  @NonNull
  public final ConstraintLayout rightWrapper;

  @NonNull
  public final TextView showBtn;

  @NonNull
  public final TextView title;

  /**
   * Refers to the same object as rootView, since bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout wrapper;

  private ViewAlramListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull View devideLine, @NonNull TextView message, @NonNull CircleImageView profile,
      @NonNull ConstraintLayout rightWrapper, @NonNull TextView showBtn, @NonNull TextView title,
      @NonNull ConstraintLayout wrapper) {
    this.rootView = rootView;
    this.date = date;
    this.devideLine = devideLine;
    this.message = message;
    this.profile = profile;
    this.rightWrapper = rightWrapper;
    this.showBtn = showBtn;
    this.title = title;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlramListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlramListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so bind always receives the
    // layout's own root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_alram_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlramListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing view's
    // id, which the code after the block turns into the error message.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.devide_line;
      View devideLine = ViewBindings.findChildViewById(rootView, id);
      if (devideLine == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.profile;
      CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.right_wrapper;
      ConstraintLayout rightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rightWrapper == null) {
        break missingId;
      }

      id = R.id.show_btn;
      TextView showBtn = ViewBindings.findChildViewById(rootView, id);
      if (showBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout wrapper = (ConstraintLayout) rootView;

      return new ViewAlramListItemBinding((ConstraintLayout) rootView, date, devideLine, message,
          profile, rightWrapper, showBtn, title, wrapper);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
