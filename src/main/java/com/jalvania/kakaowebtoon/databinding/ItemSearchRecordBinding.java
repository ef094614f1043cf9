/*
 * Gives typed access to the item_search_record layout: a keyword text view, a date text view and a
 * SearchHistoryViewData model. The static inflate methods create an instance from the layout, and
 * the bind methods attach one to a view already inflated from it. ItemSearchRecordBindingImpl
 * implements setModel and writes both texts from the model, while getModel returns whatever
 * setModel last stored.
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

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_search_record. A past search: the keyword and when it was searched.
 */
public abstract class ItemSearchRecordBinding extends ViewDataBinding {
  /**
   * Shows the search time, which the subclass formats from the model.
   */
  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Shows the searched keyword, taken as is from the model.
   */
  @NonNull
  public final AppCompatTextView tvKeyword;

  @Bindable
  protected SearchHistoryViewData mModel;

  /**
   * Views arrive in alphabetical order, date before keyword, and the subclass must pass its array
   * slots in that same order.
   */
  protected ItemSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvDate, AppCompatTextView tvKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvKeyword = tvKeyword;
  }

  /**
   * The subclass stores the value, raises the model dirty bit, notifies observers and schedules a
   * rebind.
   */
  public abstract void setModel(@Nullable SearchHistoryViewData model);

  @Nullable
  public SearchHistoryViewData getModel() {
    return this.mModel;
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument form with the default component; when attachToRoot is false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRecordBinding>inflateInternal(inflater, R.layout.item_search_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, for callers that add the view themselves.
    return ViewDataBinding.<ItemSearchRecordBinding>inflateInternal(inflater, R.layout.item_search_record, null, false, component);
  }

  public static ItemSearchRecordBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_search_record, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchRecordBinding)bind(component, view, R.layout.item_search_record);
  }
}
