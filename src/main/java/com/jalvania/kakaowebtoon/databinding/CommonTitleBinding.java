/*
 * Data-binding base for the common_title layout: it holds the back image view and the title text
 * view, plus two bindable values, a title string and a click listener. The concrete subclass
 * supplies the setters, which record the change and schedule a rebind; the getters here only read
 * the protected fields. Every static inflate and bind factory ends in a ViewDataBinding call for
 * R.layout.common_title, and the shorter overloads fill in DataBindingUtil's default component.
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

public abstract class CommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCommonTitleBack;

  @NonNull
  public final AppCompatTextView tvCommonTitle;

  @Bindable
  protected String title;

  @Bindable
  protected View.OnClickListener listener;

  protected CommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCommonTitleBack, AppCompatTextView tvCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCommonTitleBack = imgCommonTitleBack;
    this.tvCommonTitle = tvCommonTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    return listener;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates common_title and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, root, attachToRoot, component);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<CommonTitleBinding>inflateInternal(inflater, R.layout.common_title, null, false, component);
  }

  public static CommonTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_title, so the binding produced for it is
    // this type.
    return (CommonTitleBinding)bind(component, view, R.layout.common_title);
  }
}
