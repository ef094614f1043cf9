/*
 * Declares the data-binding class for the cash-add agreement layout. It exposes one text view and
 * no bindable variables. Each static inflate and bind overload names the same layout resource and
 * delegates to ViewDataBinding helpers. The overloads without a component argument fall through to
 * the deprecated ones using the default component from DataBindingUtil. The returned object is an
 * instance of the binding class the library maps to this layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class CashAddAgreementBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAddCashAgreement;

  /**
   * The subclass passes the text view already cast. _localFieldCount is the number of observable
   * fields this binding tracks.
   */
  protected CashAddAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAddCashAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddCashAgreement = tvAddCashAgreement;
  }

  @NonNull
  public static CashAddAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashAddAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The generic cast requires the binding created for this layout to be this class or a
    // subclass.
    return ViewDataBinding.<CashAddAgreementBinding>inflateInternal(inflater, R.layout.cash_add_agreement, null, false, component);
  }

  @NonNull
  public static CashAddAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashAddAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is honoured by the library call itself, unlike the view-binding classes that
    // attach by hand.
    return ViewDataBinding.<CashAddAgreementBinding>inflateInternal(inflater, R.layout.cash_add_agreement, root, attachToRoot, component);
  }

  public static CashAddAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashAddAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind creates the binding for this layout id from an existing view. The
    // result is cast to this type.
    return (CashAddAgreementBinding)bind(component, view, R.layout.cash_add_agreement);
  }
}
