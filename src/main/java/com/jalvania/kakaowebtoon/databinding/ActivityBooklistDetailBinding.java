/*
 * Exposes the single FrameLayout of activity_booklist_detail, along with static factories that
 * inflate that layout or wrap an existing view of it. Each inflate and bind path ends in a call
 * that carries the activity_booklist_detail layout id, so the binding it returns always belongs to
 * this layout. When no binding component is passed, DataBindingUtil's default one is used. The
 * class has no bindable variables, so its subclass only keeps the dirty-flag cycle.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for activity_booklist_detail. hosts the screen's fragment in
 * fragmentContainerLayout.
 */
public abstract class ActivityBooklistDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainerLayout;

  /**
   * _localFieldCount sets how many observable slots the base class keeps; the subclass passes 0
   * because there is nothing to watch.
   */
  protected ActivityBooklistDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerLayout = fragmentContainerLayout;
  }

  /**
   * attachToRoot true adds the new layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ActivityBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() to the view tree.
   */
  @NonNull
  public static ActivityBooklistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBooklistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBooklistDetailBinding>inflateInternal(inflater, R.layout.activity_booklist_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBooklistDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBooklistDetailBinding>inflateInternal(inflater, R.layout.activity_booklist_detail, null, false, component);
  }

  /**
   * Expects a view inflated from activity_booklist_detail, because that layout id selects the
   * binding returned.
   */
  public static ActivityBooklistDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBooklistDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBooklistDetailBinding)bind(component, view, R.layout.activity_booklist_detail);
  }
}
