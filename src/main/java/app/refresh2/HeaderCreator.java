/*
 * Factory for the header: createRefreshHeader builds a non-null RefreshFooter from a context and
 * the RefreshEvent layout.
 */
package app.refresh2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.event2.RefreshEvent;
import app.refresh.RefreshFooter;

/**
 * 刷新头部控件创建器
 */
public interface HeaderCreator {

    @NonNull
    RefreshFooter createRefreshHeader(@NonNull Context context, @NonNull RefreshEvent layout);

}
