/*
 * Keeps the title view, the description view and the BrowserWebView of
 * event_video_item_view_holder. Instances are made by inflating that layout or by attaching to an
 * already inflated view. Factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which give ViewDataBinding the layout id. No data
 * variable is declared.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView;

import com.tencent.podoteng.R;

/**
 * Data binding base for event_video_item_view_holder. An event video with its title.
 */
public abstract class EventVideoItemViewHolderBinding extends ViewDataBinding {
  /**
   * Fixed after construction; the subclass passes them in from the inflated layout.
   */
  @NonNull
  public final AppCompatTextView videoDescriptionTextView;

  @NonNull
  public final AppCompatTextView videoTitleTextView;

  /**
   * Taken from the layout and non-null once the binding is built.
   */
  @NonNull
  public final BrowserWebView videoView;

  protected EventVideoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView videoDescriptionTextView,
      AppCompatTextView videoTitleTextView, BrowserWebView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoDescriptionTextView = videoDescriptionTextView;
    this.videoTitleTextView = videoTitleTextView;
    this.videoView = videoView;
  }

  @NonNull
  public static EventVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.event_video_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, as with a null root and attachToRoot false.
    return ViewDataBinding.<EventVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.event_video_item_view_holder, null, false, component);
  }

  public static EventVideoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventVideoItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view must come from event_video_item_view_holder.
    return (EventVideoItemViewHolderBinding)bind(component, view, R.layout.event_video_item_view_holder);
  }
}
