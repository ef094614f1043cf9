/*
 * Declares the typed view holder for the system news notice item layout: five final view fields
 * plus a bindable mData holding the notice data the item shows. The static bind and inflate
 * overloads forward to the deprecated ones with DataBindingUtil's default component. Those call
 * ViewDataBinding's bind or inflateInternal with this layout's id and cast the result. getData
 * reads mData directly, while setData is abstract, so storing data and any view refresh are left
 * to the concrete subclass.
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

import com.obnevik.kakaowebtoon.framework.repository.news.my.SystemNewsNoticeViewData;
import com.tencent.podoteng.R;

public abstract class SystemNewsNoticeItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView noticeContent;

  @NonNull
  public final AppCompatTextView noticeDate;

  @NonNull
  public final AppCompatImageView noticeIcon;

  @NonNull
  public final AppCompatTextView noticeTitle;

  /**
   * Bindable so the data variable can be set through setVariable; starts null.
   */
  @Bindable
  protected SystemNewsNoticeViewData mData;

  @NonNull
  public final ConstraintLayout topLayout;

  protected SystemNewsNoticeItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView noticeContent, AppCompatTextView noticeDate,
      AppCompatImageView noticeIcon, AppCompatTextView noticeTitle, ConstraintLayout topLayout) {
    // ViewDataBinding needs the component, root and observed field count before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeContent = noticeContent;
    this.noticeDate = noticeDate;
    this.noticeIcon = noticeIcon;
    this.noticeTitle = noticeTitle;
    this.topLayout = topLayout;
  }

  public static SystemNewsNoticeItemViewHolderBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemNewsNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SystemNewsNoticeViewData getData() {
    // Returns the last value stored in mData, or null if none was set.
    return mData;
  }

  public abstract void setData(@Nullable SystemNewsNoticeViewData data);

  @Deprecated
  public static SystemNewsNoticeItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view, then casts it to this type.
    return (SystemNewsNoticeItemViewHolderBinding)bind(component, view, R.layout.system_news_notice_item_view_holder);
  }

  @Deprecated
  @NonNull
  public static SystemNewsNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SystemNewsNoticeItemViewHolderBinding)inflateInternal(inflater, R.layout.system_news_notice_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SystemNewsNoticeItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemNewsNoticeItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view is created detached and without a container's
    // layout parameters.
    return (SystemNewsNoticeItemViewHolderBinding)inflateInternal(inflater, R.layout.system_news_notice_item_view_holder, null, false, component);
  }
}
