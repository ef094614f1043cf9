/*
 * Declares the typed view handles for the menu_fragment layout, three click-listener variables,
 * and the static factories that create the binding. Callers build the binding with an inflate
 * overload, or wrap an existing tree with bind. They then supply MenuClickListener holders through
 * the three abstract setters. The concrete subclass stores each holder in its protected field,
 * marks it dirty and reports the change. The getters only read those fields, so each returns null
 * until its setter has run. The view fields are final and are filled once by the protected
 * constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.obnevik.kakaowebtoon.customview.widget.CircleImageView;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.tencent.podoteng.R;

/**
 * Abstract with a protected constructor; a subclass locates every view and implements the three
 * setters.
 */
public abstract class MenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton TestButton;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout bannerContainerLayout;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatTextView cardCashText;

  @NonNull
  public final FitWidthImageView jalmeTixVideo;

  @NonNull
  public final AppCompatImageView cashIconImageView;

  @NonNull
  public final FrameLayout cashIconLayout;

  @NonNull
  public final AppCompatTextView cashPassVip;

  @NonNull
  public final AppCompatTextView cashTextView;

  @NonNull
  public final AppCompatTextView customerServiceTextView;

  @NonNull
  public final View firstDividerView;

  @NonNull
  public final AppCompatTextView getNowCashDescTextView;

  @NonNull
  public final AppCompatTextView getNowCashTextView;

  @NonNull
  public final View horizontalFirstView;

  @NonNull
  public final View horizontalFourthView;

  @NonNull
  public final View horizontalSecondView;

  @NonNull
  public final View horizontalThirdView;

  @NonNull
  public final CircleImageView imgMenuUserIcon;

  @NonNull
  public final AppCompatImageView loginIconImageView;

  @NonNull
  public final FrameLayout loginIconLayout;

  @NonNull
  public final AppCompatImageView loginImageView;

  @NonNull
  public final LinearLayout menuListContainerLayout;

  @NonNull
  public final AppCompatTextView nickNameTextView;

  @NonNull
  public final ConstraintLayout rightSideContainer;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final FitWidthImageView sideCardVideo;

  @NonNull
  public final ConstraintLayout sideMenuContainerLayout;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final View thirdDividerView;

  @NonNull
  public final View viewUserIcon;

  /**
   * The subclass reads these fields when a click arrives, so replacing a holder takes effect on
   * the next click without reattaching any listener.
   */
  @Bindable
  protected MenuClickListener mBannerClickHolder;

  @Bindable
  protected MenuClickListener mLoginClickHolder;

  @Bindable
  protected MenuClickListener mNickNameClickHolder;

  /**
   * Takes the views in the same order as the field declarations. A subclass must keep that order
   * when casting its bindings array. Many neighbouring parameters share a type (View,
   * AppCompatTextView), so swapping two of them would still compile but would bind the wrong view.
   */
  protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton TestButton, AppCompatImageButton backButton,
      ConstraintLayout bannerContainerLayout, Barrier barrierTop,
      AppCompatTextView cardCashText, FitWidthImageView jalmeTixVideo,
      AppCompatImageView cashIconImageView, FrameLayout cashIconLayout,
      AppCompatTextView cashPassVip, AppCompatTextView cashTextView,
      AppCompatTextView customerServiceTextView, View firstDividerView,
      AppCompatTextView getNowCashDescTextView, AppCompatTextView getNowCashTextView,
      View horizontalFirstView, View horizontalFourthView, View horizontalSecondView,
      View horizontalThirdView, CircleImageView imgMenuUserIcon,
      AppCompatImageView loginIconImageView, FrameLayout loginIconLayout,
      AppCompatImageView loginImageView, LinearLayout menuListContainerLayout,
      AppCompatTextView nickNameTextView, ConstraintLayout rightSideContainer,
      View secondDividerView, FitWidthImageView sideCardVideo,
      ConstraintLayout sideMenuContainerLayout, AppCompatTextView subText, View thirdDividerView,
      View viewUserIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TestButton = TestButton;
    this.backButton = backButton;
    this.bannerContainerLayout = bannerContainerLayout;
    this.barrierTop = barrierTop;
    this.cardCashText = cardCashText;
    this.jalmeTixVideo = jalmeTixVideo;
    this.cashIconImageView = cashIconImageView;
    this.cashIconLayout = cashIconLayout;
    this.cashPassVip = cashPassVip;
    this.cashTextView = cashTextView;
    this.customerServiceTextView = customerServiceTextView;
    this.firstDividerView = firstDividerView;
    this.getNowCashDescTextView = getNowCashDescTextView;
    this.getNowCashTextView = getNowCashTextView;
    this.horizontalFirstView = horizontalFirstView;
    this.horizontalFourthView = horizontalFourthView;
    this.horizontalSecondView = horizontalSecondView;
    this.horizontalThirdView = horizontalThirdView;
    this.imgMenuUserIcon = imgMenuUserIcon;
    this.loginIconImageView = loginIconImageView;
    this.loginIconLayout = loginIconLayout;
    this.loginImageView = loginImageView;
    this.menuListContainerLayout = menuListContainerLayout;
    this.nickNameTextView = nickNameTextView;
    this.rightSideContainer = rightSideContainer;
    this.secondDividerView = secondDividerView;
    this.sideCardVideo = sideCardVideo;
    this.sideMenuContainerLayout = sideMenuContainerLayout;
    this.subText = subText;
    this.thirdDividerView = thirdDividerView;
    this.viewUserIcon = viewUserIcon;
  }

  /**
   * Implemented by the subclass, which stores the holder, flags it and notifies observers. Passing
   * null makes banner clicks do nothing.
   */
  public abstract void setBannerClickHolder(@Nullable MenuClickListener bannerClickHolder);

  @Nullable
  public MenuClickListener getBannerClickHolder() {
    // Returns whatever the last setter stored, or null if no setter has been called.
    return mBannerClickHolder;
  }

  /**
   * Same contract as the banner setter. This holder serves two click sources in the subclass: the
   * login image and the login icon layout.
   */
  public abstract void setLoginClickHolder(@Nullable MenuClickListener loginClickHolder);

  @Nullable
  public MenuClickListener getLoginClickHolder() {
    return mLoginClickHolder;
  }

  /**
   * Same contract as the banner setter, for clicks on the nick name text.
   */
  public abstract void setNickNameClickHolder(@Nullable MenuClickListener nickNameClickHolder);

  @Nullable
  public MenuClickListener getNickNameClickHolder() {
    return mNickNameClickHolder;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless one was registered, and
    // delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller is responsible for adding the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MenuFragmentBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from menu_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through DataBindingUtil, which creates the concrete binding registered for
    // R.layout.menu_fragment; root and attachToRoot pass through unchanged.
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, null, false, component);
  }

  @Deprecated
  public static MenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the ViewDataBinding lookup for the menu_fragment layout id.
    return (MenuFragmentBinding)bind(component, view, R.layout.menu_fragment);
  }
}
