/*
 * Exposes the views of home_fragment as final public fields, including the nested binding of an
 * included ad layout, and carries the HomeWebtoonViewModel the layout binds against. The
 * constructor only stores references that the concrete subclass located in the inflated tree;
 * setVm is abstract, and getVm returns the stored model. Static inflate and bind methods create or
 * attach the binding. Forms without a component argument substitute DataBindingUtil's default
 * component and forward to the forms that take one, which pass R.layout.home_fragment to
 * ViewDataBinding so it builds the matching concrete binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.HomeVerticalDrawerLayout;
import androidx.viewpager.widget.XScrollViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthClipImageView;
import com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView;
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_fragment. The generated subclass supplies the setters and the
 * rebinding logic.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Fields are ordered alphabetically by name, the same order as the constructor parameters, and
   * each is assigned once there.
   */
  @NonNull
  public final ConstraintLayout adContentLayout;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View bgColorView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final StatusBarConstraintLayout homeContainerLayout;

  @NonNull
  public final HomeVerticalDrawerLayout homeDrawerLayout;

  @NonNull
  public final CoordinatorLayout homeFrament;

  @NonNull
  public final XScrollViewPager homeViewPager;

  /**
   * A nested binding rather than a view: the included ad layout's views are reached through its
   * own fields.
   */
  @NonNull
  public final IncludeAdBasicLayoutBinding includeAdBanner;

  @NonNull
  public final CoordinatorLayout ipUniverseLayout;

  @NonNull
  public final FitWidthClipImageView leftBgImageView;

  @NonNull
  public final AppCompatImageButton likeButton;

  @NonNull
  public final LinearLayoutCompat linearHomeTitle;

  @NonNull
  public final LottieAnimationView lottieWaitSpeed;

  @NonNull
  public final AppCompatImageButton moreButton;

  @NonNull
  public final AppCompatTextView progressEndText;

  @NonNull
  public final View progressLine;

  @NonNull
  public final AppCompatTextView progressStartText;

  @NonNull
  public final ShaderMovieView promotionVideoView;

  @NonNull
  public final FitWidthClipImageView rightBgImageView;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final Space underStatusBar;

  @Bindable
  protected HomeWebtoonViewModel mVm;

  /**
   * Argument order must match the order in which the subclass passes the mapped views; each is
   * stored as given, without checks.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContentLayout, AppCompatImageButton backButton, View bgColorView,
      Space bottomSpace, StatusBarConstraintLayout homeContainerLayout,
      HomeVerticalDrawerLayout homeDrawerLayout, CoordinatorLayout homeFrament,
      XScrollViewPager homeViewPager, IncludeAdBasicLayoutBinding includeAdBanner,
      CoordinatorLayout ipUniverseLayout, FitWidthClipImageView leftBgImageView,
      AppCompatImageButton likeButton, LinearLayoutCompat linearHomeTitle,
      LottieAnimationView lottieWaitSpeed, AppCompatImageButton moreButton,
      AppCompatTextView progressEndText, View progressLine, AppCompatTextView progressStartText,
      ShaderMovieView promotionVideoView, FitWidthClipImageView rightBgImageView, Space topSpace,
      Space underStatusBar) {
    // The base constructor runs first, so these fields are still unset while ViewDataBinding
    // initialises.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContentLayout = adContentLayout;
    this.backButton = backButton;
    this.bgColorView = bgColorView;
    this.bottomSpace = bottomSpace;
    this.homeContainerLayout = homeContainerLayout;
    this.homeDrawerLayout = homeDrawerLayout;
    this.homeFrament = homeFrament;
    this.homeViewPager = homeViewPager;
    this.includeAdBanner = includeAdBanner;
    this.ipUniverseLayout = ipUniverseLayout;
    this.leftBgImageView = leftBgImageView;
    this.likeButton = likeButton;
    this.linearHomeTitle = linearHomeTitle;
    this.lottieWaitSpeed = lottieWaitSpeed;
    this.moreButton = moreButton;
    this.progressEndText = progressEndText;
    this.progressLine = progressLine;
    this.progressStartText = progressStartText;
    this.promotionVideoView = promotionVideoView;
    this.rightBgImageView = rightBgImageView;
    this.topSpace = topSpace;
    this.underStatusBar = underStatusBar;
  }

  /**
   * The subclass owns the dirty flags, so it stores the model, marks it dirty and schedules the
   * rebind; null is allowed.
   */
  public abstract void setVm(@Nullable HomeWebtoonViewModel vm);

  @Nullable
  public HomeWebtoonViewModel getVm() {
    // Null until setVm is first called, or after it is called with null.
    return this.mVm;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The home_fragment layout id selects the concrete binding that inflateInternal builds.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_fragment tree.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
