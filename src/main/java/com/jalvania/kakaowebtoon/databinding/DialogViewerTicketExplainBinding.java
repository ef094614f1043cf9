/*
 * Declares the view fields for the ticket explanation dialog layout and the static entry points
 * that inflate that layout or bind an existing view to it. The inflate and bind overloads without
 * a component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass R.layout.dialog_viewer_ticket_explain to ViewDataBinding. A
 * subclass resolves each view and passes it to the protected constructor, which only stores it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

public abstract class DialogViewerTicketExplainBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor and is final, so each refers to the same view
   * for the binding's whole lifetime.
   */
  @NonNull
  public final AppCompatTextView btn01;

  @NonNull
  public final AppCompatImageView imgDot03;

  /**
   * This is the one field of a custom widget type. The matching view in the layout must stay a
   * DrawableLeftTopTextView, or the subclass cast fails.
   */
  @NonNull
  public final DrawableLeftTopTextView notice51;

  @NonNull
  public final ConstraintLayout root01;

  @NonNull
  public final ConstraintLayout root02;

  @NonNull
  public final ConstraintLayout root03;

  @NonNull
  public final AppCompatTextView tv01;

  @NonNull
  public final AppCompatTextView tv02;

  @NonNull
  public final AppCompatTextView tv02Title;

  @NonNull
  public final AppCompatTextView tv03Title;

  @NonNull
  public final AppCompatTextView tvDot01;

  @NonNull
  public final AppCompatTextView tvDot02;

  @NonNull
  public final AppCompatTextView tvDot03;

  @NonNull
  public final AppCompatTextView tvDot0301;

  @NonNull
  public final AppCompatTextView tvDot04;

  @NonNull
  public final AppCompatTextView tvDot05;

  @NonNull
  public final AppCompatTextView tvDot06;

  @NonNull
  public final AppCompatTextView tvDot07;

  @NonNull
  public final AppCompatTextView tvExplainSubTitle;

  @NonNull
  public final AppCompatTextView tvExplainTitle;

  @NonNull
  public final AppCompatImageView viewDot01;

  @NonNull
  public final AppCompatImageView viewDot02;

  @NonNull
  public final AppCompatImageView viewDot03;

  @NonNull
  public final AppCompatImageView viewDot04;

  @NonNull
  public final AppCompatImageView viewDot05;

  @NonNull
  public final AppCompatImageView viewDot06;

  @NonNull
  public final AppCompatImageView viewDot07;

  /**
   * viewLine, viewLine02 and viewLine03 are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine02;

  @NonNull
  public final View viewLine03;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged, and the subclass passes 0. The
   * argument order here fixes the order in which the subclass must cast and pass its binding
   * slots.
   */
  protected DialogViewerTicketExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btn01, AppCompatImageView imgDot03, DrawableLeftTopTextView notice51,
      ConstraintLayout root01, ConstraintLayout root02, ConstraintLayout root03,
      AppCompatTextView tv01, AppCompatTextView tv02, AppCompatTextView tv02Title,
      AppCompatTextView tv03Title, AppCompatTextView tvDot01, AppCompatTextView tvDot02,
      AppCompatTextView tvDot03, AppCompatTextView tvDot0301, AppCompatTextView tvDot04,
      AppCompatTextView tvDot05, AppCompatTextView tvDot06, AppCompatTextView tvDot07,
      AppCompatTextView tvExplainSubTitle, AppCompatTextView tvExplainTitle,
      AppCompatImageView viewDot01, AppCompatImageView viewDot02, AppCompatImageView viewDot03,
      AppCompatImageView viewDot04, AppCompatImageView viewDot05, AppCompatImageView viewDot06,
      AppCompatImageView viewDot07, View viewLine, View viewLine02, View viewLine03) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn01 = btn01;
    this.imgDot03 = imgDot03;
    this.notice51 = notice51;
    this.root01 = root01;
    this.root02 = root02;
    this.root03 = root03;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv02Title = tv02Title;
    this.tv03Title = tv03Title;
    this.tvDot01 = tvDot01;
    this.tvDot02 = tvDot02;
    this.tvDot03 = tvDot03;
    this.tvDot0301 = tvDot0301;
    this.tvDot04 = tvDot04;
    this.tvDot05 = tvDot05;
    this.tvDot06 = tvDot06;
    this.tvDot07 = tvDot07;
    this.tvExplainSubTitle = tvExplainSubTitle;
    this.tvExplainTitle = tvExplainTitle;
    this.viewDot01 = viewDot01;
    this.viewDot02 = viewDot02;
    this.viewDot03 = viewDot03;
    this.viewDot04 = viewDot04;
    this.viewDot05 = viewDot05;
    this.viewDot06 = viewDot06;
    this.viewDot07 = viewDot07;
    this.viewLine = viewLine;
    this.viewLine02 = viewLine02;
    this.viewLine03 = viewLine03;
  }

  @NonNull
  public static DialogViewerTicketExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewerTicketExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. The type
    // argument assumes that layout maps to this class.
    return ViewDataBinding.<DialogViewerTicketExplainBinding>inflateInternal(inflater, R.layout.dialog_viewer_ticket_explain, null, false, component);
  }

  @NonNull
  public static DialogViewerTicketExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with root null there is no
    // container to add it to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogViewerTicketExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViewerTicketExplainBinding>inflateInternal(inflater, R.layout.dialog_viewer_ticket_explain, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout. Unlike inflate, it carries no NonNull
   * annotation on its result.
   */
  public static DialogViewerTicketExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogViewerTicketExplainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class for this layout, then casts
    // the result to this type.
    return (DialogViewerTicketExplainBinding)bind(component, view, R.layout.dialog_viewer_ticket_explain);
  }
}
