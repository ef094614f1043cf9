/*
 * Abstract data-binding holder for the viewer_first_read_des layout. It exposes five child views
 * as final fields and one bindable model of type ViewerContentInfoViewData. Every inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id, using the default
 * binding component when the caller gives none. A concrete subclass supplies setModel, which must
 * store the model and schedule a rebind so the views reflect it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerContentInfoViewData;
import com.tencent.podoteng.R;

public abstract class ViewerFirstReadDesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearItemViewerFirstReadTag;

  @NonNull
  public final AppCompatTextView moreBtn;

  @NonNull
  public final AppCompatTextView synopsisText;

  @NonNull
  public final AppCompatTextView tvItemViewerFirstReadTitle;

  @NonNull
  public final AppCompatTextView tvItemViewerFirstReadUp;

  @Bindable
  protected ViewerContentInfoViewData mModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments are
   * already resolved by the subclass from the inflated tree.
   */
  protected ViewerFirstReadDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearItemViewerFirstReadTag, AppCompatTextView moreBtn,
      AppCompatTextView synopsisText, AppCompatTextView tvItemViewerFirstReadTitle,
      AppCompatTextView tvItemViewerFirstReadUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearItemViewerFirstReadTag = linearItemViewerFirstReadTag;
    this.moreBtn = moreBtn;
    this.synopsisText = synopsisText;
    this.tvItemViewerFirstReadTitle = tvItemViewerFirstReadTitle;
    this.tvItemViewerFirstReadUp = tvItemViewerFirstReadUp;
  }

  public abstract void setModel(@Nullable ViewerContentInfoViewData model);

  @Nullable
  public ViewerContentInfoViewData getModel() {
    return mModel;
  }

  @NonNull
  public static ViewerFirstReadDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both public inflate paths
    // end in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewerFirstReadDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewerFirstReadDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ViewerFirstReadDesBinding>inflateInternal(inflater, R.layout.viewer_first_read_des, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewerFirstReadDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the returned binding still
    // wraps the layout's own root view.
    return ViewDataBinding.<ViewerFirstReadDesBinding>inflateInternal(inflater, R.layout.viewer_first_read_des, root, attachToRoot, component);
  }

  public static ViewerFirstReadDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerFirstReadDesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from viewer_first_read_des; the framework returns the binding mapped to
    // that layout id, and the cast narrows it to this type.
    return (ViewerFirstReadDesBinding)bind(component, view, R.layout.viewer_first_read_des);
  }
}
