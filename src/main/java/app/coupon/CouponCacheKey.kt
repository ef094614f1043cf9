/*
 * Provides file-cache storage for coupon view data, so repoKey "abc" maps to the path
 * "menu/coupon/abc".
 */
package app.coupon

import com.obnevik.kakaowebtoon.framework.repository.FileCacheDataSource

// 쿠폰 CachedRepository용 cache data source
class CouponCacheKey : FileCacheDataSource<CouponViewData, String>() {
    override fun getCacheKey(repoKey: String): String = "menu/coupon/$repoKey"
}
