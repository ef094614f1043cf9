/*
 * Gives typed access to the views of the item_event_reward_explain layout: a root linear layout, a
 * title, and three description lines of type DrawableLeftTopTextView. The inflate overloads pass
 * item_event_reward_explain to ViewDataBinding.inflateInternal, and bind wraps a view inflated
 * from that layout. The overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned once in the protected
 * constructor, which receives views already located by a subclass. The binding declares no
 * bindable variables, so callers set content directly on the exposed views.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

public abstract class ItemEventRewardExplainBinding extends ViewDataBinding {
  /**
   * Named rootView but stored as a plain field, alongside getRoot() inherited from
   * ViewDataBinding.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final DrawableLeftTopTextView tvDes01;

  @NonNull
  public final DrawableLeftTopTextView tvDes02;

  @NonNull
  public final DrawableLeftTopTextView tvDes03;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * assigned in parameter order.
   */
  protected ItemEventRewardExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootView, DrawableLeftTopTextView tvDes01,
      DrawableLeftTopTextView tvDes02, DrawableLeftTopTextView tvDes03, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvDes01 = tvDes01;
    this.tvDes02 = tvDes02;
    this.tvDes03 = tvDes03;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemEventRewardExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventRewardExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root before the binding is returned.
    return ViewDataBinding.<ItemEventRewardExplainBinding>inflateInternal(inflater, R.layout.item_event_reward_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventRewardExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventRewardExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root to a container.
    return ViewDataBinding.<ItemEventRewardExplainBinding>inflateInternal(inflater, R.layout.item_event_reward_explain, null, false, component);
  }

  public static ItemEventRewardExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventRewardExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding that matches the layout id, which is why this cast is
    // expected to hold.
    return (ItemEventRewardExplainBinding) bind(component, view, R.layout.item_event_reward_explain);
  }
}
