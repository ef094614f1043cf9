/*
 * Declares the abstract binding for the item_gift_sign_in_item layout. It exposes eight final
 * views, among them image views, text views, a FrameLayout and two plain Views, plus a bindable
 * SignInViewData model. Every static factory resolves to ViewDataBinding.inflateInternal or bind
 * with this layout id. The non-deprecated overloads use DataBindingUtil's default component.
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
import androidx.databinding.Bindable;

import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData;
import com.tencent.podoteng.R;

public abstract class ItemGiftSignInItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemGiftSignInOver;

  @NonNull
  public final AppCompatImageView imgItemGiftSignInSignIn;

  /**
   * Plain View with no typed widget behaviour, referenced so code can reach it directly.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView tvItemGiftSignInAccept;

  @NonNull
  public final AppCompatTextView tvItemGiftSignInSignInContent;

  @NonNull
  public final AppCompatTextView tvItemGiftSignInSignInTitle;

  /**
   * A FrameLayout, so children can be added or changed at runtime.
   */
  @NonNull
  public final FrameLayout viewItemGiftSignInBottom;

  @NonNull
  public final View viewItemGiftSignInTop;

  /**
   * Backing field read by getModel and written by the subclass's setModel.
   */
  @Bindable
  protected GiftViewData.GiftSignInViewData.SignInViewData mModel;

  /**
   * The parameter order defines which mapped view lands in which field; a subclass must pass views
   * in this exact sequence.
   */
  protected ItemGiftSignInItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemGiftSignInOver, AppCompatImageView imgItemGiftSignInSignIn,
      View line1, AppCompatTextView tvItemGiftSignInAccept,
      AppCompatTextView tvItemGiftSignInSignInContent,
      AppCompatTextView tvItemGiftSignInSignInTitle, FrameLayout viewItemGiftSignInBottom,
      View viewItemGiftSignInTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemGiftSignInOver = imgItemGiftSignInOver;
    this.imgItemGiftSignInSignIn = imgItemGiftSignInSignIn;
    this.line1 = line1;
    this.tvItemGiftSignInAccept = tvItemGiftSignInAccept;
    this.tvItemGiftSignInSignInContent = tvItemGiftSignInSignInContent;
    this.tvItemGiftSignInSignInTitle = tvItemGiftSignInSignInTitle;
    this.viewItemGiftSignInBottom = viewItemGiftSignInBottom;
    this.viewItemGiftSignInTop = viewItemGiftSignInTop;
  }

  /**
   * Abstract, so whether setting the model marks the binding dirty depends on the implementing
   * class.
   */
  public abstract void setModel(@Nullable GiftViewData.GiftSignInViewData.SignInViewData model);

  @Nullable
  public GiftViewData.GiftSignInViewData.SignInViewData getModel() {
    return mModel;
  }

  @NonNull
  public static ItemGiftSignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftSignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from item_gift_sign_in_item.
   */
  public static ItemGiftSignInItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftSignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the binding is returned either
    // way.
    return androidx.databinding.ViewDataBinding.<ItemGiftSignInItemBinding>inflateInternal(inflater, R.layout.item_gift_sign_in_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftSignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return androidx.databinding.ViewDataBinding.<ItemGiftSignInItemBinding>inflateInternal(inflater, R.layout.item_gift_sign_in_item, null, false, component);
  }

  @Deprecated
  public static ItemGiftSignInItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to this binding class.
    return (ItemGiftSignInItemBinding)bind(component, view, R.layout.item_gift_sign_in_item);
  }
}
