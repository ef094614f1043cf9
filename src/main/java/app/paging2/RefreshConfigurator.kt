/*
 * Registers SmartRefreshLayout's global default header and footer creators. A layout that falls
 * back to the defaults then gets a PodoRefreshHeader and a PodoRefreshFooter built with its
 * context. Because of this, refreshGlobalConfig should run before such layouts are created.
 */
package app.paging2

import android.content.Context
import com.obnevik.kakaowebtoon.app.page.PodoRefreshFooter
import com.obnevik.kakaowebtoon.app.page.PodoRefreshHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

object RefreshConfigurator {

    private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        return PodoRefreshHeader(context)
    }

    private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return PodoRefreshFooter(context)
    }

    fun refreshGlobalConfig() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            createRefreshHeader(context, layout)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            createRefreshFooter(context, layout)
        }
    }


}
