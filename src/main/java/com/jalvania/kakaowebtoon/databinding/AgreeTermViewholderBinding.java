/*
 * Declares the binding contract for one term row: three view fields plus three bindable variables
 * (the term item, whether it is selected, and its position). Their setters are abstract, so the
 * subclass decides how each change reaches the views. Static inflate and bind methods create
 * instances for the agree_term_viewholder layout. The overloads without a component fill in
 * DataBindingUtil's default binding component.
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
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.login.TermItem;
import com.tencent.podoteng.R;

public abstract class AgreeTermViewholderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView linkButton;

  @NonNull
  public final AppCompatCheckBox termsAgreeButton;

  @NonNull
  public final AppCompatTextView termsAgreeTextView;

  /**
   * The three bindable fields are protected so subclass setters can write them; each getter
   * returns the stored value, which stays null until its setter is called.
   */
  @Bindable
  protected TermItem.Term mData;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable local fields the binding
   * tracks; the view arguments are already resolved by the caller.
   */
  protected AgreeTermViewholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView linkButton, AppCompatCheckBox termsAgreeButton,
      AppCompatTextView termsAgreeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkButton = linkButton;
    this.termsAgreeButton = termsAgreeButton;
    this.termsAgreeTextView = termsAgreeTextView;
  }

  /**
   * Implementations choose whether setting the term triggers a rebind.
   */
  public abstract void setData(@Nullable TermItem.Term term);

  @Nullable
  public TermItem.Term getData() {
    return this.mData;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return this.mIsSelected;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return this.mPosition;
  }

  @NonNull
  public static AgreeTermViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both entry points
    // inflate the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreeTermViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreeTermViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no attachment, the same as calling the four-argument
    // form with null and false.
    return ViewDataBinding.<AgreeTermViewholderBinding>inflateInternal(inflater, R.layout.agree_term_viewholder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AgreeTermViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreeTermViewholderBinding>inflateInternal(inflater, R.layout.agree_term_viewholder, root, attachToRoot, component);
  }

  public static AgreeTermViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreeTermViewholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding registered for agree_term_viewholder, and the cast assumes
    // that registration yields this type.
    return (AgreeTermViewholderBinding)bind(component, view, R.layout.agree_term_viewholder);
  }
}
