/*
 * Predicate that is true only for MyPageTitleViewData items; null and every other type give false.
 */
package com.obnevik.kakaowebtoon.app.mypage.keep

import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageTitleViewData

object MypageItemFilter : Function1<Any?, Boolean> {
    override fun invoke(data: Any?): Boolean {
        // filter the title cell data;
        return (data is MyPageTitleViewData)
    }
}
