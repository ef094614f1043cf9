/*
 * Abstract binding for the main_gift_content_item_view_holder layout. It exposes the layout's
 * eleven views as final fields and holds three bindable variables: a click listener, a position
 * and an item model, which a concrete subclass consumes. Every static inflate and bind overload
 * funnels into ViewDataBinding.inflateInternal or bind with that one layout id. Callers first
 * inflate or bind to get an instance, then call the abstract setters, and the getters return
 * whatever value was last stored.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.main.gift.EventClickListener;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftContentViewData;
import com.tencent.podoteng.R;

/**
 * Each view field is assigned once in the constructor from views the subclass resolves, so it
 * stays non-null for the binding's life. The three protected variables stay null until a setter
 * runs.
 */
public abstract class MainGiftContentItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cashIcon;

  @NonNull
  public final ScrollableConstraintLayout giftContent;

  @NonNull
  public final AppCompatTextView giftDeadlineTextView;

  @NonNull
  public final View giftDeadlineView;

  @NonNull
  public final FitWidthImageView giftEventTitleImageView;

  @NonNull
  public final View giftRewardBgView;

  @NonNull
  public final AppCompatTextView giftRewardTextView;

  @NonNull
  public final View gradientView;

  @NonNull
  public final View gradientView2;

  @NonNull
  public final View thumbnailBackgroundView;

  @NonNull
  public final FitWidthImageView thumbnailImageView;

  /**
   * Receives item clicks. Null is allowed, and the subclass's click handler then does nothing.
   */
  @Bindable
  protected EventClickListener clickHolder;

  /**
   * Boxed so it can be null. It is passed unchanged to the listener together with data.
   */
  @Bindable
  protected Integer position;

  /**
   * Item model handed to the click listener as stored, null included.
   */
  @Bindable
  protected MainGiftContentViewData data;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * content item subclass passes 0.
   */
  protected MainGiftContentItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cashIcon,
      ScrollableConstraintLayout giftContent, AppCompatTextView giftDeadlineTextView,
      View giftDeadlineView, FitWidthImageView giftEventTitleImageView, View giftRewardBgView,
      AppCompatTextView giftRewardTextView, View gradientView, View gradientView2,
      View thumbnailBackgroundView, FitWidthImageView thumbnailImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashIcon = cashIcon;
    this.giftContent = giftContent;
    this.giftDeadlineTextView = giftDeadlineTextView;
    this.giftDeadlineView = giftDeadlineView;
    this.giftEventTitleImageView = giftEventTitleImageView;
    this.giftRewardBgView = giftRewardBgView;
    this.giftRewardTextView = giftRewardTextView;
    this.gradientView = gradientView;
    this.gradientView2 = gradientView2;
    this.thumbnailBackgroundView = thumbnailBackgroundView;
    this.thumbnailImageView = thumbnailImageView;
  }

  /**
   * Left to the subclass so that storing the value can also mark it dirty and request a rebind.
   */
  public abstract void setClickHolder(@Nullable EventClickListener clickHolder);

  @Nullable
  public EventClickListener getClickHolder() {
    return clickHolder;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setData(@Nullable MainGiftContentViewData data);

  @Nullable
  public MainGiftContentViewData getData() {
    return data;
  }

  /**
   * Falls back to the default DataBindingComponent. When attachToRoot is true the inflated layout
   * is added to root.
   */
  @NonNull
  public static MainGiftContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainGiftContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the two-argument variant, and the layout id is
   * fixed, so no other layout can be requested through this class.
   */
  @Deprecated
  @NonNull
  public static MainGiftContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainGiftContentItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_content_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the root view is not attached and gets no layout params from a
   * container.
   */
  @Deprecated
  @NonNull
  public static MainGiftContentItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainGiftContentItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_content_item_view_holder, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating new views.
   */
  public static MainGiftContentItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the binding mapped to this layout id is of this type.
   */
  @Deprecated
  public static MainGiftContentItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainGiftContentItemViewHolderBinding)bind(component, view, R.layout.main_gift_content_item_view_holder);
  }
}
