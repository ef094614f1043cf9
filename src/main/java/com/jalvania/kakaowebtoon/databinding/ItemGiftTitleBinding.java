/*
 * Holds the title, link and line views of item_gift_title along with the gift title model, and
 * provides static ways to inflate or bind that layout. Each inflate and bind overload reaches
 * ViewDataBinding with the item_gift_title layout id. ItemGiftTitleBindingImpl locates the views
 * and implements setModel to refresh them.
 */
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

import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_gift_title. A section title of the gifts tab, with its action link
 * when the section has one.
 */
public abstract class ItemGiftTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvItemLink;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final View viewLine;

  @Bindable
  protected GiftViewData.GiftTitleViewData mModel;

  /**
   * The subclass passes in views it has already found, and no view is looked up here.
   */
  protected ItemGiftTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvItemLink, AppCompatTextView tvItemTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemLink = tvItemLink;
    this.tvItemTitle = tvItemTitle;
    this.viewLine = viewLine;
  }

  /**
   * Stores the model in mModel and schedules a rebind rather than updating the views immediately.
   */
  public abstract void setModel(@Nullable GiftViewData.GiftTitleViewData model);

  @Nullable
  public GiftViewData.GiftTitleViewData getModel() {
    // Null until setModel has stored a model.
    return this.mModel;
  }

  @NonNull
  public static ItemGiftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component reaches the binding adapters, and root and attachToRoot follow
    // LayoutInflater.inflate.
    return ViewDataBinding.<ItemGiftTitleBinding>inflateInternal(inflater, R.layout.item_gift_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftTitleBinding>inflateInternal(inflater, R.layout.item_gift_title, null, false, component);
  }

  public static ItemGiftTitleBinding bind(@NonNull View view) {
    // For a view already inflated from item_gift_title, so nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftTitleBinding)bind(component, view, R.layout.item_gift_title);
  }
}
