/*
 * Declares the binding for a share layout holding a cancel text, a title text and five image
 * views, each exposed as a public final field, plus a bindable click listener. setListener is left
 * abstract, and getListener returns the stored value. Instances come from inflate, which builds
 * the layout's views, or from bind, which wraps views already inflated from it. Overloads without
 * a component fall back to DataBindingUtil's default component and delegate to the deprecated
 * overloads that accept one.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class CommonBottomShareDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnShareCancel;

  @NonNull
  public final AppCompatImageView imgShareFriend;

  @NonNull
  public final AppCompatImageView imgShareMore;

  @NonNull
  public final AppCompatImageView imgShareQQ;

  @NonNull
  public final AppCompatImageView imgShareWB;

  @NonNull
  public final AppCompatImageView imgShareWX;

  @NonNull
  public final AppCompatTextView tvShareTitle;

  /**
   * Null until a subclass's setListener stores a value; getListener hands back whatever was stored
   * last.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * The seven views are assigned by position. The five image views share one type, so swapping two
   * of them in a call would still compile but point each field at the wrong view.
   */
  protected CommonBottomShareDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnShareCancel, AppCompatImageView imgShareFriend,
      AppCompatImageView imgShareMore, AppCompatImageView imgShareQQ, AppCompatImageView imgShareWB,
      AppCompatImageView imgShareWX, AppCompatTextView tvShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareCancel = btnShareCancel;
    this.imgShareFriend = imgShareFriend;
    this.imgShareMore = imgShareMore;
    this.imgShareQQ = imgShareQQ;
    this.imgShareWB = imgShareWB;
    this.imgShareWX = imgShareWX;
    this.tvShareTitle = tvShareTitle;
  }

  /**
   * A subclass decides how the stored listener reaches the views.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static CommonBottomShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form: with attachToRoot true the new tree is added to root, otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBottomShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from the share layout and returns its binding.
    return ViewDataBinding.<CommonBottomShareDialogFragmentBinding>inflateInternal(inflater, R.layout.common_bottom_share_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBottomShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBottomShareDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a container until one
    // adds it.
    return ViewDataBinding.<CommonBottomShareDialogFragmentBinding>inflateInternal(inflater, R.layout.common_bottom_share_dialog_fragment, null, false, component);
  }

  public static CommonBottomShareDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBottomShareDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for view built against this layout id, cast to this type.
    return (CommonBottomShareDialogFragmentBinding)bind(component, view, R.layout.common_bottom_share_dialog_fragment);
  }
}
