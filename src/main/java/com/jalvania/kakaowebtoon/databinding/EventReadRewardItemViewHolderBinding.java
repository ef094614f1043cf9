/*
 * Declares the typed view holder for the event_read_reward_item_view_holder layout: seventeen
 * public final view references, including the project's ProgressTextView and MarqueeTextView
 * widgets, plus one bindable EventRewardModule item. The inflate overloads reach
 * ViewDataBinding.inflateInternal and the bind overloads reach ViewDataBinding.bind, always with
 * this layout id, and the result is cast to this class. The overloads without a component argument
 * fill in DataBindingUtil's default component. A subclass supplies setData and the binding pass;
 * callers read views through the fields and the stored item through getData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.MarqueeTextView;
import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class EventReadRewardItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cashIcon;

  @NonNull
  public final AppCompatTextView cashText;

  @NonNull
  public final AppCompatTextView completeProgress;

  @NonNull
  public final FrameLayout fmCover;

  /**
   * A ConstraintLayout Group; its visibility setting applies to each view it references.
   */
  @NonNull
  public final Group groupOtherReward;

  @NonNull
  public final AppCompatImageView imgMore;

  @NonNull
  public final AppCompatImageView imgOver;

  @NonNull
  public final LinearLayoutCompat linearProgress;

  @NonNull
  public final LinearLayoutCompat linearReward;

  @NonNull
  public final ProgressTextView progress;

  @NonNull
  public final AppCompatImageView rewardImageView;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final AppCompatTextView rewardSubTitle;

  @NonNull
  public final AppCompatTextView rewardTitle;

  @NonNull
  public final MarqueeTextView tvMoreReward;

  @NonNull
  public final AppCompatTextView tvTaskCount;

  @NonNull
  public final View viewClick;

  /**
   * Null until setData stores an item; getData returns it as is.
   */
  @Bindable
  protected EventViewData.EventRewardModule data;

  /**
   * The seventeen views must be passed in this exact order; a subclass relies on it when it casts
   * its bindings array. The first three arguments go straight to ViewDataBinding.
   */
  protected EventReadRewardItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cashIcon, AppCompatTextView cashText,
      AppCompatTextView completeProgress, FrameLayout fmCover, Group groupOtherReward,
      AppCompatImageView imgMore, AppCompatImageView imgOver,
      LinearLayoutCompat linearProgress, LinearLayoutCompat linearReward,
      ProgressTextView progress, AppCompatImageView rewardImageView,
      ConstraintLayout rewardLayout, AppCompatTextView rewardSubTitle,
      AppCompatTextView rewardTitle, MarqueeTextView tvMoreReward,
      AppCompatTextView tvTaskCount, View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashIcon = cashIcon;
    this.cashText = cashText;
    this.completeProgress = completeProgress;
    this.fmCover = fmCover;
    this.groupOtherReward = groupOtherReward;
    this.imgMore = imgMore;
    this.imgOver = imgOver;
    this.linearProgress = linearProgress;
    this.linearReward = linearReward;
    this.progress = progress;
    this.rewardImageView = rewardImageView;
    this.rewardLayout = rewardLayout;
    this.rewardSubTitle = rewardSubTitle;
    this.rewardTitle = rewardTitle;
    this.tvMoreReward = tvMoreReward;
    this.tvTaskCount = tvTaskCount;
    this.viewClick = viewClick;
  }

  /**
   * Left to the subclass, which controls whether storing the item affects any view.
   */
  public abstract void setData(@Nullable EventViewData.EventRewardModule data);

  @Nullable
  public EventViewData.EventRewardModule getData() {
    return data;
  }

  @NonNull
  public static EventReadRewardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventReadRewardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and delegates to the two-argument overload, which uses no parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventReadRewardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call. With a non-null root and attachToRoot false, the root only
    // supplies layout parameters and the caller attaches the view later.
    return ViewDataBinding.<EventReadRewardItemViewHolderBinding>inflateInternal(inflater, R.layout.event_read_reward_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EventReadRewardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is unattached and has no parent-derived
    // layout parameters.
    return ViewDataBinding.<EventReadRewardItemViewHolderBinding>inflateInternal(inflater, R.layout.event_read_reward_item_view_holder, null, false, component);
  }

  public static EventReadRewardItemViewHolderBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, since the lookup is keyed by this layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventReadRewardItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding registered for this layout id is of this class.
    return (EventReadRewardItemViewHolderBinding)bind(component, view, R.layout.event_read_reward_item_view_holder);
  }
}
