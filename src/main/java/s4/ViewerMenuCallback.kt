/*
 * Contract a viewer host implements so its parts can drive the menu overlay, barrage, input box,
 * background music, episode paging, login prompts and subscription state. It holds declarations
 * only and enforces no order of calls. The default arguments on showOrHideBarrageIfNeed,
 * loadNextViewerData and loadPrevViewerData come from this interface, because an overriding
 * function in Kotlin may not declare defaults of its own.
 */
package s4

import android.view.MotionEvent
import com.obnevik.kakaowebtoon.framework.repository.viewer.webtoon.ViewerWebtoonViewData

interface ViewerMenuCallback {
    fun isViewerMenuVisible(): Boolean

    fun toggleViewerMenu()

    fun hideViewerMenu()

    fun cancelToast()

    //关闭或显示弹幕
    fun showOrHideBarrageIfNeed(show: Boolean, immediately: Boolean = true)

    //加载弹幕数据
    fun loadBarrageData(preStatus: Int, episodeImage: ViewerWebtoonViewData.EpisodeImage)

    //显示或隐藏输入框
    fun showOrHideInput(show: Boolean)

    fun offsetBarrage(offset: Int)

    //bgm开始
    fun bgmStart()

    //bgm暂停
    fun bgmPause()

    //bgm停止
    fun bgmStop()

    //bgm播放
    fun bgmPlay(id: String?, loop: Boolean)

    //bgm调节大小
    fun bgmVolumeChange(value: Float)

    //设置进度
    fun setSeek(offset: Int, duration: Int)

    fun onAction(event: MotionEvent?): Boolean

    fun userNeedLogin()

    fun setMenuViewPullToNextCircleOffset(value: Float)

    fun changeTitleForRunMode(position: Int)

    fun loadViewerNext()

    fun loadViewerPre()

    fun getUserReadCount(): Int

    //获取用户是否登录 喜欢用户处理登录操作
    fun needLoginForLike()

    fun likeClick(score: Int)

    fun loadNextViewerData(loadPositionEpisodeId: Long, withLoading: Boolean = false)

    fun loadPrevViewerData(loadPositionEpisodeId: Long, withLoading: Boolean = false)

    fun showViewerMenu(before: Boolean)

    fun arriveEpisodeEnd(endArrive: Boolean)

    fun changeSubscribeStatus(type: Long, isSubscribe: Boolean)

    fun shouldAddSubscribeUi(): Boolean

    fun isResetData(defaultItemId: Long): Boolean
}
