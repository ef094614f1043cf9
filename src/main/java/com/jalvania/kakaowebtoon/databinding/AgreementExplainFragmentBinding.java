/*
 * Declares the binding for the agreement explanation layout: one text view field and one bindable
 * title string whose setter is abstract. Static inflate and bind methods create instances for
 * agreement_explain_fragment, and the overloads without a component use DataBindingUtil's default.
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

public abstract class AgreementExplainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAgreementExplainContent;

  /**
   * Protected so the subclass setter can write it; getTitle returns it, and it stays null until
   * setTitle is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * The only view passed in is the content text view; the root is kept by ViewDataBinding.
   */
  protected AgreementExplainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvAgreementExplainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreementExplainContent = tvAgreementExplainContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return this.mTitle;
  }

  @NonNull
  public static AgreementExplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AgreementExplainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementExplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and no attachment.
    return ViewDataBinding.<AgreementExplainFragmentBinding>inflateInternal(inflater, R.layout.agreement_explain_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AgreementExplainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AgreementExplainFragmentBinding>inflateInternal(inflater, R.layout.agreement_explain_fragment, root, attachToRoot, component);
  }

  public static AgreementExplainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementExplainFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for
    // agreement_explain_fragment.
    return (AgreementExplainFragmentBinding)bind(component, view, R.layout.agreement_explain_fragment);
  }
}
