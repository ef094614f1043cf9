/*
 * Declares the two views and the one bindable variable of the account_explain_fragment layout,
 * along with static factories that inflate the layout or wrap it. Every inflate and bind overload
 * ends in a call that passes the account_explain_fragment layout id, and uses DataBindingUtil's
 * default component when none is given. setChecked is abstract, so the subclass for this layout
 * stores the value in mChecked and updates the views. getChecked reads that same field back.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for account_explain_fragment. The agreement box (checked, both ways) enables
 * the button that goes on to deleting the account.
 */
public abstract class AccountExplainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox boxAccountExplain;

  @NonNull
  public final AppCompatTextView btnAccountExplain;

  @Bindable
  protected ObservableBoolean mChecked;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for this binding.
   */
  protected AccountExplainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox boxAccountExplain,
      AppCompatTextView btnAccountExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxAccountExplain = boxAccountExplain;
    this.btnAccountExplain = btnAccountExplain;
  }

  /**
   * A null argument is allowed and means no observable is bound.
   */
  public abstract void setChecked(@Nullable ObservableBoolean checked);

  @Nullable
  public ObservableBoolean getChecked() {
    return this.mChecked;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static AccountExplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static AccountExplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountExplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads pass the same layout id, so the result always matches this binding
    // type.
    return ViewDataBinding.<AccountExplainFragmentBinding>inflateInternal(inflater, R.layout.account_explain_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountExplainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountExplainFragmentBinding>inflateInternal(inflater, R.layout.account_explain_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from account_explain_fragment, because that layout id decides
   * which binding is built for it.
   */
  public static AccountExplainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountExplainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountExplainFragmentBinding)bind(component, view, R.layout.account_explain_fragment);
  }
}
