/*
 * Binds the layout event_custom_video_item_view_holder to a typed object that exposes its
 * SampleCoverVideo view as gsyEventCustom. It has no bindable variables. inflate builds the tree
 * from the layout and bind wraps an existing tree. Both pass this layout's resource id to
 * ViewDataBinding, which returns the matching subclass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.widget.SampleCoverVideo;
import com.tencent.podoteng.R;

public abstract class EventCustomVideoItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final SampleCoverVideo gsyEventCustom;

  protected EventCustomVideoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SampleCoverVideo gsyEventCustom) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass supplies this view from its bindings array. The field is final, so it refers to
    // the same view for the whole life of the binding.
    this.gsyEventCustom = gsyEventCustom;
  }

  @NonNull
  public static EventCustomVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventCustomVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, with a null parent and attachToRoot false, so the
    // root comes back without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCustomVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventCustomVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.event_custom_video_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventCustomVideoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EventCustomVideoItemViewHolderBinding>inflateInternal(inflater, R.layout.event_custom_video_item_view_holder, null, false, component);
  }

  public static EventCustomVideoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCustomVideoItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (EventCustomVideoItemViewHolderBinding)bind(component, view, R.layout.event_custom_video_item_view_holder);
  }
}
