/*
 * Holds the viewer menu layout's two image buttons and offers the inflate and bind entry points
 * for that layout. Each short overload fills in DataBindingUtil's default component and calls the
 * longer one. The longer one hands the viewer_menu_view layout id to ViewDataBinding. The concrete
 * subclass passes the found buttons through the protected constructor.
 */
package com.obnevik.kakaowebtoon.customview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obnevik.kakaowebtoon.customview.R;

/**
 * Binding for viewer_menu_view, built as ViewerMenuViewBindingImpl through DataBinderMapperImpl.
 */
public abstract class ViewerMenuViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton viewerCommentButton;

  @NonNull
  public final AppCompatImageButton viewerRunButton;

  /**
   * The buttons arrive already found in the inflated layout, so the fields are final and set once.
   * _localFieldCount passes to ViewDataBinding unchanged.
   */
  protected ViewerMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton viewerCommentButton,
      AppCompatImageButton viewerRunButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewerCommentButton = viewerCommentButton;
    this.viewerRunButton = viewerRunButton;
  }

  /**
   * root may be null. attachToRoot has LayoutInflater's meaning: when true, the inflated view is
   * added to root.
   */
  @NonNull
  public static ViewerMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument goes to ViewDataBinding as given; the non-deprecated overloads pass
    // the default component.
    return ViewDataBinding.<ViewerMenuViewBinding>inflateInternal(inflater, R.layout.viewer_menu_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewerMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<ViewerMenuViewBinding>inflateInternal(inflater, R.layout.viewer_menu_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from viewer_menu_view; the cast holds only for that layout.
   */
  public static ViewerMenuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewerMenuViewBinding)bind(component, view, R.layout.viewer_menu_view);
  }
}
