/*
 * Factory for the footer: createRefreshFooter builds a non-null RefreshHeader from a context and
 * the RefreshEvent layout.
 */
package app.refresh2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.event2.RefreshEvent;
import app.refresh.RefreshHeader;

/**
 * 刷新尾部控件创建器
 */
public interface FooterCreator {
    @NonNull
    RefreshHeader createRefreshFooter(@NonNull Context context, @NonNull RefreshEvent layout);
}
