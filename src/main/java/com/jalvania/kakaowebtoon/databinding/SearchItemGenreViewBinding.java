/*
 * Exposes the genre item's background image, content image and title as public views, plus a
 * bindable data slot whose setter a subclass supplies. The static methods obtain a binding for
 * search_item_genre_view, either by inflating the layout or by wrapping a view that already shows
 * it. The overloads without a component use the default one and delegate to the deprecated forms.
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

import com.obnevik.kakaowebtoon.framework.repository.search.SearchGenreViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for search_item_genre_view. A genre to search in.
 */
public abstract class SearchItemGenreViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView contentImage;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass's setData and read by getData, so it stays null until data is given.
   */
  @Bindable
  protected SearchGenreViewData mData;

  /**
   * Stores each view once in a final field; _localFieldCount goes unchanged to the base class.
   */
  protected SearchItemGenreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView background, AppCompatImageView contentImage, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.contentImage = contentImage;
    this.title = title;
  }

  public abstract void setData(@Nullable SearchGenreViewData data);

  @Nullable
  public SearchGenreViewData getData() {
    return this.mData;
  }

  @NonNull
  public static SearchItemGenreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemGenreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemGenreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates search_item_genre_view, optionally into root, and returns the
    // binding made for it.
    return ViewDataBinding.<SearchItemGenreViewBinding>inflateInternal(inflater, R.layout.search_item_genre_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchItemGenreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root stands alone.
    return ViewDataBinding.<SearchItemGenreViewBinding>inflateInternal(inflater, R.layout.search_item_genre_view, null, false, component);
  }

  public static SearchItemGenreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemGenreViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already on the view, or one built for the search_item_genre_view layout
    // id, cast to this type.
    return (SearchItemGenreViewBinding)bind(component, view, R.layout.search_item_genre_view);
  }
}
