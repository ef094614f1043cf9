/*
 * Declares typed handles for the explore-home title layout and the static entry points that
 * inflate or bind it through the data-binding runtime. The handles are a time row, a description,
 * a time label, a "more" label and an EllipsizeTextView title. The overloads that take no
 * component fetch DataBindingUtil's default component and forward to the overloads that take one.
 * Those pass the layout resource id to ViewDataBinding, whose returned instance is cast to this
 * type. Each handle is final and is assigned once, in the constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.EllipsizeTextView;
import com.tencent.podoteng.R;

public abstract class LayoutExploreHomeTitleBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat linearItemTime;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvItemTime;

  @NonNull
  public final AppCompatTextView tvMore;

  @NonNull
  public final EllipsizeTextView tvTitle;

  /**
   * Only subclasses can call this, with views already resolved from the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks and goes unchanged to
   * ViewDataBinding; the concrete subclass passes 0.
   */
  protected LayoutExploreHomeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearItemTime, AppCompatTextView tvDes, AppCompatTextView tvItemTime,
      AppCompatTextView tvMore, EllipsizeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItemTime = linearItemTime;
    this.tvDes = tvDes;
    this.tvItemTime = tvItemTime;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  /**
   * The view should be the root of a tree inflated from layout_explore_home_title, since the
   * runtime binds it against that layout id.
   */
  public static LayoutExploreHomeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutExploreHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExploreHomeTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutExploreHomeTitleBinding)bind(component, view, R.layout.layout_explore_home_title);
  }

  @Deprecated
  @NonNull
  public static LayoutExploreHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout params and the caller adds the view itself.
    return (LayoutExploreHomeTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_explore_home_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExploreHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExploreHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy and accept default layout params.
    return (LayoutExploreHomeTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_explore_home_title, null, false, component);
  }
}
