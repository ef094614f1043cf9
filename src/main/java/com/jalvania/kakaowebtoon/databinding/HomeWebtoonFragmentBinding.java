/*
 * Declares the typed binding for the home_webtoon_fragment layout. It holds one public final
 * reference per view with an id, plus the bindable vm variable. The static inflate and bind
 * methods hand the layout resource to ViewDataBinding, which builds the concrete subclass and
 * passes the located views into the protected constructor, where each is stored once. Callers then
 * read views straight from the fields instead of searching the tree. Each overload without a
 * component argument fills in DataBindingUtil's default component and forwards to its deprecated
 * twin.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.SwipeDisableViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.obnevik.kakaowebtoon.app.widget.SnackFrameLayout;
import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation;
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView;
import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.framework.viewmodel.home.HomeWebtoonViewModel;
import com.tencent.podoteng.R;
import com.youth.banner.Banner;

/**
 * Abstract so that the variable setter is left to the subclass. Every view field is final and set
 * only in the constructor, so it refers to the same view for the life of the binding.
 */
public abstract class HomeWebtoonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView artistTextView;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final IndicatorTabView bottomTabLayout;

  @NonNull
  public final GroupAnimation bottomViewGroup;

  @NonNull
  public final SwipeDisableViewPager bottomViewPager;

  @NonNull
  public final SideBySideView characterView;

  @NonNull
  public final ConstraintLayout constraintDesc;

  /**
   * Gets the dimen_16 corner radius in the implementation's first binding pass. Like the other
   * views styled there, its binding tag is cleared in the implementation's constructor.
   */
  @NonNull
  public final ConstraintLayout contentEventLayout;

  @NonNull
  public final Space contentSpace;

  @NonNull
  public final GroupAnimation contentViewGroup;

  @NonNull
  public final Banner eventBanner;

  @NonNull
  public final ConstraintLayout eventTickerLayout;

  @NonNull
  public final AppCompatTextView genreTextView;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references, so those views are shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupFreeInfo;

  /**
   * Works like groupFreeInfo: toggling this Group's visibility changes its own referenced views,
   * not groupFreeInfo's, unless a view is referenced by both.
   */
  @NonNull
  public final Group groupWaitForFree;

  @NonNull
  public final View homeBottomBgView;

  @NonNull
  public final StatusBarConstraintLayout homeBottomContentLayout;

  @NonNull
  public final StatusBarConstraintLayout homeWebtoonContentLayout;

  @NonNull
  public final AppCompatImageView imgCash;

  @NonNull
  public final AppCompatImageView imgHomeEpisodeSpeed;

  @NonNull
  public final AppCompatImageView imgHomeEpisodeType;

  @NonNull
  public final AppCompatImageView imgHomeRank;

  @NonNull
  public final AppCompatImageView imgProgressIcon;

  @NonNull
  public final AppCompatImageView imgTicketDesc;

  @NonNull
  public final AppCompatTextView likeCountTextView;

  @NonNull
  public final LottieAnimationView lottieEpisodeSpeed;

  @NonNull
  public final ProgressBar progressDesc;

  @NonNull
  public final ProgressTextView progressEpisodeTicket;

  @NonNull
  public final ConstraintLayout rootEpisode;

  @NonNull
  public final LinearLayoutCompat rootEpisodeInfo;

  /**
   * The CoordinatorLayout taken from slot 0 of the array that the implementation builds. Its
   * binding tag is also cleared there.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final SnackFrameLayout snack;

  @NonNull
  public final Space spaceBarAreaTop;

  @NonNull
  public final AppCompatTextView tickerButton;

  @NonNull
  public final AppCompatImageView tickerIcon;

  @NonNull
  public final AppCompatTextView tickerRemainTime;

  @NonNull
  public final AppCompatTextView tickerTitle;

  @NonNull
  public final View tickerTop;

  @NonNull
  public final ConstraintLayout ticketContentLayout;

  @NonNull
  public final AppCompatTextView ticketDescTextView;

  @NonNull
  public final AppCompatTextView ticketTextView;

  @NonNull
  public final View titleGradientView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final View topGradientView;

  @NonNull
  public final AppCompatTextView tvHomeEpisode;

  @NonNull
  public final AppCompatTextView tvHomeEpisodeFreeCount;

  @NonNull
  public final AppCompatTextView tvHomeEpisodeInfo;

  @NonNull
  public final AppCompatTextView tvHomeEpisodeUpWeek;

  @NonNull
  public final AppCompatTextView tvOrder;

  @NonNull
  public final AppCompatTextView tvProgressTime;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final Space underHomeContent;

  @NonNull
  public final Space underHomeEventContent;

  @NonNull
  public final AppCompatTextView upTextView;

  @NonNull
  public final AppCompatTextView videoDescriptionTextView;

  @NonNull
  public final AppCompatTextView videoTextView;

  @NonNull
  public final AppCompatTextView viewCountTextView;

  @NonNull
  public final View viewLine01;

  @NonNull
  public final View viewLine02;

  @Bindable
  protected HomeWebtoonViewModel vm;

  /**
   * Stores each located view in parameter order. That order must match the casts in the
   * implementation's private constructor, because swapping two arguments of the same type would
   * still compile but wire the wrong view to a field.
   */
  protected HomeWebtoonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView artistTextView, View bottomGradient, ConstraintLayout bottomLayout,
      IndicatorTabView bottomTabLayout, GroupAnimation bottomViewGroup,
      SwipeDisableViewPager bottomViewPager, SideBySideView characterView,
      ConstraintLayout constraintDesc, ConstraintLayout contentEventLayout, Space contentSpace,
      GroupAnimation contentViewGroup, Banner eventBanner, ConstraintLayout eventTickerLayout,
      AppCompatTextView genreTextView, Group groupFreeInfo, Group groupWaitForFree,
      View homeBottomBgView, StatusBarConstraintLayout homeBottomContentLayout,
      StatusBarConstraintLayout homeWebtoonContentLayout, AppCompatImageView imgCash,
      AppCompatImageView imgHomeEpisodeSpeed, AppCompatImageView imgHomeEpisodeType,
      AppCompatImageView imgHomeRank, AppCompatImageView imgProgressIcon,
      AppCompatImageView imgTicketDesc, AppCompatTextView likeCountTextView,
      LottieAnimationView lottieEpisodeSpeed, ProgressBar progressDesc,
      ProgressTextView progressEpisodeTicket, ConstraintLayout rootEpisode,
      LinearLayoutCompat rootEpisodeInfo, CoordinatorLayout rootLayout, SnackFrameLayout snack,
      Space spaceBarAreaTop, AppCompatTextView tickerButton, AppCompatImageView tickerIcon,
      AppCompatTextView tickerRemainTime, AppCompatTextView tickerTitle, View tickerTop,
      ConstraintLayout ticketContentLayout, AppCompatTextView ticketDescTextView,
      AppCompatTextView ticketTextView, View titleGradientView, AppCompatTextView titleTextView,
      View topGradientView, AppCompatTextView tvHomeEpisode, AppCompatTextView tvHomeEpisodeFreeCount,
      AppCompatTextView tvHomeEpisodeInfo, AppCompatTextView tvHomeEpisodeUpWeek,
      AppCompatTextView tvOrder, AppCompatTextView tvProgressTime, AppCompatTextView tvSubTitle,
      AppCompatTextView tvTitle, AppCompatTextView tvTop, Space underHomeContent,
      Space underHomeEventContent, AppCompatTextView upTextView,
      AppCompatTextView videoDescriptionTextView, AppCompatTextView videoTextView,
      AppCompatTextView viewCountTextView, View viewLine01, View viewLine02) {
    // The third argument counts observable fields the binding listens to. The implementation
    // passes 0, and its onFieldChange returns false for every call.
    super(_bindingComponent, _root, _localFieldCount);
    this.artistTextView = artistTextView;
    this.bottomGradient = bottomGradient;
    this.bottomLayout = bottomLayout;
    this.bottomTabLayout = bottomTabLayout;
    this.bottomViewGroup = bottomViewGroup;
    this.bottomViewPager = bottomViewPager;
    this.characterView = characterView;
    this.constraintDesc = constraintDesc;
    this.contentEventLayout = contentEventLayout;
    this.contentSpace = contentSpace;
    this.contentViewGroup = contentViewGroup;
    this.eventBanner = eventBanner;
    this.eventTickerLayout = eventTickerLayout;
    this.genreTextView = genreTextView;
    this.groupFreeInfo = groupFreeInfo;
    this.groupWaitForFree = groupWaitForFree;
    this.homeBottomBgView = homeBottomBgView;
    this.homeBottomContentLayout = homeBottomContentLayout;
    this.homeWebtoonContentLayout = homeWebtoonContentLayout;
    this.imgCash = imgCash;
    this.imgHomeEpisodeSpeed = imgHomeEpisodeSpeed;
    this.imgHomeEpisodeType = imgHomeEpisodeType;
    this.imgHomeRank = imgHomeRank;
    this.imgProgressIcon = imgProgressIcon;
    this.imgTicketDesc = imgTicketDesc;
    this.likeCountTextView = likeCountTextView;
    this.lottieEpisodeSpeed = lottieEpisodeSpeed;
    this.progressDesc = progressDesc;
    this.progressEpisodeTicket = progressEpisodeTicket;
    this.rootEpisode = rootEpisode;
    this.rootEpisodeInfo = rootEpisodeInfo;
    this.rootLayout = rootLayout;
    this.snack = snack;
    this.spaceBarAreaTop = spaceBarAreaTop;
    this.tickerButton = tickerButton;
    this.tickerIcon = tickerIcon;
    this.tickerRemainTime = tickerRemainTime;
    this.tickerTitle = tickerTitle;
    this.tickerTop = tickerTop;
    this.ticketContentLayout = ticketContentLayout;
    this.ticketDescTextView = ticketDescTextView;
    this.ticketTextView = ticketTextView;
    this.titleGradientView = titleGradientView;
    this.titleTextView = titleTextView;
    this.topGradientView = topGradientView;
    this.tvHomeEpisode = tvHomeEpisode;
    this.tvHomeEpisodeFreeCount = tvHomeEpisodeFreeCount;
    this.tvHomeEpisodeInfo = tvHomeEpisodeInfo;
    this.tvHomeEpisodeUpWeek = tvHomeEpisodeUpWeek;
    this.tvOrder = tvOrder;
    this.tvProgressTime = tvProgressTime;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.underHomeContent = underHomeContent;
    this.underHomeEventContent = underHomeEventContent;
    this.upTextView = upTextView;
    this.videoDescriptionTextView = videoDescriptionTextView;
    this.videoTextView = videoTextView;
    this.viewCountTextView = viewCountTextView;
    this.viewLine01 = viewLine01;
    this.viewLine02 = viewLine02;
  }

  /**
   * Left abstract so the subclass decides what assigning the model does. In the implementation it
   * only stores the reference.
   */
  public abstract void setVm(@Nullable HomeWebtoonViewModel vm);

  /**
   * Returns whatever setVm last stored, or null if setVm was never called or was given null.
   */
  @Nullable
  public HomeWebtoonViewModel getVm() {
    return vm;
  }

  /**
   * Passing a root lets the inflater build layout params from that container. With attachToRoot
   * true, the new view is also added to the root.
   */
  @NonNull
  public static HomeWebtoonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end either here or in the two-argument deprecated form. inflateInternal
   * inflates R.layout.home_webtoon_fragment and returns the binding the library creates for it,
   * typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static HomeWebtoonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWebtoonFragmentBinding>inflateInternal(inflater, R.layout.home_webtoon_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static HomeWebtoonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form called with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static HomeWebtoonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeWebtoonFragmentBinding>inflateInternal(inflater, R.layout.home_webtoon_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_webtoon_fragment, using the default component.
   */
  public static HomeWebtoonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view. The cast assumes that
   * binding is this type.
   */
  @Deprecated
  public static HomeWebtoonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeWebtoonFragmentBinding)bind(component, view, R.layout.home_webtoon_fragment);
  }
}
