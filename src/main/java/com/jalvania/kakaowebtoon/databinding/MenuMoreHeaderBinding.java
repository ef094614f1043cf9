/*
 * Abstract data-binding holder for menu_more_header that exposes the title text view and two
 * bindable variables: a back click listener and a title held as an Integer. Subclasses implement
 * the setters, and the getters here return the stored fields. Every inflate and bind overload ends
 * in a ViewDataBinding helper, using the default binding component when none is given. The result
 * is then cast to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.tencent.podoteng.R;

public abstract class MenuMoreHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected MenuClickListener mBackClick;

  /**
   * Holds a string resource id, not text; the implementation passes it to setText(int).
   */
  @Bindable
  protected Integer mTitle;

  protected MenuMoreHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  /**
   * Implemented by the subclass, which stores the listener and schedules a rebind.
   */
  public abstract void setBackClick(@Nullable MenuClickListener backClick);

  @Nullable
  public MenuClickListener getBackClick() {
    return mBackClick;
  }

  public abstract void setTitle(@Nullable Integer title);

  @Nullable
  public Integer getTitle() {
    return mTitle;
  }

  @NonNull
  public static MenuMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MenuMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MenuMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through the data binding machinery for this layout id, and the
    // result is cast to this type.
    return ViewDataBinding.<MenuMoreHeaderBinding>inflateInternal(inflater, R.layout.menu_more_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MenuMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the view is returned unattached.
    return ViewDataBinding.<MenuMoreHeaderBinding>inflateInternal(inflater, R.layout.menu_more_header, null, false, component);
  }

  public static MenuMoreHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuMoreHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from menu_more_header.
    return (MenuMoreHeaderBinding)bind(component, view, R.layout.menu_more_header);
  }
}
