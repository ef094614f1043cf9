/*
 * Declares the typed view holder for the event_reward_item_view_holder layout: seven public final
 * views, including two image views and two text views, plus one bindable EventRewardModule item.
 * The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, each with this layout id. The result is cast to this type, which the rest
 * of the program uses as the holder's binding. A subclass supplies setData; callers read views
 * through the fields.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class EventRewardItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLineView;

  @NonNull
  public final ConstraintLayout rewardContentLayout;

  @NonNull
  public final AppCompatImageView rewardCropImageView;

  @NonNull
  public final AppCompatImageView rewardImageView;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final AppCompatTextView rewardSubTitle;

  @NonNull
  public final AppCompatTextView rewardTitle;

  /**
   * Null until setData stores an item; getData returns the field unchanged.
   */
  @Bindable
  protected EventViewData.EventRewardModule data;

  /**
   * The seven views must be passed in this parameter order by any subclass; the first three
   * arguments go straight to ViewDataBinding.
   */
  protected EventRewardItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLineView, ConstraintLayout rewardContentLayout,
      AppCompatImageView rewardCropImageView, AppCompatImageView rewardImageView,
      ConstraintLayout rewardLayout, AppCompatTextView rewardSubTitle,
      AppCompatTextView rewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLineView = dividerLineView;
    this.rewardContentLayout = rewardContentLayout;
    this.rewardCropImageView = rewardCropImageView;
    this.rewardImageView = rewardImageView;
    this.rewardLayout = rewardLayout;
    this.rewardSubTitle = rewardSubTitle;
    this.rewardTitle = rewardTitle;
  }

  /**
   * The subclass implements this and decides whether storing the item updates any view.
   */
  public abstract void setData(@Nullable EventViewData.EventRewardModule data);

  @Nullable
  public EventViewData.EventRewardModule getData() {
    return data;
  }

  @NonNull
  public static EventRewardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventRewardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component; the two-argument overload inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventRewardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds at once. The root and attachToRoot arguments follow LayoutInflater's
    // rules for layout parameters and attaching.
    return ViewDataBinding.<EventRewardItemViewHolderBinding>inflateInternal(inflater, R.layout.event_reward_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventRewardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root, which the caller must add to a
    // container.
    return ViewDataBinding.<EventRewardItemViewHolderBinding>inflateInternal(inflater, R.layout.event_reward_item_view_holder, null, false, component);
  }

  public static EventRewardItemViewHolderBinding bind(@NonNull View view) {
    // The view must come from this layout, because the binding is looked up by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventRewardItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for this layout id being of this class.
    return (EventRewardItemViewHolderBinding)bind(component, view, R.layout.event_reward_item_view_holder);
  }
}
