/*
 * Declares the abstract binding for the item_gift_sign_in layout. It exposes five final view
 * fields and a bindable GiftSignInViewData model. The static factories inflate or bind through
 * ViewDataBinding with this layout id, and the two-argument forms pass DataBindingUtil's default
 * component. ItemGiftSignInBindingImpl implements setModel and fills the title and time text views
 * from the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData;
import com.tencent.podoteng.R;

public abstract class ItemGiftSignInBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Set once in the constructor and non-null for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView imgItemGiftSignInBackground;

  @NonNull
  public final RecyclerView rvItemGiftSignIn;

  @NonNull
  public final AppCompatTextView tvItemGiftSignInMore;

  @NonNull
  public final AppCompatTextView tvItemGiftSignInTime;

  @NonNull
  public final AppCompatTextView tvItemGiftSignInTitle;

  /**
   * Backing field for getModel; only the subclass's setModel writes it.
   */
  @Bindable
  protected GiftViewData.GiftSignInViewData mModel;

  /**
   * Arguments must follow this order: the Impl passes slots 3, 4, 5, 2 and 1 in that sequence, so
   * reordering parameters would assign views to the wrong fields.
   */
  protected ItemGiftSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemGiftSignInBackground, RecyclerView rvItemGiftSignIn,
      AppCompatTextView tvItemGiftSignInMore, AppCompatTextView tvItemGiftSignInTime,
      AppCompatTextView tvItemGiftSignInTitle) {
    // Must come first; the view fields are assigned only after the parent binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemGiftSignInBackground = imgItemGiftSignInBackground;
    this.rvItemGiftSignIn = rvItemGiftSignIn;
    this.tvItemGiftSignInMore = tvItemGiftSignInMore;
    this.tvItemGiftSignInTime = tvItemGiftSignInTime;
    this.tvItemGiftSignInTitle = tvItemGiftSignInTitle;
  }

  public abstract void setModel(@Nullable GiftViewData.GiftSignInViewData model);

  @Nullable
  public GiftViewData.GiftSignInViewData getModel() {
    // Returns null until setModel is called, and also after setModel(null).
    return mModel;
  }

  @NonNull
  public static ItemGiftSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view from item_gift_sign_in rather than inflating a new one.
   */
  public static ItemGiftSignInBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and the binding is still what
    // gets returned.
    return androidx.databinding.ViewDataBinding.<ItemGiftSignInBinding>inflateInternal(inflater, R.layout.item_gift_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view to a
    // container itself.
    return androidx.databinding.ViewDataBinding.<ItemGiftSignInBinding>inflateInternal(inflater, R.layout.item_gift_sign_in, null, false, component);
  }

  @Deprecated
  public static ItemGiftSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemGiftSignInBinding)bind(component, view, R.layout.item_gift_sign_in);
  }
}
