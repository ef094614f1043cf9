/*
 * Lists the kinds of entry a novel schedule list distinguishes.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

enum class NovelScheduleItemType {
	Header,
	NormalImage,
	LongImage,
	Alive,
	Video,
	AD,
	GlobalAD,
	Empty,
	None,
	NoAD,
}
