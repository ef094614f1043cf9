/*
 * Turns wallpaper repository calls into streams of WallpaperViewState for the screen layer. Each
 * public loader wraps a repository Single in toViewStateSingle, so subscribers see UI_LOADING,
 * then one mapped result state, and failures become UI_LOAD_FAIL instead of ending the stream with
 * an error. The mapping helpers choose the state: my-wallpaper lists report empty results
 * separately, tab data does not, and webtoon data is reshaped using the grid column count from
 * resources.
 */
package app.di.wallpaper

import com.obnevik.kakaowebtoon.framework.R
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperListItem
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperRepository
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.WallpaperWebtoonViewData
import com.obnevik.kakaowebtoon.framework.repository.wallpaper.toList
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.wallpaper.WallpaperViewState.UiState
import app.util.AppContextHolder
import app.viewmodel.BaseViewModel2
import io.reactivex.Single
import io.reactivex.Flowable

class WallpaperViewModel2 constructor(
    private val repository: WallpaperRepository
) : BaseViewModel2<WallpaperListItem>() {

    // Emits a loading state first, then the result; errors become the handler's state or a load failure.
    private fun toViewStateSingle(
        single: Single<WallpaperViewState>,
        errorHandler: ((Throwable) -> WallpaperViewState)? = null
    ): Flowable<WallpaperViewState> {
        // No caller in this class passes errorHandler, so every repository error becomes
        // UI_LOAD_FAIL; startWith emits the loading state before the Single is subscribed.
        return single
            .onErrorReturn {
                errorHandler?.invoke(it) ?: WallpaperViewState(UiState.UI_LOAD_FAIL)
            }
            .toFlowable()
            .startWith(WallpaperViewState(UiState.UI_LOADING))
    }

    /**
     * An empty list yields UI_LOAD_EMPTY with no data, so the screen can show an empty view
     * instead of an empty grid.
     */
    private fun toListViewState(list: List<WallpaperListItem>): WallpaperViewState =
        if (list.isEmpty()) {
            WallpaperViewState(UiState.UI_LOAD_EMPTY)
        } else {
            WallpaperViewState(UiState.UI_DATA_CHANGED, wallpaperData = list)
        }

    /**
     * Unlike toListViewState, an empty tab list still reports UI_DATA_CHANGED.
     */
    private fun toDataViewState(list: List<WallpaperListItem>): WallpaperViewState =
        WallpaperViewState(UiState.UI_DATA_CHANGED, wallpaperData = list)

    private fun toWebtoonViewState(data: WallpaperWebtoonViewData): WallpaperViewState {
        // The column count is read from resources on every mapping and passed to toList, so the
        // list follows the grid width of the current configuration.
        val gridSize = AppContextHolder.context.resources.getInteger(R.integer.main_grid_list_column_count)
        return WallpaperViewState(UiState.UI_DATA_CHANGED, wallpaperData = data.toList(gridSize))
    }

    private fun toWebtoonViewStateByContentId(data: WallpaperWebtoonViewData): WallpaperViewState {
        val gridSize = AppContextHolder.context.resources.getInteger(R.integer.main_grid_list_column_count)
        return WallpaperViewState(UiState.UI_DATA_CHANGED, wallpaperData = data.toList(gridSize))
    }

    fun loadMyWallpaper(page: Int): Flowable<WallpaperViewState> {
        // The login check applies only to the first page: a guest gets UI_LOADING and then
        // UI_NEED_LOGIN, while page 2 and later always query the repository.
        if (page == 1 && !LoginManager.getInstance().isLogin()) {
            return toViewStateSingle(Single.just(WallpaperViewState(UiState.UI_NEED_LOGIN)))
        }

        return toViewStateSingle(
            repository.loadMyWallpaper(page)
                .map { toListViewState(it) }
        )
    }

    fun loadWallpaperTab(): Flowable<WallpaperViewState> {
        return toViewStateSingle(
            repository.loadWallpaperTab()
                .map { toDataViewState(it) }
        )
    }

    fun loadWallpaperWebtoon(webtoonId: Long): Flowable<WallpaperViewState> {
        return toViewStateSingle(
            repository.loadWallpaperWebtoon(webtoonId)
                .map { toWebtoonViewState(it) }
        )
    }

    /**
     * Same mapping as the numeric-id loader, but keyed by a string content id.
     */
    fun loadWallpaperWebtoonByContentId(contentId: String): Flowable<WallpaperViewState> {
        return toViewStateSingle(
            repository.loadWallpaperWebtoonByContentId(contentId)
                .map { toWebtoonViewStateByContentId(it) }
        )
    }
}
