package app.coupon

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import wi.k0_2

// 쿠폰 관련 Repository

class CouponRepository(
    remoteDataSource: CouponRemoteDataSource
) :
    CachedRepository<CouponViewData, String>(
        cacheDataSource = CouponCacheKey(),
        remoteDataSource
    ) {
    override fun getKeyPrefix() = REPOSITORY_KEY

    fun postCoupon(couponNum: String): k0_2<CouponViewData> {
        // The constructor takes a CouponRemoteDataSource, which this cast relies on.
        return (getRemoteDataSource() as CouponRemoteDataSource).postCoupon(couponNum)
    }

    companion object {
        /**
         * Repository prefix, separate from the cache path "menu/coupon".
         */
        private const val REPOSITORY_KEY = "menu:coupon"
    }
}
