/*
 * Exposes six views of fragment_main_new_special: a close button, a ScrollHelperRecyclerView, a
 * status bar view, a title ConstraintLayout and two AppCompatTextViews. It creates the binding
 * from a LayoutInflater or from an existing view. Each overload without a component looks up
 * DataBindingUtil's default one and forwards to a deprecated overload. That overload passes the
 * layout id to ViewDataBinding and casts the result to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.tencent.podoteng.R;

public abstract class FragmentMainNewSpecialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final ScrollHelperRecyclerView rvSpecial;

  @NonNull
  public final View statusBarLayer;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Rank label; the subclass rounds its corners when it executes its pending bind.
   */
  @NonNull
  public final AppCompatTextView tvSpecialRank;

  /**
   * Parameters follow the alphabetical order of the fields. A subclass must pass the views in
   * exactly this order: two of them share the AppCompatTextView type, so swapping them would still
   * compile.
   */
  protected FragmentMainNewSpecialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeImageButton,
      ScrollHelperRecyclerView rvSpecial, View statusBarLayer, ConstraintLayout titleLayout,
      AppCompatTextView titleTextView, AppCompatTextView tvSpecialRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageButton = closeImageButton;
    this.rvSpecial = rvSpecial;
    this.statusBarLayer = statusBarLayer;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.tvSpecialRank = tvSpecialRank;
  }

  public static FragmentMainNewSpecialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainNewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainNewSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainNewSpecialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_main_new_special.
    return (FragmentMainNewSpecialBinding)bind(component, view, R.layout.fragment_main_new_special);
  }

  @Deprecated
  @NonNull
  public static FragmentMainNewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainNewSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_new_special, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainNewSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (FragmentMainNewSpecialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_new_special, null, false, component);
  }
}
