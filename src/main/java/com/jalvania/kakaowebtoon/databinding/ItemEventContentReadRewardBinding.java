/*
 * Holds the views of the item_event_content_read_reward layout and one bindable value, mData, an
 * EventViewData.EventContentModule. Callers create the binding through the inflate overloads or
 * bind, then pass it a module through setData. The subclass stores the module and updates the
 * views from it on the next binding pass. getData returns whatever was last set, which may be
 * null. The overloads without a component argument supply the default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.layout.RectTextListView;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class ItemEventContentReadRewardBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout bottomContainerLayout;

  /**
   * This container is the layout's root view, so getRoot() returns the same object.
   */
  @NonNull
  public final ScrollableConstraintLayout contentContainerLayout;

  @NonNull
  public final AppCompatTextView contentDescriptionTextView;

  @NonNull
  public final FitWidthImageView contentImageView;

  @NonNull
  public final RectTextListView contentKeywordRectTextListView;

  @NonNull
  public final AppCompatTextView contentTitleTextView;

  @NonNull
  public final ScrollableConstraintLayout imageContainerLayout;

  /**
   * This is the only view whose state is driven by mData in the implementation shown.
   */
  @NonNull
  public final AppCompatImageView imgSuperWaitFree;

  @NonNull
  public final AppCompatImageButton likeButton;

  @Bindable
  protected EventViewData.EventContentModule mData;

  /**
   * The ten views are assigned in the order of the parameter list, not in the order the layout
   * declares them.
   */
  protected ItemEventContentReadRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView backgroundImageView,
      ConstraintLayout bottomContainerLayout, ScrollableConstraintLayout contentContainerLayout,
      AppCompatTextView contentDescriptionTextView, FitWidthImageView contentImageView,
      RectTextListView contentKeywordRectTextListView, AppCompatTextView contentTitleTextView,
      ScrollableConstraintLayout imageContainerLayout, AppCompatImageView imgSuperWaitFree,
      AppCompatImageButton likeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.bottomContainerLayout = bottomContainerLayout;
    this.contentContainerLayout = contentContainerLayout;
    this.contentDescriptionTextView = contentDescriptionTextView;
    this.contentImageView = contentImageView;
    this.contentKeywordRectTextListView = contentKeywordRectTextListView;
    this.contentTitleTextView = contentTitleTextView;
    this.imageContainerLayout = imageContainerLayout;
    this.imgSuperWaitFree = imgSuperWaitFree;
    this.likeButton = likeButton;
  }

  /**
   * Implementations must store the value and schedule a rebind, so the views change on the next
   * pass and not immediately.
   */
  public abstract void setData(@Nullable EventViewData.EventContentModule data);

  @Nullable
  public EventViewData.EventContentModule getData() {
    // Returns null until setData is called with a module.
    return mData;
  }

  @NonNull
  public static ItemEventContentReadRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventContentReadRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the new view is added to root right away or only uses root's
    // layout parameters.
    return ViewDataBinding.<ItemEventContentReadRewardBinding>inflateInternal(inflater, R.layout.item_event_content_read_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventContentReadRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEventContentReadRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemEventContentReadRewardBinding>inflateInternal(inflater, R.layout.item_event_content_read_reward, null, false, component);
  }

  public static ItemEventContentReadRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEventContentReadRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses which binding to build from the layout id, so the view should come from
    // this layout.
    return (ItemEventContentReadRewardBinding) bind(component, view, R.layout.item_event_content_read_reward);
  }
}
