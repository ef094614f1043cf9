/*
 * Holds typed references to the five views of the item_new_sign_in_title layout and provides the
 * static entry points that create this binding or attach it to an existing view. The overloads
 * without a component look up DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding's bind or inflateInternal with this layout id
 * and cast the result to this type. The abstract class only stores the views, once, in its
 * constructor; refreshing them is left to a subclass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemNewSignInTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemSignInLogo;

  @NonNull
  public final LinearLayoutCompat linearItemNewSignIn;

  @NonNull
  public final AppCompatTextView tvItemNewSignInPeople;

  @NonNull
  public final AppCompatTextView tvItemNewSignInTitle;

  @NonNull
  public final AppCompatTextView tvItemSignInTimes;

  /**
   * The views arrive already located by the caller; the three leading values go to ViewDataBinding
   * unchanged. Because each field is final, a binding stays tied to the same view objects for its
   * whole life.
   */
  protected ItemNewSignInTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemSignInLogo, LinearLayoutCompat linearItemNewSignIn,
      AppCompatTextView tvItemNewSignInPeople, AppCompatTextView tvItemNewSignInTitle,
      AppCompatTextView tvItemSignInTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemSignInLogo = imgItemSignInLogo;
    this.linearItemNewSignIn = linearItemNewSignIn;
    this.tvItemNewSignInPeople = tvItemNewSignInPeople;
    this.tvItemNewSignInTitle = tvItemNewSignInTitle;
    this.tvItemSignInTimes = tvItemSignInTimes;
  }

  /**
   * Attaches to a view that was already inflated instead of inflating a new one.
   */
  public static ItemNewSignInTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewSignInTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root still
    // supplies the layout params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewSignInTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewSignInTitleBinding)bind(component, view, R.layout.item_new_sign_in_title);
  }

  @Deprecated
  @NonNull
  public static ItemNewSignInTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNewSignInTitleBinding)inflateInternal(inflater, R.layout.item_new_sign_in_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewSignInTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSignInTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params; the caller must add it to a hierarchy.
    return (ItemNewSignInTitleBinding)inflateInternal(inflater, R.layout.item_new_sign_in_title, null, false, component);
  }
}
