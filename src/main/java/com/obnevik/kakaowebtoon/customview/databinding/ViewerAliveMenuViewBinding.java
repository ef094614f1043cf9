/*
 * Abstract binding for viewer_alive_menu_view that exposes four views: the play and comment image
 * buttons, the sound checkbox and a plain View. Static inflate overloads inflate
 * R.layout.viewer_alive_menu_view through ViewDataBinding.inflateInternal, either into a given
 * parent or detached. The bind overloads wrap a view that is already inflated. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.obnevik.kakaowebtoon.customview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.R;

public abstract class ViewerAliveMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton viewerAlivePlayButton;

  /**
   * Typed as plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View viewerButtonsDummyView;

  @NonNull
  public final AppCompatImageButton viewerCommentButton;

  /**
   * A checkbox rather than a button, so it carries its own checked state.
   */
  @NonNull
  public final AppCompatCheckBox viewerSoundButton;

  /**
   * Arguments come in the order play, dummy, comment, sound. This differs from the slot numbering
   * in the implementation's id table, and the subclass reorders the views to match.
   */
  protected ViewerAliveMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton viewerAlivePlayButton, View viewerButtonsDummyView,
      AppCompatImageButton viewerCommentButton, AppCompatCheckBox viewerSoundButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewerAlivePlayButton = viewerAlivePlayButton;
    this.viewerButtonsDummyView = viewerButtonsDummyView;
    this.viewerCommentButton = viewerCommentButton;
    this.viewerSoundButton = viewerSoundButton;
  }

  @NonNull
  public static ViewerAliveMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerAliveMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerAliveMenuViewBinding>inflateInternal(inflater, R.layout.viewer_alive_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerAliveMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent (root null, attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerAliveMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewerAliveMenuViewBinding>inflateInternal(inflater, R.layout.viewer_alive_menu_view, null, false, component);
  }

  public static ViewerAliveMenuViewBinding bind(@NonNull View view) {
    // The view's tag must match viewer_alive_menu_view, or the mapper throws.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerAliveMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewerAliveMenuViewBinding)bind(component, view, R.layout.viewer_alive_menu_view);
  }
}
