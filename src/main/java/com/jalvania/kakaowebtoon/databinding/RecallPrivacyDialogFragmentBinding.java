/*
 * Declares the typed view fields for a privacy recall dialog layout: a title and a subtitle, five
 * DrawableLeftTopTextView entries, and confirm and cancel texts. The static inflate and bind
 * overloads all resolve to the data binding library's inflateInternal or bind for the recall
 * privacy dialog layout, which builds the concrete subclass. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

/**
 * Abstract: a concrete subclass maps the views and passes them to the protected constructor.
 */
public abstract class RecallPrivacyDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvRecallPrivacyCancel;

  @NonNull
  public final AppCompatTextView tvRecallPrivacyConfirm;

  @NonNull
  public final DrawableLeftTopTextView tvRecallPrivacyPerson;

  @NonNull
  public final DrawableLeftTopTextView tvRecallPrivacyPrivate;

  @NonNull
  public final DrawableLeftTopTextView tvRecallPrivacySdk;

  @NonNull
  public final DrawableLeftTopTextView tvRecallPrivacyServer;

  @NonNull
  public final DrawableLeftTopTextView tvRecallPrivacyShare;

  @NonNull
  public final AppCompatTextView tvRecallPrivacySubTitle;

  @NonNull
  public final AppCompatTextView tvRecallPrivacyTitle;

  /**
   * The nine view parameters are in name order, not layout order, and each is stored unchanged in
   * the field of the same name.
   */
  protected RecallPrivacyDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvRecallPrivacyCancel,
      AppCompatTextView tvRecallPrivacyConfirm, DrawableLeftTopTextView tvRecallPrivacyPerson,
      DrawableLeftTopTextView tvRecallPrivacyPrivate, DrawableLeftTopTextView tvRecallPrivacySdk,
      DrawableLeftTopTextView tvRecallPrivacyServer, DrawableLeftTopTextView tvRecallPrivacyShare,
      AppCompatTextView tvRecallPrivacySubTitle, AppCompatTextView tvRecallPrivacyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRecallPrivacyCancel = tvRecallPrivacyCancel;
    this.tvRecallPrivacyConfirm = tvRecallPrivacyConfirm;
    this.tvRecallPrivacyPerson = tvRecallPrivacyPerson;
    this.tvRecallPrivacyPrivate = tvRecallPrivacyPrivate;
    this.tvRecallPrivacySdk = tvRecallPrivacySdk;
    this.tvRecallPrivacyServer = tvRecallPrivacyServer;
    this.tvRecallPrivacyShare = tvRecallPrivacyShare;
    this.tvRecallPrivacySubTitle = tvRecallPrivacySubTitle;
    this.tvRecallPrivacyTitle = tvRecallPrivacyTitle;
  }

  @NonNull
  public static RecallPrivacyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecallPrivacyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecallPrivacyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library creates, so the result is of this type
    // only for the recall privacy dialog layout.
    return ViewDataBinding.<RecallPrivacyDialogFragmentBinding>inflateInternal(inflater, R.layout.recall_privacy_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecallPrivacyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecallPrivacyDialogFragmentBinding>inflateInternal(inflater, R.layout.recall_privacy_dialog_fragment, null, false, component);
  }

  public static RecallPrivacyDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecallPrivacyDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for the recall privacy
    // dialog layout.
    return (RecallPrivacyDialogFragmentBinding)bind(component, view, R.layout.recall_privacy_dialog_fragment);
  }
}
