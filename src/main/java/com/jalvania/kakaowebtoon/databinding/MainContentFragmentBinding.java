/*
 * Declares a typed view holder for the main_content_fragment layout, along with one bindable
 * MainContentViewModel property. Each public final field points at one view of that layout and is
 * assigned once in the protected constructor, which a concrete subclass calls with the views it
 * has found. The static inflate methods build the tree from the layout resource through
 * ViewDataBinding.inflateInternal. The bind methods wrap a tree already inflated from that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. The view model is read through getVm; setVm, which writes it, is left abstract.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.InfiniteViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.obnevik.kakaowebtoon.customview.layout.StatusBarFrameLayout;
import com.obnevik.kakaowebtoon.customview.widget.GroupAnimation;
import com.obnevik.kakaowebtoon.customview.widget.NoticePointImageView;
import com.obnevik.kakaowebtoon.customview.widget.smarttab.InfinityTabLayout;
import com.obnevik.kakaowebtoon.customview.widget.subtab.SubTabLayout;
import com.obnevik.kakaowebtoon.framework.viewmodel.main.MainContentViewModel;
import com.tencent.podoteng.R;

/**
 * Abstract because setVm has no body here, so a concrete subclass must supply it along with the
 * view lookup that feeds the constructor.
 */
public abstract class MainContentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View firstDividerView;

  @NonNull
  public final NoticePointImageView giftButton;

  @NonNull
  public final ConstraintLayout horizontalContainerLayout;

  @NonNull
  public final View horizontalFirstView;

  @NonNull
  public final View horizontalFourthView;

  @NonNull
  public final View horizontalSecondView;

  @NonNull
  public final View horizontalThirdView;

  @NonNull
  public final NoticePointImageView iconCampaign;

  @NonNull
  public final AppCompatImageView imgArrowMore;

  @NonNull
  public final AppCompatImageView imgGiftTextIcon;

  @NonNull
  public final AppCompatImageView imgThumbnail;

  @NonNull
  public final ShapeableImageView imgUserIcon;

  @NonNull
  public final AppCompatImageView imgUserIconDefault;

  @NonNull
  public final View leftView;

  @NonNull
  public final LinearLayoutCompat linearGiftContent;

  @NonNull
  public final LinearLayoutCompat linearGiftRoot;

  @NonNull
  public final StatusBarConstraintLayout mainContainerLayout;

  @NonNull
  public final View mainGradientView;

  @NonNull
  public final GroupAnimation mainHeaderGroup;

  @NonNull
  public final SubTabLayout mainSubTabLayout;

  @NonNull
  public final AppCompatImageView mainTabPodo;

  @NonNull
  public final ConstraintLayout mainTopNotification;

  @NonNull
  public final InfiniteViewPager mainViewPager;

  @NonNull
  public final InfinityTabLayout mainViewPagerTabLayout;

  @NonNull
  public final NoticePointImageView newsButton;

  @NonNull
  public final StatusBarFrameLayout previewContainer;

  @NonNull
  public final View rightView;

  @NonNull
  public final NoticePointImageView searchButton;

  @NonNull
  public final View secondDividerView;

  @NonNull
  public final FrameLayout sideMenuButton;

  @NonNull
  public final ConstraintLayout sideMenuContainerLayout;

  @NonNull
  public final View thirdDividerView;

  @NonNull
  public final View touchDefence;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvGiftText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final Space underStatusBar;

  @Bindable
  protected MainContentViewModel vm;

  protected MainContentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View firstDividerView, NoticePointImageView giftButton,
      ConstraintLayout horizontalContainerLayout, View horizontalFirstView,
      View horizontalFourthView, View horizontalSecondView, View horizontalThirdView,
      NoticePointImageView iconCampaign, AppCompatImageView imgArrowMore,
      AppCompatImageView imgGiftTextIcon, AppCompatImageView imgThumbnail,
      ShapeableImageView imgUserIcon, AppCompatImageView imgUserIconDefault, View leftView,
      LinearLayoutCompat linearGiftContent, LinearLayoutCompat linearGiftRoot,
      StatusBarConstraintLayout mainContainerLayout, View mainGradientView,
      GroupAnimation mainHeaderGroup, SubTabLayout mainSubTabLayout,
      AppCompatImageView mainTabPodo, ConstraintLayout mainTopNotification,
      InfiniteViewPager mainViewPager, InfinityTabLayout mainViewPagerTabLayout,
      NoticePointImageView newsButton, StatusBarFrameLayout previewContainer, View rightView,
      NoticePointImageView searchButton, View secondDividerView, FrameLayout sideMenuButton,
      ConstraintLayout sideMenuContainerLayout, View thirdDividerView, View touchDefence,
      AppCompatTextView tvDesc, AppCompatTextView tvGiftText, AppCompatTextView tvTitle,
      Space underStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstDividerView = firstDividerView;
    this.giftButton = giftButton;
    this.horizontalContainerLayout = horizontalContainerLayout;
    this.horizontalFirstView = horizontalFirstView;
    this.horizontalFourthView = horizontalFourthView;
    this.horizontalSecondView = horizontalSecondView;
    this.horizontalThirdView = horizontalThirdView;
    this.iconCampaign = iconCampaign;
    this.imgArrowMore = imgArrowMore;
    this.imgGiftTextIcon = imgGiftTextIcon;
    this.imgThumbnail = imgThumbnail;
    this.imgUserIcon = imgUserIcon;
    this.imgUserIconDefault = imgUserIconDefault;
    this.leftView = leftView;
    this.linearGiftContent = linearGiftContent;
    this.linearGiftRoot = linearGiftRoot;
    this.mainContainerLayout = mainContainerLayout;
    this.mainGradientView = mainGradientView;
    this.mainHeaderGroup = mainHeaderGroup;
    this.mainSubTabLayout = mainSubTabLayout;
    this.mainTabPodo = mainTabPodo;
    this.mainTopNotification = mainTopNotification;
    this.mainViewPager = mainViewPager;
    this.mainViewPagerTabLayout = mainViewPagerTabLayout;
    this.newsButton = newsButton;
    this.previewContainer = previewContainer;
    this.rightView = rightView;
    this.searchButton = searchButton;
    this.secondDividerView = secondDividerView;
    this.sideMenuButton = sideMenuButton;
    this.sideMenuContainerLayout = sideMenuContainerLayout;
    this.thirdDividerView = thirdDividerView;
    this.touchDefence = touchDefence;
    this.tvDesc = tvDesc;
    this.tvGiftText = tvGiftText;
    this.tvTitle = tvTitle;
    this.underStatusBar = underStatusBar;
  }

  @Nullable
  public MainContentViewModel getVm() {
    // Returns the last model stored in vm, or null if no model has been stored yet.
    return vm;
  }

  public abstract void setVm(@Nullable MainContentViewModel vm);

  @NonNull
  public static MainContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached from any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater has no container to create layout params for the root.
    // They stay unset until the view is added somewhere. The component is forwarded unchanged
    // along with the layout id.
    return ViewDataBinding.<MainContentFragmentBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.main_content_fragment, null, false, component);
  }

  @NonNull
  public static MainContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null. attachToRoot decides whether the inflated tree is also added to it,
    // and the default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same path as the detached overload, except that root and attachToRoot are passed through, so
    // the top view can get layout params from root.
    return ViewDataBinding.<MainContentFragmentBinding>inflateInternal(inflater, com.tencent.podoteng.R.layout.main_content_fragment, root, attachToRoot, component);
  }

  public static MainContentFragmentBinding bind(@NonNull View view) {
    // Wraps an existing tree inflated from main_content_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainContentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding returned for this layout id is not a MainContentFragmentBinding, the cast
    // throws ClassCastException.
    return (MainContentFragmentBinding)bind(component, view, com.tencent.podoteng.R.layout.main_content_fragment);
  }
}
