/*
 * Declares the four views of the event reward list dialog (close button, root layout, list and
 * title) and the static factories that create a binding for dialog_event_reward_list. The inflate
 * and bind overloads that take no component supply DataBindingUtil's default component. They
 * forward to the deprecated overloads, which call into ViewDataBinding with the layout ID.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

/**
 * Data binding base for dialog_event_reward_list. The event's rewards.
 */
public abstract class DialogEventRewardListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  /**
   * The dialog's root ConstraintLayout; the implementation passes bindings[0], the root slot,
   * here.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The assignment order is free, but each final field must be set exactly once before the
   * constructor returns.
   */
  protected DialogEventRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose, ConstraintLayout rootView, RecyclerView rvRoot,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.rootView = rootView;
    this.rvRoot = rvRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEventRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEventRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEventRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEventRewardListBinding>inflateInternal(inflater, R.layout.dialog_event_reward_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEventRewardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogEventRewardListBinding>inflateInternal(inflater, R.layout.dialog_event_reward_list, null, false, component);
  }

  public static DialogEventRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEventRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEventRewardListBinding)bind(component, view, R.layout.dialog_event_reward_list);
  }
}
