package app.mypage2

import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.repository.DataRepository
import com.obnevik.kakaowebtoon.framework.repository.PagingKey
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import network.error.WebtoonException
import io.reactivex.Single

class StubDownloadRepository : DataRepository<MyPageViewData, Void, MyPageExtras> {

    override fun getData(
        repoKey: String,
        dataLoadType: PagingKey,
        extras: MyPageExtras
    ): Single<List<MyPageViewData>> {
        // Always fails with WebtoonException, so every load through this source ends in an error,
        // never in data.
        return Single.error<List<MyPageViewData>>(
            WebtoonException("Not use")
        )
    }
}
