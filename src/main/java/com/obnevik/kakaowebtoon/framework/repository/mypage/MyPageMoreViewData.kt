/*
 * View data of type MORE that passes its id to MyPageViewData as text.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

import app.mypage.MyPageViewData

data class MyPageMoreViewData(
    val id: Long,
    val title: String
) : MyPageViewData(MyPageItemType.MORE, id.toString())
