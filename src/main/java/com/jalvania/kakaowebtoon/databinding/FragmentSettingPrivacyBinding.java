/*
 * Declares the typed holder for the privacy settings layout. Its image, container, switch and text
 * views are public final fields, each filled once by a subclass constructor from the inflated
 * layout. Static bind and inflate overloads give callers an instance. The overloads without a
 * component argument supply the default component and forward the call. Those with a component
 * pass the fragment_setting_privacy layout id to the base class and cast its result. No variables
 * or bindable values are declared, so callers read and change the views directly.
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

import com.obnevik.kakaowebtoon.customview.widget.TintedSwitch;
import com.tencent.podoteng.R;

public abstract class FragmentSettingPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgPrivacyIcon01;

  @NonNull
  public final AppCompatImageView imgPrivacyIcon02;

  @NonNull
  public final AppCompatImageView imgPrivacyIcon03;

  @NonNull
  public final AppCompatImageView imgPrivacyIcon04;

  @NonNull
  public final AppCompatImageView imgPrivacyIcon05;

  @NonNull
  public final AppCompatImageView imgPrivacyIcon06;

  @NonNull
  public final AppCompatImageView imgPrivacyIcon07;

  @NonNull
  public final AppCompatImageView imgPrivacyIcon08;

  /**
   * The numbered containers are separate fields rather than an array, so any code that handles all
   * eight must name each one.
   */
  @NonNull
  public final ConstraintLayout privacy01;

  @NonNull
  public final ConstraintLayout privacy02;

  @NonNull
  public final ConstraintLayout privacy03;

  @NonNull
  public final ConstraintLayout privacy04;

  @NonNull
  public final ConstraintLayout privacy05;

  @NonNull
  public final ConstraintLayout privacy06;

  @NonNull
  public final ConstraintLayout privacy07;

  @NonNull
  public final ConstraintLayout privacy08;

  @NonNull
  public final ConstraintLayout privacyPerson;

  @NonNull
  public final ConstraintLayout privacyPersonDown;

  @NonNull
  public final ConstraintLayout privacySystem;

  /**
   * Declared with the TintedSwitch type, so callers can use that class's own methods without a
   * cast.
   */
  @NonNull
  public final TintedSwitch switchPrivacyAd;

  @NonNull
  public final TintedSwitch switchPrivacyRecommend;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvPrivacyAd;

  @NonNull
  public final AppCompatTextView tvPrivacyAdSummary;

  @NonNull
  public final AppCompatTextView tvPrivacyCameraTitle;

  @NonNull
  public final AppCompatTextView tvPrivacyDes;

  @NonNull
  public final AppCompatTextView tvPrivacyRecommend;

  @NonNull
  public final AppCompatTextView tvPrivacyRecommendSummary;

  @NonNull
  public final AppCompatTextView tvPrivacyRecommendTitle;

  @NonNull
  public final AppCompatTextView tvPrivacySetting;

  @NonNull
  public final AppCompatTextView tvPrivacySummary01;

  @NonNull
  public final AppCompatTextView tvPrivacySummary02;

  @NonNull
  public final AppCompatTextView tvPrivacySummary03;

  @NonNull
  public final AppCompatTextView tvPrivacySummary04;

  @NonNull
  public final AppCompatTextView tvPrivacySummary05;

  @NonNull
  public final AppCompatTextView tvPrivacySummary06;

  @NonNull
  public final AppCompatTextView tvPrivacySummary07;

  @NonNull
  public final AppCompatTextView tvPrivacySummary08;

  /**
   * Declared as a plain View, so any view class in the layout fits here, and callers that need
   * more must cast it themselves.
   */
  @NonNull
  public final View viewClickRecommend;

  /**
   * Parameters are positional and many share a type. Two same-typed views passed in the wrong
   * order still compile but end up in each other's fields. _localFieldCount goes to the base
   * class, which uses it to size its tracking of observable fields.
   */
  protected FragmentSettingPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPrivacyIcon01, AppCompatImageView imgPrivacyIcon02,
      AppCompatImageView imgPrivacyIcon03, AppCompatImageView imgPrivacyIcon04,
      AppCompatImageView imgPrivacyIcon05, AppCompatImageView imgPrivacyIcon06,
      AppCompatImageView imgPrivacyIcon07, AppCompatImageView imgPrivacyIcon08,
      ConstraintLayout privacy01, ConstraintLayout privacy02, ConstraintLayout privacy03,
      ConstraintLayout privacy04, ConstraintLayout privacy05, ConstraintLayout privacy06,
      ConstraintLayout privacy07, ConstraintLayout privacy08, ConstraintLayout privacyPerson,
      ConstraintLayout privacyPersonDown, ConstraintLayout privacySystem,
      TintedSwitch switchPrivacyAd, TintedSwitch switchPrivacyRecommend, AppCompatTextView title,
      AppCompatTextView tvPrivacyAd, AppCompatTextView tvPrivacyAdSummary,
      AppCompatTextView tvPrivacyCameraTitle, AppCompatTextView tvPrivacyDes,
      AppCompatTextView tvPrivacyRecommend, AppCompatTextView tvPrivacyRecommendSummary,
      AppCompatTextView tvPrivacyRecommendTitle, AppCompatTextView tvPrivacySetting,
      AppCompatTextView tvPrivacySummary01, AppCompatTextView tvPrivacySummary02,
      AppCompatTextView tvPrivacySummary03, AppCompatTextView tvPrivacySummary04,
      AppCompatTextView tvPrivacySummary05, AppCompatTextView tvPrivacySummary06,
      AppCompatTextView tvPrivacySummary07, AppCompatTextView tvPrivacySummary08,
      View viewClickRecommend) {
    // The base class is initialised first, and only then are the view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPrivacyIcon01 = imgPrivacyIcon01;
    this.imgPrivacyIcon02 = imgPrivacyIcon02;
    this.imgPrivacyIcon03 = imgPrivacyIcon03;
    this.imgPrivacyIcon04 = imgPrivacyIcon04;
    this.imgPrivacyIcon05 = imgPrivacyIcon05;
    this.imgPrivacyIcon06 = imgPrivacyIcon06;
    this.imgPrivacyIcon07 = imgPrivacyIcon07;
    this.imgPrivacyIcon08 = imgPrivacyIcon08;
    this.privacy01 = privacy01;
    this.privacy02 = privacy02;
    this.privacy03 = privacy03;
    this.privacy04 = privacy04;
    this.privacy05 = privacy05;
    this.privacy06 = privacy06;
    this.privacy07 = privacy07;
    this.privacy08 = privacy08;
    this.privacyPerson = privacyPerson;
    this.privacyPersonDown = privacyPersonDown;
    this.privacySystem = privacySystem;
    this.switchPrivacyAd = switchPrivacyAd;
    this.switchPrivacyRecommend = switchPrivacyRecommend;
    this.title = title;
    this.tvPrivacyAd = tvPrivacyAd;
    this.tvPrivacyAdSummary = tvPrivacyAdSummary;
    this.tvPrivacyCameraTitle = tvPrivacyCameraTitle;
    this.tvPrivacyDes = tvPrivacyDes;
    this.tvPrivacyRecommend = tvPrivacyRecommend;
    this.tvPrivacyRecommendSummary = tvPrivacyRecommendSummary;
    this.tvPrivacyRecommendTitle = tvPrivacyRecommendTitle;
    this.tvPrivacySetting = tvPrivacySetting;
    this.tvPrivacySummary01 = tvPrivacySummary01;
    this.tvPrivacySummary02 = tvPrivacySummary02;
    this.tvPrivacySummary03 = tvPrivacySummary03;
    this.tvPrivacySummary04 = tvPrivacySummary04;
    this.tvPrivacySummary05 = tvPrivacySummary05;
    this.tvPrivacySummary06 = tvPrivacySummary06;
    this.tvPrivacySummary07 = tvPrivacySummary07;
    this.tvPrivacySummary08 = tvPrivacySummary08;
    this.viewClickRecommend = viewClickRecommend;
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSettingPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call returns a general ViewDataBinding, so the result is cast to this class.
    return (FragmentSettingPrivacyBinding)bind(component, view, R.layout.fragment_setting_privacy);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and builds the binding for it in one step; its
    // general return type is why the cast is needed.
    return (FragmentSettingPrivacyBinding)inflateInternal(inflater, R.layout.fragment_setting_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned view has no parent, and the layout params on
    // the layout's root element are not applied.
    return (FragmentSettingPrivacyBinding)inflateInternal(inflater, R.layout.fragment_setting_privacy, null, false, component);
  }
}
