/*
 * Combines the coupon file cache and remote source in a CachedRepository, and forwards coupon
 * redemption straight to the remote source without using the cache.
 */
package app.coupon

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single

// 쿠폰 관련 Repository

class CouponRepository(
    remoteDataSource: CouponRemoteDataSource
) :
    CachedRepository<CouponViewData, String>(
        localDataSource = CouponCacheKey(),
        remoteDataSource = remoteDataSource
    ) {
    override fun getKeyPrefix() = REPOSITORY_KEY

    fun postCoupon(couponNum: String): Single<CouponViewData> {
        // Relies on remoteDataSource being the CouponRemoteDataSource given to the constructor;
        // any other type would throw here.
        return (remoteDataSource as CouponRemoteDataSource).postCoupon(couponNum)
    }

    companion object {
        private const val REPOSITORY_KEY = "menu:coupon"
    }
}
