/*
 * Supplies the cache key for notification preference view data by appending the repository key to
 * a fixed settings path.
 */
package app.notification

import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

class NotificationPreferenceCache :
    FileCacheDataSource<NotificationPreferenceViewData, String>() {
    override fun getCacheKey(repoKey: String): String {
        return "menu/setting/notification/$repoKey"
    }
}
