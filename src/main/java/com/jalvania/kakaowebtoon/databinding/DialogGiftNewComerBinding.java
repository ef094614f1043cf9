/*
 * Holds typed, non-null references to the views of the dialog_gift_new_comer layout, along with
 * static factories that produce them. Every bind and inflate overload ends in either
 * ViewDataBinding.bind or inflateInternal, always with R.layout.dialog_gift_new_comer. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the overload that
 * takes one. A subclass finds each view in the inflated tree and passes it to the protected
 * constructor, which sets every final field exactly once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obnevik.kakaowebtoon.customview.widget.TintedSwitch;
import com.tencent.podoteng.R;

public abstract class DialogGiftNewComerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnGiftReceive;

  @NonNull
  public final AppCompatImageView img01;

  @NonNull
  public final AppCompatImageView imgCash;

  @NonNull
  public final LottieAnimationView lottieGift;

  @NonNull
  public final ConstraintLayout rootPush;

  @NonNull
  public final View switchClickView;

  @NonNull
  public final TintedSwitch switchPush;

  @NonNull
  public final AppCompatTextView tv01;

  @NonNull
  public final AppCompatTextView tvGiftCash;

  @NonNull
  public final AppCompatTextView tvGiftDes;

  @NonNull
  public final AppCompatTextView tvGiftTime;

  @NonNull
  public final AppCompatTextView tvGiftTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCashPlace;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, so no observable
   * fields are tracked. The parameters are in field order, and several share a type, such as the
   * six AppCompatTextViews. If two of those were swapped, the fields would hold the wrong views
   * and no cast would fail.
   */
  protected DialogGiftNewComerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnGiftReceive, AppCompatImageView img01, AppCompatImageView imgCash,
      LottieAnimationView lottieGift, ConstraintLayout rootPush, View switchClickView,
      TintedSwitch switchPush, AppCompatTextView tv01, AppCompatTextView tvGiftCash,
      AppCompatTextView tvGiftDes, AppCompatTextView tvGiftTime, AppCompatTextView tvGiftTitle,
      View viewBg, View viewCashPlace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGiftReceive = btnGiftReceive;
    this.img01 = img01;
    this.imgCash = imgCash;
    this.lottieGift = lottieGift;
    this.rootPush = rootPush;
    this.switchClickView = switchClickView;
    this.switchPush = switchPush;
    this.tv01 = tv01;
    this.tvGiftCash = tvGiftCash;
    this.tvGiftDes = tvGiftDes;
    this.tvGiftTime = tvGiftTime;
    this.tvGiftTitle = tvGiftTitle;
    this.viewBg = viewBg;
    this.viewCashPlace = viewCashPlace;
  }

  /**
   * Binds a view that is already inflated. It is the deprecated two-argument bind called with the
   * default component.
   */
  public static DialogGiftNewComerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged to the four-argument overload, adding the default
   * component.
   */
  @NonNull
  public static DialogGiftNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftNewComerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from
    // dialog_gift_new_comer or the cast will not hold.
    return (DialogGiftNewComerBinding)bind(component, view, R.layout.dialog_gift_new_comer);
  }

  @Deprecated
  @NonNull
  public static DialogGiftNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and binds it. With attachToRoot true the new
    // view is also added to root.
    return (DialogGiftNewComerBinding)inflateInternal(inflater, R.layout.dialog_gift_new_comer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftNewComerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied and the view is not attached; the caller
    // has to add it to a container.
    return (DialogGiftNewComerBinding)inflateInternal(inflater, R.layout.dialog_gift_new_comer, null, false, component);
  }
}
