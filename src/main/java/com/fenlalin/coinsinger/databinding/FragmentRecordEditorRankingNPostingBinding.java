/*
 * Declares a binding for the fragment_record_editor_ranking_n_posting layout that exposes no view
 * fields. The static factories either inflate the layout by its id or wrap a view already inflated
 * from it, and return it as this type.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/**
 * Binding for R.layout.fragment_record_editor_ranking_n_posting (in layout-v26 only).
 */
public abstract class FragmentRecordEditorRankingNPostingBinding extends ViewDataBinding {
  /**
   * No views are stored; _localFieldCount is the count of observable fields the base class tracks.
   */
  protected FragmentRecordEditorRankingNPostingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default component. root supplies layout parameters, and the view is attached only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentRecordEditorRankingNPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the other inflate overloads reach here with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentRecordEditorRankingNPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordEditorRankingNPostingBinding>inflateInternal(inflater, R.layout.fragment_record_editor_ranking_n_posting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and returns an unattached root view.
   */
  @NonNull
  public static FragmentRecordEditorRankingNPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordEditorRankingNPostingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordEditorRankingNPostingBinding>inflateInternal(inflater, R.layout.fragment_record_editor_ranking_n_posting, null, false, component);
  }

  /**
   * Works only on a view inflated from this layout, or the cast to this type fails.
   */
  public static FragmentRecordEditorRankingNPostingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordEditorRankingNPostingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecordEditorRankingNPostingBinding)bind(component, view, R.layout.fragment_record_editor_ranking_n_posting);
  }
}
