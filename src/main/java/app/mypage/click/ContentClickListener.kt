/*
 * Callback for a click on my page data and its position.
 */
package app.mypage.click

import app.mypage.MyPageViewData

interface ContentClickListener {
    fun onClick(data: MyPageViewData, position: Int)
}
