/*
 * Declares the binding type for the ticket banner item layout, which holds one banner image view
 * and two bindable data slots of different types. Subclasses must implement setData1 and setData2.
 * The getters simply return the protected fields mData1 and mData2, which stay null until a
 * subclass assigns them. All static bind and inflate overloads resolve item_viewer_ticket_banner;
 * the ones without a component supply the default component, and the deprecated ones cast the
 * inherited result.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.home.more.ticket.purchase.TicketBannerViewData;
import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData;
import com.tencent.podoteng.R;

public abstract class ItemViewerTicketBannerBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter assigns it; getData1 reads it directly.
   */
  @Bindable
  protected TicketBannerViewData mData1;

  /**
   * Holds the cash ad banner data, separate from mData1; null until setData2 in a subclass assigns
   * it.
   */
  @Bindable
  protected CashAdBannerData mData2;

  @NonNull
  public final AppCompatImageView imgItemViewerBanner;

  /**
   * Only the image view is passed in; the two data fields start null regardless of the constructor
   * arguments.
   */
  protected ItemViewerTicketBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgItemViewerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemViewerBanner = imgItemViewerBanner;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and rebound, while getData1
   * only reads mData1.
   */
  public abstract void setData1(@Nullable TicketBannerViewData data);

  @Nullable
  public TicketBannerViewData getData1() {
    return mData1;
  }

  public abstract void setData2(@Nullable CashAdBannerData data);

  @Nullable
  public CashAdBannerData getData2() {
    return mData2;
  }

  public static ItemViewerTicketBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewerTicketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewerTicketBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewerTicketBannerBinding)bind(component, view, R.layout.item_viewer_ticket_banner);
  }

  @Deprecated
  @NonNull
  public static ItemViewerTicketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the inherited inflateInternal returns a binding for this layout.
    return (ItemViewerTicketBannerBinding)inflateInternal(inflater, R.layout.item_viewer_ticket_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewerTicketBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewerTicketBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return (ItemViewerTicketBannerBinding)inflateInternal(inflater, R.layout.item_viewer_ticket_banner, null, false, component);
  }
}
