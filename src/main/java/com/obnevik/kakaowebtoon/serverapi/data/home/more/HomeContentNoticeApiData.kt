/*
 * Holds a single notice flag, noticeRedDot, which defaults to false.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home.more

class HomeContentNoticeApiData(
	val noticeRedDot: Boolean = false,
)
