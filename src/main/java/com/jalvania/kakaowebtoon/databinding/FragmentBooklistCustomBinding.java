/*
 * Declares typed view handles for the fragment_booklist_custom layout on top of the data-binding
 * base class. The static inflate and bind overloads only choose a layout resource and a binding
 * component, defaulting to DataBindingUtil's default component, and hand off to ViewDataBinding,
 * which builds the concrete subclass. The constructor just stores the views that subclass has
 * already located. Each public field is final and set once, so the handles stay the same for the
 * binding's lifetime.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

public abstract class FragmentBooklistCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final AppCompatTextView comicsDetail;

  @NonNull
  public final AppCompatImageView comicsThumbImage;

  @NonNull
  public final AppCompatTextView comicsTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvCustomBooklist;

  @NonNull
  public final View statusBarLayer;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView upViewMore;

  @NonNull
  public final ConstraintLayout viewComicsDetailLayout;

  /**
   * _localFieldCount goes straight to the base class, which sizes its observed-field tracking from
   * it. Each view argument must already be resolved and of the declared type.
   */
  protected FragmentBooklistCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, AppCompatTextView comicsDetail, AppCompatImageView comicsThumbImage,
      AppCompatTextView comicsTitle, ConstraintLayout rootLayout, RecyclerView rvCustomBooklist,
      View statusBarLayer, AppCompatTextView titleTextView, AppCompatTextView upViewMore,
      ConstraintLayout viewComicsDetailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.comicsDetail = comicsDetail;
    this.comicsThumbImage = comicsThumbImage;
    this.comicsTitle = comicsTitle;
    this.rootLayout = rootLayout;
    this.rvCustomBooklist = rvCustomBooklist;
    this.statusBarLayer = statusBarLayer;
    this.titleTextView = titleTextView;
    this.upViewMore = upViewMore;
    this.viewComicsDetailLayout = viewComicsDetailLayout;
  }

  @NonNull
  public static FragmentBooklistCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is not attached and gets no layout
    // params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBooklistCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is passed through as given. ViewDataBinding inflates
    // fragment_booklist_custom and returns the binding created for that layout id.
    return ViewDataBinding.<FragmentBooklistCustomBinding>inflateInternal(inflater, R.layout.fragment_booklist_custom, null, false, component);
  }

  public static FragmentBooklistCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBooklistCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind(Object, View, int) produces the binding for a view already inflated from
    // fragment_booklist_custom. The cast assumes the view came from that layout.
    return (FragmentBooklistCustomBinding)bind(component, view, R.layout.fragment_booklist_custom);
  }

  @NonNull
  public static FragmentBooklistCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument form only in supplying DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBooklistCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and when attachToRoot is true it also
    // receives the view.
    return ViewDataBinding.<FragmentBooklistCustomBinding>inflateInternal(inflater, R.layout.fragment_booklist_custom, root, attachToRoot, component);
  }
}
