/*
 * Holds typed references to the three views with ids in the dialog_posting_gif_open layout, and
 * provides static factories that inflate that layout or wrap an existing view built from it.
 * Factories without a component look up DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The concrete subclass finds
 * the views and fills these final fields through the protected constructor.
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

/** Binding for R.layout.dialog_posting_gif_open. */
public abstract class DialogPostingGifOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailTv;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final ImageView mainGifIv;

  /**
   * Each reference is set once, from views the subclass located; the count is how many observable
   * fields the base class tracks.
   */
  protected DialogPostingGifOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailTv, ImageView exitBtn, ImageView mainGifIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTv = detailTv;
    this.exitBtn = exitBtn;
    this.mainGifIv = mainGifIv;
  }

  @NonNull
  public static DialogPostingGifOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and the inflated view joins it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostingGifOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPostingGifOpenBinding>inflateInternal(inflater, R.layout.dialog_posting_gif_open, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPostingGifOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so placing the returned root is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPostingGifOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPostingGifOpenBinding>inflateInternal(inflater, R.layout.dialog_posting_gif_open, null, false, component);
  }

  public static DialogPostingGifOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPostingGifOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from dialog_posting_gif_open rather than inflating it
    // again.
    return (DialogPostingGifOpenBinding)bind(component, view, R.layout.dialog_posting_gif_open);
  }
}
