/*
 * Holds typed references to the button, agreement checkbox and recycler view of the
 * fragment_young_explain layout, together with a bindable click listener whose setter a subclass
 * must supply. Every static inflate and bind overload without a component looks up the default
 * binding component from DataBindingUtil and passes it to the deprecated overload that takes a
 * component. Those overloads hand the layout resource to ViewDataBinding, which builds the binding
 * for that layout. The view fields are assigned once in the constructor and never reassigned.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

public abstract class FragmentYoungExplainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnYoungExplain;

  @NonNull
  public final CheckBox radioAgreement;

  @NonNull
  public final RecyclerView rvYoungExplain;

  /**
   * Only the abstract setter writes this field and getListener reads it, so the subclass decides
   * when a new value reaches the views.
   */
  @Bindable
  protected View.OnClickListener listener;

  protected FragmentYoungExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnYoungExplain, CheckBox radioAgreement, RecyclerView rvYoungExplain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYoungExplain = btnYoungExplain;
    this.radioAgreement = radioAgreement;
    this.rvYoungExplain = rvYoungExplain;
  }

  /**
   * An implementation must store the listener and schedule a rebind, because writing the field
   * alone updates no view.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  /**
   * With attachToParent false, the new root is returned without being added to parent.
   */
  @NonNull
  public static FragmentYoungExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYoungExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a fragment_young_explain layout, because the deprecated overload
   * casts the result to this type.
   */
  public static FragmentYoungExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYoungExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentYoungExplainBinding>inflateInternal(inflater, R.layout.fragment_young_explain, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYoungExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates a detached root that has no parent to take
    // layout params from.
    return ViewDataBinding.<FragmentYoungExplainBinding>inflateInternal(inflater, R.layout.fragment_young_explain, null, false, component);
  }

  @Deprecated
  public static FragmentYoungExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYoungExplainBinding)bind(component, view, R.layout.fragment_young_explain);
  }
}
