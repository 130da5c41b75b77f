/*
 * Gives typed access to the twelve views of the song settings dialog: three Switches for score
 * display, lyric delay and sound level; up and down images with a text label for both lyric delay
 * and volume; a title for each of the two control groups; and an OK button. A caller gets an
 * instance from an inflate overload for R.layout.dialog_song_etc_setting or from bind over a tree
 * that is already inflated. In every case the data binding library constructs the concrete
 * subclass and passes the views to the protected constructor, which only stores them.
 */
package com.fenlalin.coinsinger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlalin.coinsinger.R;

/** Binding for R.layout.dialog_song_etc_setting. */
public abstract class DialogSongEtcSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView lyricDelayControlSettingTitle;

  @NonNull
  public final ImageView lyricDelayDown;

  /**
   * The three toggle fields are typed as android.widget.Switch, so changing the toggle class in
   * the layout means changing these types and the casts in the subclass together.
   */
  @NonNull
  public final Switch lyricDelaySettingBtn;

  @NonNull
  public final ImageView lyricDelayUp;

  @NonNull
  public final TextView lyricText;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final Switch showScoreSettingBtn;

  @NonNull
  public final TextView soundlevelControlSettingTitle;

  @NonNull
  public final Switch soundlevelSettingBtn;

  @NonNull
  public final ImageView volumeDonw;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final ImageView volumeUp;

  /**
   * Twelve views arrive in alphabetical field order: five TextViews, four ImageViews and three
   * Switches. A mix-up among arguments of the same type compiles silently and attaches a field to
   * the wrong view.
   */
  protected DialogSongEtcSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lyricDelayControlSettingTitle, ImageView lyricDelayDown, Switch lyricDelaySettingBtn,
      ImageView lyricDelayUp, TextView lyricText, TextView okBtn, Switch showScoreSettingBtn,
      TextView soundlevelControlSettingTitle, Switch soundlevelSettingBtn, ImageView volumeDonw,
      TextView volumeText, ImageView volumeUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyricDelayControlSettingTitle = lyricDelayControlSettingTitle;
    this.lyricDelayDown = lyricDelayDown;
    this.lyricDelaySettingBtn = lyricDelaySettingBtn;
    this.lyricDelayUp = lyricDelayUp;
    this.lyricText = lyricText;
    this.okBtn = okBtn;
    this.showScoreSettingBtn = showScoreSettingBtn;
    this.soundlevelControlSettingTitle = soundlevelControlSettingTitle;
    this.soundlevelSettingBtn = soundlevelSettingBtn;
    this.volumeDonw = volumeDonw;
    this.volumeText = volumeText;
    this.volumeUp = volumeUp;
  }

  @NonNull
  public static DialogSongEtcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new root is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSongEtcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSongEtcSettingBinding>inflateInternal(inflater, R.layout.dialog_song_etc_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSongEtcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSongEtcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, leaving the caller to place the returned root.
    return ViewDataBinding.<DialogSongEtcSettingBinding>inflateInternal(inflater, R.layout.dialog_song_etc_setting, null, false, component);
  }

  public static DialogSongEtcSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSongEtcSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_song_etc_setting tree; the binding the library
    // returns is cast to this type.
    return (DialogSongEtcSettingBinding)bind(component, view, R.layout.dialog_song_etc_setting);
  }
}
