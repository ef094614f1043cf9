/*
 * Declares the binding for a hint layout with a LinearLayoutCompat root, a title text and a sure
 * text used as a button, plus a bindable click listener. The concrete subclass implements
 * setListener and assigns the listener to btnHintSure whenever it changes. Instances come from
 * inflate for a new view tree or from bind for one already inflated. Overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class CommonBottomHintDialogFragment2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnHintSure;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView tvHintTitle;

  /**
   * Read by getListener. The subclass sets it and assigns it to btnHintSure in the next binding
   * pass, so a click on the sure text reaches whichever listener was set last.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * View arguments come in this order: sure text, root, title. The subclass passes them from
   * bindings slots 1, 0 and 2.
   */
  protected CommonBottomHintDialogFragment2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnHintSure, LinearLayoutCompat rootLayout,
      AppCompatTextView tvHintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHintSure = btnHintSure;
    this.rootLayout = rootLayout;
    this.tvHintTitle = tvHintTitle;
  }

  /**
   * The subclass stores the listener, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static CommonBottomHintDialogFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBottomHintDialogFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to it.
    return ViewDataBinding.<CommonBottomHintDialogFragment2Binding>inflateInternal(inflater, R.layout.common_bottom_hint_dialog_fragment_2, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBottomHintDialogFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBottomHintDialogFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no layout parameters until a container adds it.
    return ViewDataBinding.<CommonBottomHintDialogFragment2Binding>inflateInternal(inflater, R.layout.common_bottom_hint_dialog_fragment_2, null, false, component);
  }

  public static CommonBottomHintDialogFragment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBottomHintDialogFragment2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps views already inflated from this layout and casts the resulting binding to this type.
    return (CommonBottomHintDialogFragment2Binding)bind(component, view, R.layout.common_bottom_hint_dialog_fragment_2);
  }
}
