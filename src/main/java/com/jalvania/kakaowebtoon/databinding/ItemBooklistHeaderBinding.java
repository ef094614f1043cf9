/*
 * Defines the typed view holder for the booklist header layout: seven non-null view fields plus a
 * bindable data slot, and static methods that build an instance by inflating
 * R.layout.item_booklist_header or by wrapping a view that is already inflated. Every inflate and
 * bind overload ends in the variant that takes a binding component. The subclass supplies setData,
 * so callers inflate or bind first and then hand over data.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.tencent.podoteng.R;

import app.di.auth.BooklistHeaderViewData;

public abstract class ItemBooklistHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView booklistDesc;

  @NonNull
  public final ConstraintLayout booklistRecommend;

  @NonNull
  public final AppCompatTextView booklistTitle;

  @NonNull
  public final AppCompatImageView imgQuotation;

  @NonNull
  public final AppCompatTextView recommendAuthor;

  @NonNull
  public final AppCompatTextView recommendText;

  @NonNull
  public final TagView tagView;

  /**
   * Holds the last value passed to setData and stays null until then; the subclass reads it on
   * each rebind.
   */
  @Bindable
  protected BooklistHeaderViewData mData;

  /**
   * Receives views the subclass has already located and pins them in final fields;
   * _localFieldCount is passed straight to the base class.
   */
  protected ItemBooklistHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView booklistDesc, ConstraintLayout booklistRecommend,
      AppCompatTextView booklistTitle, AppCompatImageView imgQuotation,
      AppCompatTextView recommendAuthor, AppCompatTextView recommendText, TagView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.booklistDesc = booklistDesc;
    this.booklistRecommend = booklistRecommend;
    this.booklistTitle = booklistTitle;
    this.imgQuotation = imgQuotation;
    this.recommendAuthor = recommendAuthor;
    this.recommendText = recommendText;
    this.tagView = tagView;
  }

  /**
   * Accepts null; the subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setData(@Nullable BooklistHeaderViewData data);

  @Nullable
  public BooklistHeaderViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemBooklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemBooklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBooklistHeaderBinding>inflateInternal(inflater, R.layout.item_booklist_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemBooklistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBooklistHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBooklistHeaderBinding>inflateInternal(inflater, R.layout.item_booklist_header, null, false, component);
  }

  public static ItemBooklistHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_booklist_header.
   */
  @Deprecated
  public static ItemBooklistHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBooklistHeaderBinding)bind(component, view, R.layout.item_booklist_header);
  }
}
