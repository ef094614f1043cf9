/*
 * Callers get an instance from inflate or bind, which hand the account_delete_fragment layout id
 * and a DataBindingComponent to ViewDataBinding; data binding then makes the concrete class
 * registered for that layout. Values reach the views only through the abstract setters, which the
 * subclass implements to store the field, mark it dirty and schedule a rebind. The getters return
 * the last value set, and null before any set.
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

import com.tencent.podoteng.R;

/**
 * Data binding base for account_delete_fragment. Shows the cash that deleting the account forfeits;
 * the delete button is enabled by enable.
 */
public abstract class AccountDeleteFragmentBinding extends ViewDataBinding {
  /**
   * This is the only view exposed as a field; its enabled state follows mEnable.
   */
  @NonNull
  public final AppCompatTextView btnAccountDelete;

  /**
   * The types are boxed so that null can be passed; the subclass shows null as false or as 0.
   */
  @Bindable
  protected Boolean mEnable;

  @Bindable
  protected Long mAddCash;

  @Bindable
  protected Long mEventCash;

  /**
   * _localFieldCount is the number of observable fields that the binding watches; the subclass
   * passes 0.
   */
  protected AccountDeleteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAccountDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccountDelete = btnAccountDelete;
  }

  /**
   * Values must be set through these setters, not by writing the fields, or the views are never
   * refreshed.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  @Nullable
  public Boolean getEnable() {
    return this.mEnable;
  }

  public abstract void setAddCash(@Nullable Long addCash);

  @Nullable
  public Long getAddCash() {
    return this.mAddCash;
  }

  public abstract void setEventCash(@Nullable Long eventCash);

  @Nullable
  public Long getEventCash() {
    return this.mEventCash;
  }

  /**
   * With attachToRoot true the inflated view is added to root, as with LayoutInflater.
   */
  @NonNull
  public static AccountDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the plain overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static AccountDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountDeleteFragmentBinding>inflateInternal(inflater, R.layout.account_delete_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AccountDeleteFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AccountDeleteFragmentBinding>inflateInternal(inflater, R.layout.account_delete_fragment, null, false, component);
  }

  /**
   * bind attaches to a view already inflated from account_delete_fragment instead of inflating a
   * new one.
   */
  public static AccountDeleteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountDeleteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AccountDeleteFragmentBinding)bind(component, view, R.layout.account_delete_fragment);
  }
}
