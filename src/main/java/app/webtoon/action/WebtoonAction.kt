/*
 * Defines the closed set of webtoon UI actions as immutable data classes, most carrying a webtoon
 * id and an episode's ContentInfo2. Because the class is sealed, a when over WebtoonAction can be
 * exhaustive without an else branch. Data classes compare by value, so two actions with equal
 * fields are equal.
 */
package app.webtoon.action

import app.content.ContentInfo2
import com.obnevik.kakaowebtoon.framework.pass.ViewerPassManager
import livedata.UiAction

sealed class WebtoonAction : UiAction {

    data class LoadEpisodeList(
        val webtoonId:String
    ) : WebtoonAction()

    data class DownloadStart(
        val webtoonId:String,
        val data: ContentInfo2
    ) : WebtoonAction()

    data class DownloadReady(
        val webtoonId:String,
        val data: ContentInfo2
    ) : WebtoonAction()

    data class DownloadStop(
        val webtoonId:String,
        val data: ContentInfo2
    ) : WebtoonAction()

    data class DownloadReset(
        val webtoonId:String,
        val data: ContentInfo2
    ) : WebtoonAction()

    data class DownloadFail(
    val webtoonId:String,
    val data: ContentInfo2
    ) : WebtoonAction()

    /**
     * Unlike its siblings, this names the item by dataSourceKey instead of a ContentInfo2, and
     * nothing here bounds progress to any range.
     */
    data class DownloadProgress(
        val webtoonId:String,
        val dataSourceKey:String,
        val progress:Float
    ) : WebtoonAction()

    data class NotPurchased(
        val webtoonId:String,
        val data: ContentInfo2
    ) : WebtoonAction()

    data class PurchaseEpisode(
        val webtoonId:String,
        val data: ContentInfo2
    ) : WebtoonAction()

    /**
     * The only action with no webtoonId, and its device strings are not validated here.
     */
    data class RegisterDevice(
        val deviceId:String,
        val deviceName:String,
        val os:String,
        val data: ContentInfo2
    ) : WebtoonAction()

    /**
     * Carries only the pass data, with no webtoon id or content.
     */
    data class GoPass(
        val passData:ViewerPassManager.PassData
    ) : WebtoonAction()
}
