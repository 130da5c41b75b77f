/*
 * Holds typed references to twelve views of the posting upload screen. They are four ImageViews,
 * an EditText with a TextView named for its size, a TextView named as an OK button, three song
 * TextViews, and a RecyclerView of tags inside a ConstraintLayout wrapper. It declares no included
 * bindings and no bindable variables. The fields are assigned once in the constructor, in the
 * order of its parameters. The static factories inflate or bind R.layout.activity_upload_posting
 * through ViewDataBinding.inflateInternal or bind.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.activity_upload_posting: the posting image, song, text and tag views.
 */
public abstract class ActivityUploadPostingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView basicIv;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final TextView inputTextSize;

  /**
   * A TextView, not a Button; this binding attaches no click handler to it.
   */
  @NonNull
  public final TextView okBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView postingIv;

  /**
   * Singer, time and title are three separate TextViews, and this binding fills none of them.
   */
  @NonNull
  public final TextView songSinger;

  @NonNull
  public final TextView songTime;

  @NonNull
  public final TextView songTitle;

  /**
   * This binding sets neither an adapter nor a layout manager on the list.
   */
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ConstraintLayout tagWrapper;

  @NonNull
  public final ImageView uploadIv;

  /**
   * Twelve view parameters are assigned by position, so a subclass must pass the views in exactly
   * this order.
   */
  protected ActivityUploadPostingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView basicIv, EditText inputText, TextView inputTextSize, TextView okBtn,
      ImageView playBtn, ImageView postingIv, TextView songSinger, TextView songTime,
      TextView songTitle, RecyclerView tagList, ConstraintLayout tagWrapper, ImageView uploadIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicIv = basicIv;
    this.inputText = inputText;
    this.inputTextSize = inputTextSize;
    this.okBtn = okBtn;
    this.playBtn = playBtn;
    this.postingIv = postingIv;
    this.songSinger = songSinger;
    this.songTime = songTime;
    this.songTitle = songTitle;
    this.tagList = tagList;
    this.tagWrapper = tagWrapper;
    this.uploadIv = uploadIv;
  }

  @NonNull
  public static ActivityUploadPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null component supplies instance binding adapters for this inflation in place of the
    // default one.
    return ViewDataBinding.<ActivityUploadPostingBinding>inflateInternal(inflater, R.layout.activity_upload_posting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached from any container.
    return ViewDataBinding.<ActivityUploadPostingBinding>inflateInternal(inflater, R.layout.activity_upload_posting, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one.
   */
  public static ActivityUploadPostingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadPostingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (ActivityUploadPostingBinding)bind(component, view, R.layout.activity_upload_posting);
  }
}
