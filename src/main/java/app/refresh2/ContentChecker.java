package app.refresh2;

import android.view.View;

/**
 * 正文区域接口
 */
public interface ContentChecker {

    /**
     * 内容view是否可以上拉
     * @param content 内容view
     * @return 是否可以加载更多
     */
    boolean canLoadMore(View content);

    /**
     * 内容view是否可以下拉
     * @param content 内容view
     * @return 是否可以下拉刷新
     */
    boolean canRefresh(View content);
}
