/*
 * Wraps the fragment_main_gift_content_2 layout, whose only exposed view is a ViewPager2, and
 * offers bind and inflate factories. The short overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones. Those pass the layout id to ViewDataBinding and
 * cast the result back to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.podoteng.R;

public abstract class FragmentMainGiftContent2Binding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 vpMainGiftContent;

  /**
   * Stores the pager the subclass found; the field is final, so it stays that same view for the
   * binding's life.
   */
  protected FragmentMainGiftContent2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 vpMainGiftContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpMainGiftContent = vpMainGiftContent;
  }

  public static FragmentMainGiftContent2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainGiftContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the pager comes back detached, and the caller must add it to a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainGiftContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainGiftContent2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from fragment_main_gift_content_2.
    return (FragmentMainGiftContent2Binding)bind(component, view, R.layout.fragment_main_gift_content_2);
  }

  @Deprecated
  @NonNull
  public static FragmentMainGiftContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainGiftContent2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_gift_content_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainGiftContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with no parent and attachToRoot false.
    return (FragmentMainGiftContent2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_gift_content_2, null, false, component);
  }
}
