/*
 * Gives a DataRepository for MyPageViewData, with Void as its second type, whose getData ignores
 * repoKey, paging key and extras.
 */
package app.mypage2

import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import network.error.ApiException
import io.reactivex.Single

/**
 * Never returns data. Every call emits an ApiException error.
 */
class ErrorOnlyRepository: DataRepository<MyPageViewData, Void, MyPageExtras> {

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: MyPageExtras
    ): Single<List<MyPageViewData>> {
        // No source is queried. Each subscriber gets this error.
        return Single.error(ApiException("Not use"))
    }
}
