/*
 * Exposes the two images, two text views and the root ConstraintLayout of include_ad_basic_layout
 * as final fields, set once by the subclass constructor. Unlike layouts whose root stays private,
 * the root here is also the public adRootLayout field. The inflate overloads build the tree from
 * the layout, and the bind overloads wrap an existing one. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for include_ad_basic_layout. An ad banner: image, title, subtitle and arrow.
 */
public abstract class IncludeAdBasicLayoutBinding extends ViewDataBinding {
  /**
   * The subclass casts each found view to the type of its field, so the layout must hold that
   * widget type under the matching id.
   */
  @NonNull
  public final AppCompatImageView adArrow;

  @NonNull
  public final AppCompatImageView adImage;

  /**
   * This is the same view as the binding's root, which the subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout adRootLayout;

  @NonNull
  public final AppCompatTextView adSubTitle;

  @NonNull
  public final AppCompatTextView adTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The five views are stored
   * in parameter order.
   */
  protected IncludeAdBasicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adArrow, AppCompatImageView adImage, ConstraintLayout adRootLayout,
      AppCompatTextView adSubTitle, AppCompatTextView adTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adArrow = adArrow;
    this.adImage = adImage;
    this.adRootLayout = adRootLayout;
    this.adSubTitle = adSubTitle;
    this.adTitle = adTitle;
  }

  @NonNull
  public static IncludeAdBasicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAdBasicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so adRootLayout comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAdBasicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if not null, only supplies
    // layout params.
    return ViewDataBinding.<IncludeAdBasicLayoutBinding>inflateInternal(inflater, R.layout.include_ad_basic_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeAdBasicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, the detached case.
    return ViewDataBinding.<IncludeAdBasicLayoutBinding>inflateInternal(inflater, R.layout.include_ad_basic_layout, null, false, component);
  }

  public static IncludeAdBasicLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated include_ad_basic_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAdBasicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout being of this type.
    return (IncludeAdBasicLayoutBinding)bind(component, view, R.layout.include_ad_basic_layout);
  }
}
