/*
 * Declares the abstract binding for the item_gift_new_sign_in layout. It holds three final view
 * references and a bindable GiftAttendanceViewData that getData returns. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id. The non-deprecated
 * overloads pass DataBindingUtil's default component. ItemGiftNewSignInBindingImpl supplies
 * setData and maps the inflated views into the constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.LinearGradientView;
import com.obnevik.kakaowebtoon.framework.repository.main.gift.GiftViewData;
import com.tencent.podoteng.R;

public abstract class ItemGiftNewSignInBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSignIn;

  @NonNull
  public final RecyclerView rvGiftNewSignIn;

  @NonNull
  public final LinearGradientView viewGradient;

  @Bindable
  protected GiftViewData.GiftAttendanceViewData mData;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the Impl passes 0.
   */
  protected ItemGiftNewSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSignIn, RecyclerView rvGiftNewSignIn, LinearGradientView viewGradient) {
    // The parent must be set up before the view fields are assigned, because Java requires super
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSignIn = imgSignIn;
    this.rvGiftNewSignIn = rvGiftNewSignIn;
    this.viewGradient = viewGradient;
  }

  public abstract void setData(@Nullable GiftViewData.GiftAttendanceViewData data);

  @Nullable
  public GiftViewData.GiftAttendanceViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemGiftNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and the resulting binding attaches to root when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftNewSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from item_gift_new_sign_in; it does not inflate anything.
   */
  public static ItemGiftNewSignInBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGiftNewSignInBinding>inflateInternal(inflater, R.layout.item_gift_new_sign_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftNewSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout parameters are
    // not resolved against a container.
    return androidx.databinding.ViewDataBinding.<ItemGiftNewSignInBinding>inflateInternal(inflater, R.layout.item_gift_new_sign_in, null, false, component);
  }

  @Deprecated
  public static ItemGiftNewSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ItemGiftNewSignInBinding.
    return (ItemGiftNewSignInBinding)bind(component, view, R.layout.item_gift_new_sign_in);
  }
}
