/*
 * Declares the typed view holder for the event_read_reward_item_view_holder_2 layout: twelve
 * public final view references plus one bindable EventRewardModule item. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal, and the bind overloads in
 * ViewDataBinding.bind, each with this layout id, so callers get the concrete binding back typed
 * as this class. Callers then reach views through the fields and hand the item over through
 * setData, which a subclass must implement.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class EventReadRewardItemViewHolder2Binding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group cashGroup;

  @NonNull
  public final AppCompatImageView cashIcon;

  @NonNull
  public final AppCompatTextView cashText;

  @NonNull
  public final AppCompatTextView completeProgress;

  @NonNull
  public final AppCompatTextView completeStatus;

  @NonNull
  public final View dividerLineView;

  @NonNull
  public final ConstraintLayout rewardContentLayout;

  @NonNull
  public final AppCompatImageView rewardImageView;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final AppCompatTextView rewardSubTitle;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final AppCompatTextView rewardTitle;

  /**
   * Starts out null and stays null until setData stores an item; getData returns whatever was
   * stored last.
   */
  @Bindable
  protected EventViewData.EventRewardModule data;

  /**
   * The views arrive in this parameter order, so a subclass must pass its bindings array entries
   * in this order. _localFieldCount goes straight to ViewDataBinding.
   */
  protected EventReadRewardItemViewHolder2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Group cashGroup, AppCompatImageView cashIcon,
      AppCompatTextView cashText, AppCompatTextView completeProgress,
      AppCompatTextView completeStatus, View dividerLineView,
      ConstraintLayout rewardContentLayout, AppCompatImageView rewardImageView,
      ConstraintLayout rewardLayout, AppCompatTextView rewardSubTitle,
      AppCompatTextView rewardText, AppCompatTextView rewardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashGroup = cashGroup;
    this.cashIcon = cashIcon;
    this.cashText = cashText;
    this.completeProgress = completeProgress;
    this.completeStatus = completeStatus;
    this.dividerLineView = dividerLineView;
    this.rewardContentLayout = rewardContentLayout;
    this.rewardImageView = rewardImageView;
    this.rewardLayout = rewardLayout;
    this.rewardSubTitle = rewardSubTitle;
    this.rewardText = rewardText;
    this.rewardTitle = rewardTitle;
  }

  /**
   * The subclass decides what storing the item does; getData only reads the field back.
   */
  public abstract void setData(@Nullable EventViewData.EventRewardModule data);

  @Nullable
  public EventViewData.EventRewardModule getData() {
    return data;
  }

  @NonNull
  public static EventReadRewardItemViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component from DataBindingUtil and delegates to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventReadRewardItemViewHolder2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument overload, which inflates with
    // no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadRewardItemViewHolder2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and binds it in one step. root and attachToRoot follow LayoutInflater
    // rules, so a non-null root with false still supplies layout parameters.
    return ViewDataBinding.<EventReadRewardItemViewHolder2Binding>inflateInternal(inflater, R.layout.event_read_reward_item_view_holder_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventReadRewardItemViewHolder2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no layout parameters come from a container, so the caller must add the
    // returned root to one.
    return ViewDataBinding.<EventReadRewardItemViewHolder2Binding>inflateInternal(inflater, R.layout.event_read_reward_item_view_holder_2, null, false, component);
  }

  public static EventReadRewardItemViewHolder2Binding bind(@NonNull View view) {
    // The view must come from this layout, because the lookup is keyed by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventReadRewardItemViewHolder2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding.bind returns for this layout id is an
    // instance of this class.
    return (EventReadRewardItemViewHolder2Binding)bind(component, view, R.layout.event_read_reward_item_view_holder_2);
  }
}
