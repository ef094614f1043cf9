/*
 * Gives typed, final access to each view of the dialog_viewer_first_cash layout, plus static ways
 * to create that access. Every bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.dialog_viewer_first_cash and casts the result to this type, so the
 * object produced for that layout must be a subclass such as DialogViewerFirstCashBindingImpl. The
 * protected constructor receives every view already located and only stores it; finding the views
 * and pushing values into them is the subclass's work. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Abstract because it only holds views; rebinding behaviour comes from a subclass, which must pass
 * the views in the constructor's exact parameter order or fields end up holding the wrong views.
 */
public abstract class DialogViewerFirstCashBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and set once in the constructor, so it cannot be
   * swapped after binding.
   */
  @NonNull
  public final ConstraintLayout constraintFirstCash;

  @NonNull
  public final ConstraintLayout constraintViewerFirstCash;

  @NonNull
  public final ConstraintLayout constraintViewerTicket;

  @NonNull
  public final Group groupFirstCash;

  @NonNull
  public final Group groupTicket;

  @NonNull
  public final AppCompatImageView imgFirstCashAdd;

  @NonNull
  public final AppCompatImageView imgFirstCashRow;

  @NonNull
  public final AppCompatImageView imgLoading;

  @NonNull
  public final AppCompatImageView imgTicketRow;

  @NonNull
  public final AppCompatImageView imgViewerFirstCashClose;

  @NonNull
  public final LinearLayoutCompat linearFirstCashLeft;

  @NonNull
  public final LinearLayoutCompat linearFirstCashRight;

  @NonNull
  public final LinearLayoutCompat linearTicket;

  @NonNull
  public final LinearLayoutCompat linearTicketDes;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final AppCompatTextView tvFirstCash;

  @NonNull
  public final AppCompatTextView tvFirstCashBtn;

  @NonNull
  public final AppCompatTextView tvFirstCashSub;

  @NonNull
  public final AppCompatTextView tvFirstCashTitle;

  /**
   * The ticket views come in three parallel sets, 01 to 03, each with Btn, Cash, Des and Send;
   * adding a set means a new field, a new constructor parameter and a matching argument in the
   * subclass, in the same position.
   */
  @NonNull
  public final AppCompatTextView tvTicket01Btn;

  @NonNull
  public final AppCompatTextView tvTicket01Cash;

  @NonNull
  public final AppCompatTextView tvTicket01Des;

  @NonNull
  public final AppCompatTextView tvTicket01Send;

  @NonNull
  public final AppCompatTextView tvTicket02Btn;

  @NonNull
  public final AppCompatTextView tvTicket02Cash;

  @NonNull
  public final AppCompatTextView tvTicket02Des;

  @NonNull
  public final AppCompatTextView tvTicket02Send;

  @NonNull
  public final AppCompatTextView tvTicket03Btn;

  @NonNull
  public final AppCompatTextView tvTicket03Cash;

  @NonNull
  public final AppCompatTextView tvTicket03Des;

  @NonNull
  public final AppCompatTextView tvTicket03Send;

  @NonNull
  public final AppCompatTextView tvTicketChapter;

  @NonNull
  public final AppCompatTextView tvTicketDes;

  @NonNull
  public final AppCompatTextView tvTicketPrice;

  @NonNull
  public final AppCompatTextView tvTicketTitle;

  @NonNull
  public final AppCompatTextView tvViewerFirstCashTitle;

  /**
   * viewClickFirst, viewClickTicket and viewFirstCashBg are typed only as View, so callers get no
   * widget-specific methods on them.
   */
  @NonNull
  public final View viewClickFirst;

  @NonNull
  public final View viewClickTicket;

  @NonNull
  public final View viewFirstCashBg;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then
   * assigns each view one to one, with no checks or copies.
   */
  protected DialogViewerFirstCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintFirstCash, ConstraintLayout constraintViewerFirstCash,
      ConstraintLayout constraintViewerTicket, Group groupFirstCash, Group groupTicket,
      AppCompatImageView imgFirstCashAdd, AppCompatImageView imgFirstCashRow,
      AppCompatImageView imgLoading, AppCompatImageView imgTicketRow,
      AppCompatImageView imgViewerFirstCashClose, LinearLayoutCompat linearFirstCashLeft,
      LinearLayoutCompat linearFirstCashRight, LinearLayoutCompat linearTicket,
      LinearLayoutCompat linearTicketDes, RelativeLayout loadingLayout,
      AppCompatTextView tvFirstCash, AppCompatTextView tvFirstCashBtn,
      AppCompatTextView tvFirstCashSub, AppCompatTextView tvFirstCashTitle,
      AppCompatTextView tvTicket01Btn, AppCompatTextView tvTicket01Cash,
      AppCompatTextView tvTicket01Des, AppCompatTextView tvTicket01Send,
      AppCompatTextView tvTicket02Btn, AppCompatTextView tvTicket02Cash,
      AppCompatTextView tvTicket02Des, AppCompatTextView tvTicket02Send,
      AppCompatTextView tvTicket03Btn, AppCompatTextView tvTicket03Cash,
      AppCompatTextView tvTicket03Des, AppCompatTextView tvTicket03Send,
      AppCompatTextView tvTicketChapter, AppCompatTextView tvTicketDes,
      AppCompatTextView tvTicketPrice, AppCompatTextView tvTicketTitle,
      AppCompatTextView tvViewerFirstCashTitle, View viewClickFirst, View viewClickTicket,
      View viewFirstCashBg) {
    // Java requires the superclass to be set up first; it keeps the root and component that later
    // binding and getRoot() rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintFirstCash = constraintFirstCash;
    this.constraintViewerFirstCash = constraintViewerFirstCash;
    this.constraintViewerTicket = constraintViewerTicket;
    this.groupFirstCash = groupFirstCash;
    this.groupTicket = groupTicket;
    this.imgFirstCashAdd = imgFirstCashAdd;
    this.imgFirstCashRow = imgFirstCashRow;
    this.imgLoading = imgLoading;
    this.imgTicketRow = imgTicketRow;
    this.imgViewerFirstCashClose = imgViewerFirstCashClose;
    this.linearFirstCashLeft = linearFirstCashLeft;
    this.linearFirstCashRight = linearFirstCashRight;
    this.linearTicket = linearTicket;
    this.linearTicketDes = linearTicketDes;
    this.loadingLayout = loadingLayout;
    this.tvFirstCash = tvFirstCash;
    this.tvFirstCashBtn = tvFirstCashBtn;
    this.tvFirstCashSub = tvFirstCashSub;
    this.tvFirstCashTitle = tvFirstCashTitle;
    this.tvTicket01Btn = tvTicket01Btn;
    this.tvTicket01Cash = tvTicket01Cash;
    this.tvTicket01Des = tvTicket01Des;
    this.tvTicket01Send = tvTicket01Send;
    this.tvTicket02Btn = tvTicket02Btn;
    this.tvTicket02Cash = tvTicket02Cash;
    this.tvTicket02Des = tvTicket02Des;
    this.tvTicket02Send = tvTicket02Send;
    this.tvTicket03Btn = tvTicket03Btn;
    this.tvTicket03Cash = tvTicket03Cash;
    this.tvTicket03Des = tvTicket03Des;
    this.tvTicket03Send = tvTicket03Send;
    this.tvTicketChapter = tvTicketChapter;
    this.tvTicketDes = tvTicketDes;
    this.tvTicketPrice = tvTicketPrice;
    this.tvTicketTitle = tvTicketTitle;
    this.tvViewerFirstCashTitle = tvViewerFirstCashTitle;
    this.viewClickFirst = viewClickFirst;
    this.viewClickTicket = viewClickTicket;
    this.viewFirstCashBg = viewFirstCashBg;
  }

  /**
   * Binds a view tree that already exists, using the default component; delegates to the
   * two-argument overload.
   */
  public static DialogViewerFirstCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root, as in LayoutInflater.
   */
  @NonNull
  public static DialogViewerFirstCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and layout id to ViewDataBinding.bind; the cast holds only when the binding
   * found for that layout is this type.
   */
  @Deprecated
  public static DialogViewerFirstCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogViewerFirstCashBinding)bind(component, view, R.layout.dialog_viewer_first_cash);
  }

  /**
   * The overload that the three- and four-argument inflate calls reach; inflateInternal inflates
   * R.layout.dialog_viewer_first_cash and returns its binding, which is cast here.
   */
  @Deprecated
  @NonNull
  public static DialogViewerFirstCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogViewerFirstCashBinding)inflateInternal(inflater, R.layout.dialog_viewer_first_cash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached and its root has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static DialogViewerFirstCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewerFirstCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the same as the three-argument form with no parent, but with the
    // given component.
    return (DialogViewerFirstCashBinding)inflateInternal(inflater, R.layout.dialog_viewer_first_cash, null, false, component);
  }
}
