/*
 * Declares typed references to the button, list and title views of item_home_info_book_list, plus
 * a bindable BookListData model, and offers static bind and inflate entry points. The overloads
 * without a component call the deprecated overloads with DataBindingUtil's default component.
 * Those cast what ViewDataBinding's bind or inflateInternal returns for this layout id to this
 * type. getModel reads the protected field, and the concrete subclass implements setModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

import homeinfo.BookListData;

@SuppressWarnings("unchecked")
public abstract class ItemHomeInfoBookListBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once in the constructor, so they are ready as
   * soon as bind or inflate returns.
   */
  @NonNull
  public final AppCompatTextView btnBookList;

  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the value setModel last stored; null until then.
   */
  @Bindable
  protected BookListData model;

  protected ItemHomeInfoBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnBookList, RecyclerView rvBookList, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookList = btnBookList;
    this.rvBookList = rvBookList;
    this.tvTitle = tvTitle;
  }

  public static ItemHomeInfoBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeInfoBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BookListData getModel() {
    return model;
  }

  /**
   * Subclasses decide what storing the model triggers; ItemHomeInfoBookListBindingImpl only
   * assigns the field.
   */
  public abstract void setModel(@Nullable BookListData model);

  @Deprecated
  public static ItemHomeInfoBookListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemHomeInfoBookListBinding)bind(bindingComponent, view, R.layout.item_home_info_book_list);
  }

  @Deprecated
  @NonNull
  public static ItemHomeInfoBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout params and the view is returned unattached.
    return (ItemHomeInfoBookListBinding)inflateInternal(inflater, R.layout.item_home_info_book_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeInfoBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeInfoBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached view with no parent layout params.
    return (ItemHomeInfoBookListBinding)inflateInternal(inflater, R.layout.item_home_info_book_list, null, false, bindingComponent);
  }
}
