/*
 * Declares the data-binding base for the item_booklist_custom layout, whose only handle is a
 * ScrollHelperRecyclerView. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id, and the binding component defaults to DataBindingUtil's default. The concrete
 * subclass performs the view lookup and passes the result to this constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.tencent.podoteng.R;

public abstract class ItemBooklistCustomBinding extends ViewDataBinding {
  @NonNull
  public final ScrollHelperRecyclerView rvBooklistComics;

  /**
   * The recycler view arrives already found; the constructor only stores it alongside the base
   * state.
   */
  protected ItemBooklistCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollHelperRecyclerView rvBooklistComics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBooklistComics = rvBooklistComics;
  }

  @NonNull
  public static ItemBooklistCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBooklistCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The given component is passed through unchanged with a null root and no attachment.
    return ViewDataBinding.<ItemBooklistCustomBinding>inflateInternal(inflater, R.layout.item_booklist_custom, null, false, component);
  }

  public static ItemBooklistCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBooklistCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_booklist_custom.
    return (ItemBooklistCustomBinding)bind(component, view, R.layout.item_booklist_custom);
  }

  @NonNull
  public static ItemBooklistCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBooklistCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the parentless form, except that root supplies layout params and, when attachToRoot
    // is true, receives the view.
    return ViewDataBinding.<ItemBooklistCustomBinding>inflateInternal(inflater, R.layout.item_booklist_custom, root, attachToRoot, component);
  }
}
