/*
 * Declares the binding for the event reward title layout, exposing its single AppCompatTextView
 * and the static entry points that produce an instance. The bind and inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads call the parent's bind or inflateInternal with R.layout.item_event_reward_title
 * and cast the result to this type.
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

import com.tencent.podoteng.R;

public abstract class ItemEventRewardTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the
   * implementation passes 0.
   */
  protected ItemEventRewardTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public static ItemEventRewardTitleBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was
    // installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEventRewardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventRewardTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEventRewardTitleBinding)bind(component, view, R.layout.item_event_reward_title);
  }

  @Deprecated
  @NonNull
  public static ItemEventRewardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged to inflateInternal together with the layout
    // id.
    return (ItemEventRewardTitleBinding)inflateInternal(inflater, R.layout.item_event_reward_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventRewardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventRewardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (ItemEventRewardTitleBinding)inflateInternal(inflater, R.layout.item_event_reward_title, null, false, component);
  }
}
