/*
 * Declares typed references to the recycler view, ticker button and ticker layout of the special
 * fragment layout, along with static factories for them. The concrete subclass fills the fields
 * through the protected constructor. Each inflate and bind overload passes the
 * main_special_fragment layout id to the library's inflateInternal or bind, using
 * DataBindingUtil's default component when none is given.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.obnevik.kakaowebtoon.app.main.recommend.TickerButton;
import com.tencent.podoteng.R;

public abstract class MainSpecialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ScrollHelperRecyclerView specialRecyclerView;

  @NonNull
  public final TickerButton specialTickerButton;

  @NonNull
  public final ConstraintLayout specialTickerLayout;

  /**
   * The views arrive already cast by the subclass, which passes 0 observed fields.
   */
  protected MainSpecialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollHelperRecyclerView specialRecyclerView, TickerButton specialTickerButton,
      ConstraintLayout specialTickerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialRecyclerView = specialRecyclerView;
    this.specialTickerButton = specialTickerButton;
    this.specialTickerLayout = specialTickerLayout;
  }

  @NonNull
  public static MainSpecialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSpecialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to the library, which decides whether to attach, so no
    // addView is done here.
    return ViewDataBinding.<MainSpecialFragmentBinding>inflateInternal(inflater, R.layout.main_special_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static MainSpecialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSpecialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainSpecialFragmentBinding>inflateInternal(inflater, R.layout.main_special_fragment, null, false, component);
  }

  public static MainSpecialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSpecialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls the inherited bind that takes a layout id, not this overload again, and the
    // result is cast to this type.
    return (MainSpecialFragmentBinding)bind(component, view, R.layout.main_special_fragment);
  }
}
