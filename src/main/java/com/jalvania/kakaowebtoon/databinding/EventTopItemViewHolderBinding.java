package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for event_top_item_view_holder. The event's title, end date and copyright.
 */
public abstract class EventTopItemViewHolderBinding extends ViewDataBinding {
  /**
   * Fixed after construction; the subclass passes them in from the inflated layout.
   */
  @NonNull
  public final AppCompatTextView copyrightTextView;

  @NonNull
  public final AppCompatTextView expireTime;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected EventViewData.EventTopModule mData;

  protected EventTopItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView copyrightTextView, AppCompatTextView expireTime,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyrightTextView = copyrightTextView;
    this.expireTime = expireTime;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the value, null included, and schedule a rebind.
   */
  public abstract void setData(@Nullable EventViewData.EventTopModule data);

  @Nullable
  public EventViewData.EventTopModule getData() {
    return this.mData;
  }

  @NonNull
  public static EventTopItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventTopItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventTopItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EventTopItemViewHolderBinding>inflateInternal(inflater, R.layout.event_top_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventTopItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EventTopItemViewHolderBinding>inflateInternal(inflater, R.layout.event_top_item_view_holder, null, false, component);
  }

  public static EventTopItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventTopItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so the view must come from event_top_item_view_holder.
    return (EventTopItemViewHolderBinding)bind(component, view, R.layout.event_top_item_view_holder);
  }
}
