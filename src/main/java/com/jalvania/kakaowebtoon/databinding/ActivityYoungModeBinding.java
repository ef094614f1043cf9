/*
 * Abstract data binding for activity_young_mode with one public view, rootYoung, plus static
 * creation methods. The short inflate and bind overloads add DataBindingUtil's default component
 * and delegate to the deprecated ones. Those call ViewDataBinding's inflateInternal or static bind
 * with this layout id.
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
 * Data binding base for activity_young_mode. hosts the screen's fragment in rootYoung.
 */
public abstract class ActivityYoungModeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootYoung;

  /**
   * Stores the view passed by the subclass; the field is final, so it cannot be swapped after
   * construction.
   */
  protected ActivityYoungModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootYoung) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootYoung = rootYoung;
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload rather than the three-argument one, ending with a null
    // parent and attach false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, R.layout.activity_young_mode, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, R.layout.activity_young_mode, null, false, component);
  }

  public static ActivityYoungModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Inherited static bind with the layout id, with the result cast to this type.
    return (ActivityYoungModeBinding)bind(component, view, R.layout.activity_young_mode);
  }
}
