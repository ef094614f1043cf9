package app.mypage2

import app.mypage.MyPageViewData
import com.obnevik.kakaowebtoon.framework.repository.DefaultedDataSource
import com.obnevik.kakaowebtoon.framework.repository.DataLoadType
import com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageExtras
import network.error.WebtoonException
import wi.k0_2

class StubDownloadRepository : DefaultedDataSource<MyPageViewData, Void, MyPageExtras> {

    override fun getData(
        repoKey: String,
        dataLoadType: DataLoadType,
        extras: MyPageExtras
    ): k0_2<List<MyPageViewData>> {
        // Always fails with WebtoonException, so every load through this source ends in an error,
        // never in data.
        return k0_2.error<List<MyPageViewData>>(
            WebtoonException("Not use")
        )
    }
}
