package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollerHelperOffsetRecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout;
import com.tencent.podoteng.R;

/**
 * Holds the views of fragment_gift that carry an id. Each field is assigned once in the
 * constructor and is never changed afterwards.
 */
public abstract class FragmentGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FrameLayout fmGiftPre;

  @NonNull
  public final WebtoonTabLayout giftTabLayout;

  @NonNull
  public final View mainGradientView;

  @NonNull
  public final ScrollerHelperOffsetRecyclerView rvGift;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The subclass supplies views it has already resolved. _localFieldCount counts observed fields,
   * and the subclass passes zero.
   */
  protected FragmentGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, FrameLayout fmGiftPre, WebtoonTabLayout giftTabLayout,
      View mainGradientView, ScrollerHelperOffsetRecyclerView rvGift,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fmGiftPre = fmGiftPre;
    this.giftTabLayout = giftTabLayout;
    this.mainGradientView = mainGradientView;
    this.rvGift = rvGift;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the DataBindingUtil default component, so globally registered adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
    // root gives layout params even when attachToRoot is false. Passing true also attaches the
    // inflated tree to root.
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Inflates without a parent or attachment, leaving placement of the returned root view to the
    // caller.
    return ViewDataBinding.<FragmentGiftBinding>inflateInternal(inflater, R.layout.fragment_gift, null, false, dataBindingComponent);
  }

  public static FragmentGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
    // The cast succeeds only when view is the root of a fragment_gift layout.
    return (FragmentGiftBinding)bind(dataBindingComponent, view, R.layout.fragment_gift);
  }
}
