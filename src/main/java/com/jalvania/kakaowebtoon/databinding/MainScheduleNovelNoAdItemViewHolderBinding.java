/*
 * Declares the binding for the main_schedule_novel_no_ad_item_view_holder layout, which exposes no
 * view fields and carries one bindable ScheduleItemData. Instances come from the inflate
 * overloads, which load that layout, or from bind on a view already inflated from it. Overloads
 * without a component argument forward DataBindingUtil's default component. setData is left to the
 * subclass, and getData returns whatever it last stored in mData.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.schedule.webtoon.ScheduleItemData;
import com.tencent.podoteng.R;

public abstract class MainScheduleNovelNoAdItemViewHolderBinding extends ViewDataBinding {
  /**
   * Null until a subclass's setData assigns it.
   */
  @Bindable
  protected ScheduleItemData mData;

  /**
   * Takes no view arguments because the layout exposes none.
   */
  protected MainScheduleNovelNoAdItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable ScheduleItemData data);

  @Nullable
  public ScheduleItemData getData() {
    return mData;
  }

  @NonNull
  public static MainScheduleNovelNoAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelNoAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScheduleNovelNoAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_no_ad_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MainScheduleNovelNoAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainScheduleNovelNoAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<MainScheduleNovelNoAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_schedule_novel_no_ad_item_view_holder, null, false, component);
  }

  public static MainScheduleNovelNoAdItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScheduleNovelNoAdItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainScheduleNovelNoAdItemViewHolderBinding)bind(component, view, R.layout.main_schedule_novel_no_ad_item_view_holder);
  }
}
