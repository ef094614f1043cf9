/*
 * Declares the typed view holder for the system news normal item layout. It has twelve public
 * fields, one per view in that layout, and a concrete subclass fills them once through the
 * protected constructor. The short bind and inflate overloads fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with this layout's resource id and cast the result to this type. No bindable
 * variable is declared here, so callers use the binding only to reach the views.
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

public abstract class SystemNewsNormalItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView auditResult;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final ConstraintLayout imageArea;

  @NonNull
  public final AppCompatTextView newsContent;

  @NonNull
  public final AppCompatTextView newsDate;

  @NonNull
  public final AppCompatTextView newsType;

  @NonNull
  public final AppCompatTextView replyContent;

  @NonNull
  public final AppCompatTextView replyTitle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView userName;

  protected SystemNewsNormalItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView auditResult, AppCompatImageView image1,
      AppCompatImageView image2, AppCompatImageView image3, ConstraintLayout imageArea,
      AppCompatTextView newsContent, AppCompatTextView newsDate, AppCompatTextView newsType,
      AppCompatTextView replyContent, AppCompatTextView replyTitle, ConstraintLayout rootLayout,
      AppCompatTextView userName) {
    // Passes the binding component, root view and count of observed local fields to
    // ViewDataBinding before the view references are stored; the fields are final, so each is set
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.auditResult = auditResult;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageArea = imageArea;
    this.newsContent = newsContent;
    this.newsDate = newsDate;
    this.newsType = newsType;
    this.replyContent = replyContent;
    this.replyTitle = replyTitle;
    this.rootLayout = rootLayout;
    this.userName = userName;
  }

  /**
   * Reuses a view already inflated from this layout, delegating with the default component.
   */
  public static SystemNewsNormalItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SystemNewsNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root supplies layout parameters and, when attachToRoot
    // is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemNewsNormalItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view, then casts it to this
    // type.
    return (SystemNewsNormalItemViewHolderBinding)bind(component, view, R.layout.system_news_normal_item_view_holder);
  }

  @Deprecated
  @NonNull
  public static SystemNewsNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SystemNewsNormalItemViewHolderBinding)inflateInternal(inflater, R.layout.system_news_normal_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SystemNewsNormalItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemNewsNormalItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view is created detached and gets no layout parameters
    // from a container.
    return (SystemNewsNormalItemViewHolderBinding)inflateInternal(inflater, R.layout.system_news_normal_item_view_holder, null, false, component);
  }
}
