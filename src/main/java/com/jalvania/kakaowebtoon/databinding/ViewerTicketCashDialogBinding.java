/*
 * Holds typed, final references to the views of the viewer_ticket_cash_dialog layout: a
 * ViewerViewPager, left and right ticket images, hint and detail rows, several text views, and a
 * loading layout with its image. Instances come from inflate or bind, which pass this layout id to
 * ViewDataBinding. The concrete subclass finds the views and fills the fields through the
 * protected constructor, after which they never change.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevik.kakaowebtoon.app.popup.viewer.ViewerViewPager;
import com.tencent.podoteng.R;

/**
 * Abstract so that only a subclass that knows each view's slot can build it; callers read the
 * public fields directly.
 */
public abstract class ViewerTicketCashDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgLoading;

  @NonNull
  public final ShapeableImageView imgViewer;

  @NonNull
  public final AppCompatImageView imgViewerTicketLeft;

  @NonNull
  public final AppCompatImageView imgViewerTicketRight;

  @NonNull
  public final LinearLayoutCompat linearDialogViewerHint;

  @NonNull
  public final LinearLayoutCompat linearViewerDetail;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final AppCompatTextView tvDialogViewerHint;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvViewerTicketTitle;

  @NonNull
  public final AppCompatTextView tvViewerTitle;

  /**
   * A separate view from tvViewerTitle, with its own id and slot.
   */
  @NonNull
  public final AppCompatTextView tvViewerTitle1;

  /**
   * Typed as the app's ViewerViewPager, so the view at this slot must be of that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final ViewerViewPager viewPagerTicket;

  /**
   * Parameters follow alphabetical field order, and the subclass's casts must line up with it; the
   * subclass passes 0 for _localFieldCount.
   */
  protected ViewerTicketCashDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgLoading, ShapeableImageView imgViewer,
      AppCompatImageView imgViewerTicketLeft, AppCompatImageView imgViewerTicketRight,
      LinearLayoutCompat linearDialogViewerHint, LinearLayoutCompat linearViewerDetail,
      RelativeLayout loadingLayout, AppCompatTextView tvDialogViewerHint,
      AppCompatTextView tvOther, AppCompatTextView tvViewerTicketTitle,
      AppCompatTextView tvViewerTitle, AppCompatTextView tvViewerTitle1,
      ViewerViewPager viewPagerTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.imgViewer = imgViewer;
    this.imgViewerTicketLeft = imgViewerTicketLeft;
    this.imgViewerTicketRight = imgViewerTicketRight;
    this.linearDialogViewerHint = linearDialogViewerHint;
    this.linearViewerDetail = linearViewerDetail;
    this.loadingLayout = loadingLayout;
    this.tvDialogViewerHint = tvDialogViewerHint;
    this.tvOther = tvOther;
    this.tvViewerTicketTitle = tvViewerTicketTitle;
    this.tvViewerTitle = tvViewerTitle;
    this.tvViewerTitle1 = tvViewerTitle1;
    this.viewPagerTicket = viewPagerTicket;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default DataBindingComponent.
   */
  @NonNull
  public static ViewerTicketCashDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; it still inflates detached.
   */
  @NonNull
  @Deprecated
  public static ViewerTicketCashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewerTicketCashDialogBinding>inflateInternal(inflater, R.layout.viewer_ticket_cash_dialog, null, false, component);
  }

  /**
   * Given a parent, attachToRoot decides whether the new tree is added to it or the parent only
   * supplies layout params.
   */
  @NonNull
  public static ViewerTicketCashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end in inflateInternal with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ViewerTicketCashDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerTicketCashDialogBinding>inflateInternal(inflater, R.layout.viewer_ticket_cash_dialog, root, attachToRoot, component);
  }

  public static ViewerTicketCashDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerTicketCashDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if ViewDataBinding maps this layout id to this class's implementation.
    return (ViewerTicketCashDialogBinding)bind(component, view, R.layout.viewer_ticket_cash_dialog);
  }
}
