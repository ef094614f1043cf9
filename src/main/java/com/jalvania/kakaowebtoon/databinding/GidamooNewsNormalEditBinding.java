/*
 * Typed view holder for one editable row of the news list, with eight view fields set once through
 * the constructor and the bindable model variable kept in mModel. Overloads without a component
 * argument fetch the default DataBindingComponent and forward to deprecated variants. Those
 * variants call the ViewDataBinding helpers with R.layout.gidamoo_news_normal_edit and cast the
 * result. setModel is left abstract so the concrete class can mark its dirty flags and request a
 * rebind when a new model arrives.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.CircleImageView;
import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData;
import com.tencent.podoteng.R;

public abstract class GidamooNewsNormalEditBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatCheckBox checkDelete;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final View multiResDummyView;

  @NonNull
  public final View redDotView;

  @NonNull
  public final CircleImageView smallThumbnailImageView;

  @NonNull
  public final AppCompatTextView timeTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Written by the subclass's setModel; Bindable marks model as a property of this binding.
   */
  @Bindable
  protected GidamooNewsListNormalViewData mModel;

  /**
   * Four parameters are plain View and three are AppCompatTextView, so arguments swapped within a
   * type still compile but bind the wrong views; the subclass must keep this order.
   */
  protected GidamooNewsNormalEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, AppCompatCheckBox checkDelete, AppCompatTextView descTextView,
      View multiResDummyView, View redDotView, CircleImageView smallThumbnailImageView,
      AppCompatTextView timeTextView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.checkDelete = checkDelete;
    this.descTextView = descTextView;
    this.multiResDummyView = multiResDummyView;
    this.redDotView = redDotView;
    this.smallThumbnailImageView = smallThumbnailImageView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Nullable
  public GidamooNewsListNormalViewData getModel() {
    // Returns whatever setModel last stored, or null before any call.
    return mModel;
  }

  /**
   * Null is allowed; the implementation then shows empty text in both bound text views.
   */
  public abstract void setModel(@Nullable GidamooNewsListNormalViewData listNormalViewData);

  public static GidamooNewsNormalEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as an Object.
   *
   * @deprecated Use {@link #bind(android.view.View)} instead
   */
  @Deprecated
  public static GidamooNewsNormalEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base helper create the binding registered for that layout; the cast
    // assumes it is this type.
    return (GidamooNewsNormalEditBinding)bind(component, view, R.layout.gidamoo_news_normal_edit);
  }

  @NonNull
  public static GidamooNewsNormalEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GidamooNewsNormalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as an Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)} instead
   */
  @Deprecated
  @NonNull
  public static GidamooNewsNormalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout parameters without the view
    // being added to it.
    return (GidamooNewsNormalEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gidamoo_news_normal_edit, root, attachToRoot, component);
  }

  /**
   * The component is a DataBindingComponent passed as an Object.
   *
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)} instead
   */
  @Deprecated
  @NonNull
  public static GidamooNewsNormalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose root layout parameters
    // are not resolved against a parent.
    return (GidamooNewsNormalEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.gidamoo_news_normal_edit, null, false, component);
  }
}
