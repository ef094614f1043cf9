/*
 * Exposes the back button of include_common_title as a final field. The inflate overloads build a
 * tree from that layout, and the bind overloads wrap an existing one. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding with R.layout.include_common_title.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for include_common_title. A title bar with its back button.
 */
public abstract class IncludeCommonTitleBinding extends ViewDataBinding {
  /**
   * Holds whatever view the subclass casts to AppCompatImageButton, so the layout must use that
   * widget under this id.
   */
  @NonNull
  public final AppCompatImageButton back;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected IncludeCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if not null, only supplies
    // layout params.
    return ViewDataBinding.<IncludeCommonTitleBinding>inflateInternal(inflater, R.layout.include_common_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeCommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, the detached case.
    return ViewDataBinding.<IncludeCommonTitleBinding>inflateInternal(inflater, R.layout.include_common_title, null, false, component);
  }

  public static IncludeCommonTitleBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated include_common_title tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout being of this type.
    return (IncludeCommonTitleBinding)bind(component, view, R.layout.include_common_title);
  }
}
