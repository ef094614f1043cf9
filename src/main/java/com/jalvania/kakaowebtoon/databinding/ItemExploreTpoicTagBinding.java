/*
 * Declares the binding for the item_explore_tpoic_tag layout. It exposes the rvTags RecyclerView
 * and holds a TopicTagData item. The static inflate and bind methods hand
 * R.layout.item_explore_tpoic_tag and a binding component to ViewDataBinding and cast the result.
 * setData is abstract, and getData returns whatever value was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemExploreTpoicTagBinding extends ViewDataBinding {
  /**
   * The list view of the tag row. It is found by id, so no expression writes to it.
   */
  @NonNull
  public final RecyclerView rvTags;

  /**
   * This is null until setData runs, and getData returns it unchanged.
   */
  @Bindable
  protected ExploreItem.TopicTagData mData;

  /**
   * The subclass passes in the located rvTags view and its observed-field count.
   */
  protected ItemExploreTpoicTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTags = rvTags;
  }

  public abstract void setData(@Nullable ExploreItem.TopicTagData Data);

  @Nullable
  public ExploreItem.TopicTagData getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemExploreTpoicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, through the deprecated two-argument overload.
   */
  @NonNull
  public static ItemExploreTpoicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was inflated from item_explore_tpoic_tag, with the default component.
   */
  public static ItemExploreTpoicTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExploreTpoicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExploreTpoicTagBinding>inflateInternal(inflater, R.layout.item_explore_tpoic_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExploreTpoicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreTpoicTagBinding>inflateInternal(inflater, R.layout.item_explore_tpoic_tag, null, false, component);
  }

  /**
   * The cast relies on the library returning the binding created for this layout id.
   */
  @Deprecated
  public static ItemExploreTpoicTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExploreTpoicTagBinding)bind(component, view, R.layout.item_explore_tpoic_tag);
  }
}
