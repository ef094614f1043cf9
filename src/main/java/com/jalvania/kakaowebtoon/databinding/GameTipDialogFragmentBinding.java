/*
 * Holds typed references to the six views of the game tip dialog layout and offers static bind and
 * inflate entry points for it. Each overload without a component argument fetches the default
 * DataBindingComponent and forwards to its deprecated twin. That twin calls the ViewDataBinding
 * base helper with R.layout.game_tip_dialog_fragment and casts the result to this type. The layout
 * declares no variables, so the binding carries view references only.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class GameTipDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView apkPackageBig;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView hasPlayed;

  @NonNull
  public final AppCompatTextView like;

  @NonNull
  public final AppCompatTextView noInterest;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Five parameters share the type AppCompatTextView, so swapping two of them still compiles but
   * wires the fields to the wrong views; the subclass must pass them in exactly this order.
   */
  protected GameTipDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView apkPackageBig, AppCompatImageView close, AppCompatTextView hasPlayed,
      AppCompatTextView like, AppCompatTextView noInterest, AppCompatTextView title) {
    // The base constructor runs first with the root view and the count of observed fields; the
    // view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.apkPackageBig = apkPackageBig;
    this.close = close;
    this.hasPlayed = hasPlayed;
    this.like = like;
    this.noInterest = noInterest;
    this.title = title;
  }

  public static GameTipDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as an Object.
   *
   * @deprecated Use {@link #bind(android.view.View)} instead
   */
  @Deprecated
  public static GameTipDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base helper create the binding class registered for that layout; the
    // cast assumes that class is this type or a subclass.
    return (GameTipDialogFragmentBinding) bind(component, view, R.layout.game_tip_dialog_fragment);
  }

  @NonNull
  public static GameTipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameTipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as an Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static GameTipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root still supplies layout parameters but
    // the inflated view is not added to it.
    return (GameTipDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_tip_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * The component is a DataBindingComponent passed as an Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static GameTipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout parameters
    // are not resolved against any parent.
    return (GameTipDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_tip_dialog_fragment, null, false, component);
  }
}
