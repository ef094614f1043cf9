/*
 * Turns graphic-detail actions (edit permission check, comment update, delete, like, graphic page
 * loading and video list loading) into RxJava Flowable streams of GraphicDetailViewState for the
 * screen to render. Each public method either answers at once with a fixed state or calls a
 * repository Single. It maps that Single's value with a private companion mapper and turns any
 * error into a failure state with onErrorReturn, so these streams end with a state and never with
 * an error. Most streams emit a loading state first via startWith, then one result state.
 * Permission checks and likes read login status from LoginManager before doing anything else.
 */
package app.di.presenter

import app.comment.GraphicCommentRepository
import app.comment3.Comment
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.FeedbackLikeExtra
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicDetailViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicDetailViewState.ErrorInfo
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.graphic.GraphicDetailViewState.UiState
import network.error.getErrorCode
import io.reactivex.Flowable

/**
 * Holds the comment repository that backs comment updates, deletion, likes and data loading; the
 * permission check instead fetches VelteViaRepository2 from ServiceLocator on each call.
 */
class GraphicStateProvider(private val repository: GraphicCommentRepository) {

    companion object {
        /**
         * Only a NORMAL status with readingCheck set counts as a pass, and the passing state
         * carries no check data; every other combination, for example NORMAL with readingCheck
         * false, yields UI_DATA_CHECK_FAIL with the check data attached.
         */
        private fun mapUgcCheckResult(checkResultViewData: VelteViaItem.UgcCheckResultViewData): GraphicDetailViewState {
            return if (checkResultViewData.status == VelteViaItem.UgcCheckResultViewData.CheckStatus.NORMAL && checkResultViewData.readingCheck) {
                GraphicDetailViewState(UiState.UI_DATA_CHECK_OK)
            } else {
                GraphicDetailViewState(
                    uiState = UiState.UI_DATA_CHECK_FAIL,
                    checkResult = checkResultViewData
                )
            }
        }

        /**
         * Any permission-check error becomes a plain UI_DATA_CHECK_FAIL, with neither check data
         * nor error info.
         */
        private fun mapUgcCheckError(throwable: Throwable): GraphicDetailViewState {
            return GraphicDetailViewState(
                uiState = UiState.UI_DATA_CHECK_FAIL,
            )
        }

        /**
         * Wraps the list returned by the repository update, together with the graphic id, under
         * UI_DATA_COMMENT_CHANGE.
         */
        private fun mapCommentChange(
            graphicId: Long,
            replyId: Long,
            data: List<GraphicItem>,
        ): GraphicDetailViewState {
            return GraphicDetailViewState(
                uiState = UiState.UI_DATA_COMMENT_CHANGE,
                graphicId = graphicId,
                data = data
            )
        }

        /**
         * Comment update errors reuse the general UI_DATA_LOAD_FAILURE state, and a null message
         * becomes an empty string.
         */
        private fun mapCommentError(throwable: Throwable): GraphicDetailViewState {
            return GraphicDetailViewState(
                uiState = UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.message ?: "")
            )
        }

        /**
         * Any successful result value maps to UI_GRAPHIC_DELETE.
         */
        private fun mapDeleteGraphic(result: Int): GraphicDetailViewState {
            return GraphicDetailViewState(
                uiState = UiState.UI_GRAPHIC_DELETE
            )
        }

        /**
         * A null error message falls back to "error" here, while the like and comment failures
         * fall back to an empty string.
         */
        private fun mapDeleteError(throwable: Throwable): GraphicDetailViewState {
            return GraphicDetailViewState(
                uiState = UiState.UI_GRAPHIC_DELETE_FAILURE,
                errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.message ?: "error")
            )
        }

        /**
         * Echoes the requested like status and extra into the state rather than reading them from
         * the server result.
         */
        private fun mapLikeSuccess(
            graphicId: Long,
            likeStatus: LikeStatus,
            extra: FeedbackLikeExtra,
            result: Int,
        ): GraphicDetailViewState {
            return GraphicDetailViewState(
                uiState = UiState.UI_DATA_LIKE,
                graphicId = graphicId,
                likeStatus = likeStatus,
                extra = extra
            )
        }

        private fun mapLikeError(throwable: Throwable): GraphicDetailViewState {
            return GraphicDetailViewState(
                uiState = UiState.UI_DATA_LIKE_FAILURE,
                errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.message ?: "")
            )
        }

        private fun mapGraphicLoaded(graphics: List<GraphicItem>): GraphicDetailViewState {
            return GraphicDetailViewState(
                uiState = UiState.UI_DATA_CHANGED,
                data = graphics
            )
        }

        private fun mapGraphicLoadError(throwable: Throwable): GraphicDetailViewState {
            return GraphicDetailViewState(
                uiState = UiState.UI_DATA_LOAD_FAILURE,
                errorInfo = ErrorInfo(throwable.getErrorCode(), throwable.message ?: "error")
            )
        }

        /**
         * A refresh with an empty list gives UI_VIDEO_EMPTY and a refresh with three items gives
         * UI_VIDEO_REFRESH_OK, while a load-more always gives UI_VIDEO_LOAD_MORE_OK, even for an
         * empty page.
         */
        private fun mapVideoLoaded(isRefresh: Boolean, videos: List<ExploreItem>): GraphicDetailViewState {
            val uiState = if (isRefresh) {
                if (videos.isEmpty()) {
                    UiState.UI_VIDEO_EMPTY
                } else {
                    UiState.UI_VIDEO_REFRESH_OK
                }
            } else {
                UiState.UI_VIDEO_LOAD_MORE_OK
            }
            return GraphicDetailViewState(uiState = uiState, videoList = videos)
        }

        /**
         * The failure state depends only on isRefresh, and no error info is attached.
         */
        private fun mapVideoLoadError(isRefresh: Boolean, throwable: Throwable): GraphicDetailViewState {
            return GraphicDetailViewState(
                uiState = if (isRefresh) UiState.UI_VIDEO_REFRESH_FAIL else UiState.UI_VIDEO_LOAD_MORE_FAIL
            )
        }
    }

    /**
     * 그래픽 상세 편집/수정 권한 체크
     */
    fun checkEditPermission(): Flowable<GraphicDetailViewState> {
        // Logged-out users get a single UI_NEED_LOGIN and the repository is never asked.
        return if (LoginManager.getInstance().isLogin) {
            val pushRepository = ServiceLocator.getObj(VelteViaRepository2::class.java)
            pushRepository.checkVelteViaPermission()
                .map { checkResultInfo ->
                    mapUgcCheckResult(checkResultInfo)
                }
                .onErrorReturn { throwable ->
                    mapUgcCheckError(throwable)
                }
                .toFlowable()
                .startWith(GraphicDetailViewState(uiState = UiState.UI_DATA_LOADING))
        } else {
            Flowable.just(GraphicDetailViewState(GraphicDetailViewState.UiState.UI_NEED_LOGIN))
        }
    }

    /**
     * 그래픽 상세 댓글 업데이트
     */
    fun commentChange(
        graphicId: Long,
        replyId: Long,
        comments: List<Comment>? = null,
        data: List<GraphicItem>? = null
    ): Flowable<GraphicDetailViewState> {
        // A null comments list means no repository update: after the loading state the screen gets
        // UI_DATA_COMMENT_CHANGE with only the graphic id, and any passed data is ignored.
        return if (comments == null) {
            // 로컬 댓글 업데이트
            Flowable.just(
                GraphicDetailViewState(
                    uiState = UiState.UI_DATA_COMMENT_CHANGE,
                    graphicId = graphicId,
                )
            ).startWith(GraphicDetailViewState(uiState = UiState.UI_DATA_LOADING))
        } else {
            // Hands the current items (possibly null), the reply id and the new comments to the
            // repository; the list it returns becomes the state's data.
            repository.updateCommentData(data, replyId, comments)
                .map { newData ->
                    mapCommentChange(graphicId, replyId, newData)
                }
                .onErrorReturn { throwable ->
                    mapCommentError(throwable)
                }
                .toFlowable()
                .startWith(GraphicDetailViewState(uiState = UiState.UI_DATA_LOADING))
        }
    }

    /**
     * Unlike the other repository-backed actions, no loading state is emitted first, so
     * subscribers see only the delete result or its failure.
     */
    fun deleteGraphic(graphicId: Long): Flowable<GraphicDetailViewState> {
        return repository.deleteGraphic(graphicId)
            .map { result ->
                mapDeleteGraphic(result)
            }
            .onErrorReturn { throwable ->
                mapDeleteError(throwable)
            }
            .toFlowable()
    }

    fun feedbackLike(
        graphicId: Long,
        likeStatus: LikeStatus,
        extra: FeedbackLikeExtra
    ): Flowable<GraphicDetailViewState> {
        // Login is checked before isLikeClick, so a logged-out user gets UI_NEED_LOGIN even for a
        // purely local like change.
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(GraphicDetailViewState(GraphicDetailViewState.UiState.UI_NEED_LOGIN))
        }
        // When extra.isLikeClick is false the like state is only echoed back, after a loading
        // state, with no repository call.
        return if (!extra.isLikeClick) {
            // 로컬 좋아요 상태 변경
            Flowable.just(
                GraphicDetailViewState(
                    uiState = UiState.UI_DATA_LIKE,
                    graphicId = graphicId,
                    likeStatus = likeStatus,
                    extra = extra
                )
            ).startWith(GraphicDetailViewState(uiState = UiState.UI_DATA_LOADING))
        } else {
            // On failure the state holds only error info, so the graphic id, like status and extra
            // of the request are not passed on.
            repository.feedbackLike(graphicId, likeStatus)
                .map { result ->
                    mapLikeSuccess(graphicId, likeStatus, extra, result)
                }
                .onErrorReturn { throwable ->
                    mapLikeError(throwable)
                }
                .toFlowable()
                .startWith(GraphicDetailViewState(uiState = UiState.UI_DATA_LOADING))
        }
    }

    /**
     * 그래픽 상세 데이터 로딩
     */
    fun loadGraphicData(
        viewId: Long,
        seed: String,
        isAppend: Boolean,
        cursor: String,
        cnt: Int
    ): Flowable<GraphicDetailViewState> {
        return (if (isAppend) {
            repository.loadGraphicData(viewId, seed, isAppend, cursor, cnt)
        } else {
            repository.loadMoreGraphicData(viewId, seed, isAppend, cursor, cnt)
        })
            .map { graphics ->
                mapGraphicLoaded(graphics)
            }
            .onErrorReturn { throwable ->
                mapGraphicLoadError(throwable)
            }
            .toFlowable()
            .startWith(GraphicDetailViewState(UiState.UI_DATA_LOADING))
    }

    /**
     * 동영상 목록 로딩
     */
    fun loadGraphicVideos(
        offset: Int,
        limit: Int,
        isRefresh: Boolean
    ): Flowable<GraphicDetailViewState> {
        // A refresh starts with the general UI_DATA_LOADING, while a load-more starts with
        // UI_VIDEO_LOAD_MORE_LOADING; offset and limit go to the repository unchanged.
        return repository.loadGraphicVideos(offset, limit)
            .map { videos ->
                mapVideoLoaded(isRefresh, videos)
            }
            .onErrorReturn { throwable ->
                mapVideoLoadError(isRefresh, throwable)
            }
            .toFlowable()
            .startWith(GraphicDetailViewState(if (isRefresh) UiState.UI_DATA_LOADING else UiState.UI_VIDEO_LOAD_MORE_LOADING))
    }
}
