/*
 * Top bar click callback whose data argument may be null.
 */
package app.main.listener2

import com.obnevik.kakaowebtoon.framework.repository.main.MainTopBarViewData

interface TopBarListener {
    fun onTopBarClick(data: MainTopBarViewData?)
}
