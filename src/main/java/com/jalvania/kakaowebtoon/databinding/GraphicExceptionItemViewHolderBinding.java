/*
 * Exposes the icon and text views of the graphic_exception_item_view_holder layout and holds one
 * bindable GraphicExceptionData value. The static inflate and bind overloads all lead into
 * ViewDataBinding with that layout id, using the default component unless one is given. The
 * library supplies the concrete subclass that implements setData.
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

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;
import com.tencent.podoteng.R;

public abstract class GraphicExceptionItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Current data item, null until setData runs; the subclass reads its status during each binding
   * pass.
   */
  @Bindable
  protected GraphicItem.GraphicExceptionData mData;

  protected GraphicExceptionItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.text = text;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind as well as store it.
   */
  public abstract void setData(@Nullable GraphicItem.GraphicExceptionData data);

  @Nullable
  public GraphicItem.GraphicExceptionData getData() {
    return mData;
  }

  @NonNull
  public static GraphicExceptionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicExceptionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicExceptionItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GraphicExceptionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the shorter ones only fill in the parent, the attach flag
    // or the component.
    return ViewDataBinding.<GraphicExceptionItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_exception_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GraphicExceptionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphicExceptionItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_exception_item_view_holder, null, false, component);
  }

  @Deprecated
  public static GraphicExceptionItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for the view.
    return (GraphicExceptionItemViewHolderBinding)bind(component, view, R.layout.graphic_exception_item_view_holder);
  }
}
