/*
 * Exposes the delete room dialog's four views, an image, two texts and a text button, as final
 * fields. Static factories inflate R.layout.dialog_delete_room or bind a view already inflated
 * from it. The short overloads pass DataBindingUtil's default component to the deprecated ones,
 * which route through ViewDataBinding.inflateInternal or ViewDataBinding.bind so the library
 * returns the implementation for this layout.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_delete_room. */
public abstract class DialogDeleteRoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tryBtn;

  /**
   * Arguments arrive sorted by field name (img, subTitle, title, tryBtn), which differs from the
   * layout's slot order.
   */
  protected DialogDeleteRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView subTitle, TextView title, TextView tryBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.subTitle = subTitle;
    this.title = title;
    this.tryBtn = tryBtn;
  }

  /**
   * Uses the default component; root receives the view only when attachToRoot is true.
   */
  @NonNull
  public static DialogDeleteRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteRoomBinding>inflateInternal(inflater, R.layout.dialog_delete_room, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the caller places the root itself.
   */
  @NonNull
  public static DialogDeleteRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDeleteRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteRoomBinding>inflateInternal(inflater, R.layout.dialog_delete_room, null, false, component);
  }

  /**
   * The view is expected to be this layout's root; the library result is cast.
   */
  public static DialogDeleteRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the library can match the view to this binding type.
   */
  @Deprecated
  public static DialogDeleteRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteRoomBinding)bind(component, view, R.layout.dialog_delete_room);
  }
}
