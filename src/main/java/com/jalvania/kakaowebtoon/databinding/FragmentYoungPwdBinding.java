/*
 * Holds typed references to the views of the fragment_young_pwd layout, including a password
 * input, a button, a password text, the title and subtitle, and the included common title as its
 * own binding. It also holds a bindable click listener whose setter a subclass must supply. The
 * static inflate and bind overloads resolve the default binding component and delegate to
 * deprecated overloads that pass the layout resource id to ViewDataBinding. The fields are set
 * once in the constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.PwdInputView;
import com.tencent.podoteng.R;

public abstract class FragmentYoungPwdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnYoungMode;

  /**
   * The included title is exposed as a nested binding, so callers can reach its own views and
   * variables through it.
   */
  @NonNull
  public final CommonTitleBinding commonTitle;

  @NonNull
  public final PwdInputView pwdYoungModel;

  @NonNull
  public final AppCompatTextView tvYoungModePwd;

  @NonNull
  public final AppCompatTextView tvYoungModeSubTitle;

  @NonNull
  public final AppCompatTextView tvYoungModeTitle;

  /**
   * Only the abstract setter writes this field, so the subclass decides which views receive it and
   * when.
   */
  @Bindable
  protected View.OnClickListener listener;

  /**
   * The order of the view parameters must match the order in which the subclass passes them from
   * its slot array.
   */
  protected FragmentYoungPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnYoungMode, CommonTitleBinding commonTitle, PwdInputView pwdYoungModel,
      AppCompatTextView tvYoungModePwd, AppCompatTextView tvYoungModeSubTitle,
      AppCompatTextView tvYoungModeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYoungMode = btnYoungMode;
    this.commonTitle = commonTitle;
    this.pwdYoungModel = pwdYoungModel;
    this.tvYoungModePwd = tvYoungModePwd;
    this.tvYoungModeSubTitle = tvYoungModeSubTitle;
    this.tvYoungModeTitle = tvYoungModeTitle;
  }

  /**
   * An implementation must store the value and request a rebind before any view sees it.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  @NonNull
  public static FragmentYoungPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYoungPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_young_pwd layout, because the deprecated overload
   * casts the result to this type.
   */
  public static FragmentYoungPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYoungPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentYoungPwdBinding>inflateInternal(inflater, R.layout.fragment_young_pwd, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYoungPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached root.
    return ViewDataBinding.<FragmentYoungPwdBinding>inflateInternal(inflater, R.layout.fragment_young_pwd, null, false, component);
  }

  @Deprecated
  public static FragmentYoungPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYoungPwdBinding)bind(component, view, R.layout.fragment_young_pwd);
  }
}
