/*
 * Wraps the news_notice_fragment layout, a FrameLayout root holding a BrowserWebView, in a
 * view-binding object. Inflation goes through bind, which requires the web view and otherwise
 * throws a NullPointerException naming its id. The root FrameLayout is exposed both through
 * getRoot and as noticeLayout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.framework.webview.BrowserWebView;
import com.tencent.podoteng.R;

public final class NewsNoticeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final BrowserWebView idWebView;

  @NonNull
  public final FrameLayout noticeLayout;

  private NewsNoticeFragmentBinding(@NonNull FrameLayout root,
      @NonNull BrowserWebView idWebView, @NonNull FrameLayout noticeLayout) {
    this.root = root;
    this.idWebView = idWebView;
    this.noticeLayout = noticeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsNoticeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_notice_fragment, parent, false);
    // parent must be non-null when attachToParent is true; the layout is inflated unattached so
    // bind works on its own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsNoticeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.id_web_view;
      // The web view must be a descendant of rootView, because the root itself is not checked.
      BrowserWebView idWebView = ViewBindings.findChildViewById(rootView, id);
      if (idWebView == null) {
        break missingId;
      }

      // The root doubles as noticeLayout, so no lookup is needed, but the cast fails if the root
      // is not a FrameLayout.
      FrameLayout noticeLayout = (FrameLayout) rootView;

      return new NewsNoticeFragmentBinding((FrameLayout) rootView, idWebView, noticeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
