/*
 * Base binding for the date-section row layout: it exposes the tvDate text view and the bindable
 * DateSectionViewData variable mData, plus static factories for inflating or binding the layout.
 * The subclass implements setData, which stores the value and schedules a rebind that copies its
 * date into tvDate. getData only reads the stored field. Inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with the layout
 * id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.news.my.DateSectionViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for my_news_date_section_view_holder. The day that the news under it came.
 */
public abstract class MyNewsDateSectionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Null until setData is called; getData returns it as is, so callers must handle null.
   */
  @Bindable
  protected DateSectionViewData mData;

  protected MyNewsDateSectionViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  /**
   * An implementation must store data in mData and request a rebind, otherwise getData and tvDate
   * stay stale.
   */
  public abstract void setData(@Nullable DateSectionViewData data);

  @Nullable
  public DateSectionViewData getData() {
    return this.mData;
  }

  @NonNull
  public static MyNewsDateSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyNewsDateSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNewsDateSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyNewsDateSectionViewHolderBinding>inflateInternal(inflater, R.layout.my_news_date_section_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyNewsDateSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MyNewsDateSectionViewHolderBinding>inflateInternal(inflater, R.layout.my_news_date_section_view_holder, null, false, component);
  }

  public static MyNewsDateSectionViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNewsDateSectionViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a
    // my_news_date_section_view_holder layout.
    return (MyNewsDateSectionViewHolderBinding)bind(component, view, R.layout.my_news_date_section_view_holder);
  }
}
