/*
 * Base binding for the login_popup_dialog_fragment layout, holding thirteen typed view references
 * that a subclass passes in already found. The public inflate and bind overloads add
 * DataBindingUtil's default component and forward to the deprecated overloads that take a
 * component. Those give the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The fields are final and are assigned only in the constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.SettingUnderlineTextView;
import com.tencent.podoteng.R;

public abstract class LoginPopupDialogFragmentBinding extends ViewDataBinding {
  /**
   * Declared as an image view despite its name.
   */
  @NonNull
  public final AppCompatImageView closeTextView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final RelativeLayout loadingLayout;

  /**
   * A CheckBox; on each binding pass the subclass passes it to ViewUtils.setDrawableSize.
   */
  @NonNull
  public final CheckBox radioAgreement;

  @NonNull
  public final SettingUnderlineTextView signinOtherTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvHint0;

  @NonNull
  public final View viewCheckClick;

  /**
   * Views are matched by position, and several share a type that the compiler cannot tell apart:
   * two Guidelines, two AppCompatImageViews and three AppCompatTextViews. This parameter order
   * must stay in step with the casts in the subclass.
   */
  protected LoginPopupDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeTextView, LinearLayout containerLayout,
      ConstraintLayout contentLayout, Guideline guideLineLeft, Guideline guideLineRight,
      AppCompatImageView ivLoading, RelativeLayout loadingLayout, CheckBox radioAgreement,
      SettingUnderlineTextView signinOtherTextView, AppCompatTextView titleTextView,
      AppCompatTextView tvHint, AppCompatTextView tvHint0, View viewCheckClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTextView = closeTextView;
    this.containerLayout = containerLayout;
    this.contentLayout = contentLayout;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.ivLoading = ivLoading;
    this.loadingLayout = loadingLayout;
    this.radioAgreement = radioAgreement;
    this.signinOtherTextView = signinOtherTextView;
    this.titleTextView = titleTextView;
    this.tvHint = tvHint;
    this.tvHint0 = tvHint0;
    this.viewCheckClick = viewCheckClick;
  }

  @NonNull
  public static LoginPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LoginPopupDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties this class to login_popup_dialog_fragment.
    return ViewDataBinding.<LoginPopupDialogFragmentBinding>inflateInternal(inflater, R.layout.login_popup_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginPopupDialogFragmentBinding>inflateInternal(inflater, R.layout.login_popup_dialog_fragment, null, false, component);
  }

  @Deprecated
  public static LoginPopupDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind call is cast to this type.
    return (LoginPopupDialogFragmentBinding)bind(component, view, R.layout.login_popup_dialog_fragment);
  }
}
