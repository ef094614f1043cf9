/*
 * Connects the novel schedule remote source and a ScheduleNovelCacheRepository through
 * CachedRepository, with keys prefixed "main:schedule:novel".
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

class NovelScheduleRepository(remoteDataSource: NovelScheduleRemoteDataSource)
	: CachedRepository<ScheduleNovelItem, Int>(ScheduleNovelCacheRepository(), remoteDataSource) {
	override fun getKeyPrefix(): String {
		return "main:schedule:novel"
	}
}
