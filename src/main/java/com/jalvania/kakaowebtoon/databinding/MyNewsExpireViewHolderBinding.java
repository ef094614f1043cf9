/*
 * Declares typed references to two groups of views in my_news_expire_view_holder, a cash group and
 * a ticket group. Each group has a container layout, an amount text and an expiry text. A bindable
 * MyNewsExpireItem named data sits alongside them. Static bind and inflate entry points follow one
 * pattern: the overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones. Those cast what ViewDataBinding's bind or inflateInternal returns for this
 * layout id. getData reads the protected field, and the subclass implements setData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.news.my.MyNewsExpireItem;
import com.tencent.podoteng.R;

@SuppressWarnings("unchecked")
public abstract class MyNewsExpireViewHolderBinding extends ViewDataBinding {
  /**
   * executeBindings in MyNewsExpireViewHolderBindingImpl writes nothing into these six views, so
   * their content comes from whoever holds the references.
   */
  @NonNull
  public final AppCompatTextView cashAmount;

  @NonNull
  public final AppCompatTextView cashExpired;

  @NonNull
  public final ConstraintLayout cashLayout;

  @NonNull
  public final AppCompatTextView ticketAmount;

  @NonNull
  public final AppCompatTextView ticketExpired;

  @NonNull
  public final ConstraintLayout ticketLayout;

  /**
   * Holds the item setData last stored; null until then.
   */
  @Bindable
  protected MyNewsExpireItem data;

  protected MyNewsExpireViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cashAmount, AppCompatTextView cashExpired, ConstraintLayout cashLayout,
      AppCompatTextView ticketAmount, AppCompatTextView ticketExpired,
      ConstraintLayout ticketLayout) {
    // ViewDataBinding sizes its array of observable-field listeners from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashAmount = cashAmount;
    this.cashExpired = cashExpired;
    this.cashLayout = cashLayout;
    this.ticketAmount = ticketAmount;
    this.ticketExpired = ticketExpired;
    this.ticketLayout = ticketLayout;
  }

  public static MyNewsExpireViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyNewsExpireViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MyNewsExpireItem getData() {
    return data;
  }

  /**
   * Subclasses decide what storing the item triggers; MyNewsExpireViewHolderBindingImpl only
   * assigns the field.
   */
  public abstract void setData(@Nullable MyNewsExpireItem data);

  @Deprecated
  public static MyNewsExpireViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (MyNewsExpireViewHolderBinding)bind(bindingComponent, view, R.layout.my_news_expire_view_holder);
  }

  @Deprecated
  @NonNull
  public static MyNewsExpireViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout params and the view is returned unattached.
    return (MyNewsExpireViewHolderBinding)inflateInternal(inflater, R.layout.my_news_expire_view_holder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MyNewsExpireViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyNewsExpireViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached view with no parent layout params.
    return (MyNewsExpireViewHolderBinding)inflateInternal(inflater, R.layout.my_news_expire_view_holder, null, false, bindingComponent);
  }
}
