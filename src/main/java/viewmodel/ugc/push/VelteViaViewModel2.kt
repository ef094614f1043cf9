/*
 * Turns the UGC posting repository's Single calls into Flowable streams of VelteViaViewState for
 * the UI. Each public method prepends a LOADING or START_PUSH state, maps a successful result to a
 * specific uiState, and mostly turns errors into a failure state with onErrorReturn. Permission,
 * own-list and push calls check LoginManager first and, when logged out, emit only NEED_LOGIN
 * without any request. The detail and edit loaders build their data once and then emit it as
 * separate topic, works and edit states in a fixed order. Like toggling from the own-list mutates
 * the given UgcMineViewData in place and reports its list position.
 */
package viewmodel.ugc.push

import app.viewmodel.BaseViewModel2
import app.comment.GraphicCommentRepository
import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.login.LoginUserViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.LikeStatus
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcEditViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.UgcMineViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem.UgcCheckResultViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem.UgcCosTokenViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem.VelteViaResultViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem.UgcTopicViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem.UgcWorksViewData
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaRepository2
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.VelteViaViewState
import com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push.VelteViaViewState.VelteViaUiState
import com.obnevik.kakaowebtoon.serverapi.request.UgcRemotePushData
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

/**
 * Gets data from the injected repository, from LoginManager for login state and nickname, and from
 * GraphicCommentRepository looked up through ServiceLocator for likes.
 */
class VelteViaViewModel2(private val repository: VelteViaRepository2) : BaseViewModel2<VelteViaItem>() {

    companion object {
        /**
         * value, the raw like response, is ignored; the state carries only the graphic id, the
         * requested status and the click flag.
         */
        private fun mapFeedbackLikeOk(id: Long, likeStatus: LikeStatus, isLikeClick: Boolean, value: Any?): VelteViaViewState {
            return VelteViaViewState(
                uiState = VelteViaUiState.UI_DATA_MINE_LIKE_OK,
                graphicId = id,
                isLikeClick = isLikeClick,
                likeStatus = likeStatus
            )
        }

        private fun mapFeedbackLikeError(e: Throwable): VelteViaViewState {
            return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_MINE_LIKE_FAIL)
        }
    }

    /**
     * 检查ugc创作的权限
     * 内部会先判断是否登录，因此在调用该接口前，不用判断登录状态
     */
    fun checkVelteViaPermission(): Flowable<VelteViaViewState> {
        // Logged out gives a one-item stream with NEED_LOGIN and no START_PUSH before it.
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_NEED_LOGIN))
        }
        // Subscribers see START_PUSH first, then exactly one of CHECK_OK, CHECK_FAIL or
        // UI_DATA_FAIL.
        return repository.checkVelteViaPermission()
                .map(::mapUgcCheckResult)
                .onErrorReturn(::mapPermissionError)
                .toFlowable()
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_START_PUSH))
    }

    private fun mapUgcCheckResult(checkResult: UgcCheckResultViewData): VelteViaViewState {
        // Both conditions are required: status NORMAL with readingCheck false still yields
        // CHECK_FAIL, and that state carries the check result.
        return if (checkResult.status == UgcCheckResultViewData.CheckStatus.NORMAL && checkResult.readingCheck) {
            VelteViaViewState(uiState = VelteViaUiState.UI_DATA_CHECK_OK)
        } else {
            VelteViaViewState(uiState = VelteViaUiState.UI_DATA_CHECK_FAIL, ugcCheckResult = checkResult)
        }
    }

    /**
     * The cause is discarded, so every permission error maps to the same UI_DATA_FAIL.
     */
    private fun mapPermissionError(e: Throwable): VelteViaViewState {
        return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_FAIL)
    }


    /**
     * 图文详情
     * 推荐主题 + 作品列表 + ugc编辑信息
     * 作品列表，至少要能选够最少数量
     */
    fun getGraphicDetail(id: Long, minCount: Int): Flowable<VelteViaViewState> {
        // zip waits for all three calls. If any of them fails, the zipped Single fails and, as
        // there is no onErrorReturn here, that error reaches the subscriber after LOADING.
        return Single.zip(
                repository.getGraphicDetail(id),
                repository.getVelteViaTopic(),
                repository.getWorksList(1000)
        ) { detail, topic, works ->
            buildGraphicDetailState(minCount, this, detail, topic, works.toMutableList())
        }
                .flatMapObservable(::createGraphicDetailEmitter)
                .toFlowable(BackpressureStrategy.BUFFER)
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
    }

    private fun buildGraphicDetailState(
        minCount: Int,
        model: BaseViewModel2<VelteViaItem>,
        detail: UgcEditViewData,
        topic: List<UgcTopicViewData>,
        works: MutableList<UgcWorksViewData>
    ): VelteViaViewState {
        // selected topic & works
        val topicSelectedList = detail.topicIds
        // Either id list may be null, in which case nothing is marked selected.
        val workSelectList = detail.contentIds
        val currentTopics = mutableListOf<UgcTopicViewData>()
        for (t in topic) {
            if (topicSelectedList?.contains(t.id) == true) {
                t.isSelected = true
                // Inserting each selected topic at index 0 moves selected topics to the front but
                // reverses their order: topics A,B,C with B and C selected give [B,A] then
                // [C,B,A].
                currentTopics.add(0, t)
            } else {
                currentTopics.add(t)
            }
        }
        // 只展示6个
        val showTopics = if (currentTopics.size > 6) currentTopics.subList(0, 6) else currentTopics
        val currentWorks = mutableListOf<UgcWorksViewData>()
        for (w in works) {
            // Only selected works are kept at this point, in the order the repository returned
            // them; the rest are dropped unless needed for filling.
            if (workSelectList?.contains(w.id) == true) {
                w.isSelected = true
                currentWorks.add(w)
            }
        }
        // 选择作品，不能小于最小数量
        return if (currentWorks.size < minCount) {
            // Tops the list up to minCount with works in repository order, skipping ones already
            // present by equals. Example: minCount 3, only W2 selected among W1..W4 gives [W2],
            // then W1 added, W2 skipped, W3 added and the loop stops at [W2,W1,W3]. Filled-in
            // works are not flagged isSelected. If there are too few works, the list stays short.
            for (w in works) {
                if (!currentWorks.contains(w)) {
                    currentWorks.add(w)
                }
                if (currentWorks.size >= minCount) {
                    break
                }
            }
            VelteViaViewState(uiState = VelteViaUiState.UI_DATA_TOPIC, ugcTopicList = showTopics, ugcEditData = detail, worksData = currentWorks)
        } else {
            VelteViaViewState(uiState = VelteViaUiState.UI_DATA_TOPIC, ugcTopicList = showTopics, ugcEditData = detail, worksData = currentWorks)
        }
    }

    private fun createGraphicDetailEmitter(state: VelteViaViewState): Observable<VelteViaViewState> {
        // create defers emission until subscription, and each subscriber gets the three states
        // again.
        return Observable.create { emitter -> emitGraphicDetailStates(state, emitter) }
    }

    private fun emitGraphicDetailStates(state: VelteViaViewState, emitter: ObservableEmitter<VelteViaViewState>) {
        // The combined state is never emitted itself; its three lists are re-sent as separate
        // TOPIC, WORKS and EDIT states in this order, then the stream completes.
        emitter.onNext(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_TOPIC, ugcTopicList = state.ugcTopicList))
        emitter.onNext(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_WORKS, worksData = state.worksData))
        emitter.onNext(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_EDIT, ugcEditData = state.ugcEditData))
        emitter.onComplete()
    }

    /**
     * 已发布的ugc列表
     */
    fun getUgcMine(refresh: Boolean, cursor: String, pageSize: Int): Flowable<VelteViaViewState> {
        // ugc我的创作，首先判断用户是否登录
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_NEED_LOGIN))
        }

        // refresh picks which family of success and failure states is used.
        return repository.getUgcMine(refresh, cursor, pageSize)
                .map { list -> mapUgcMineList(refresh, list) }
                .onErrorReturn { e -> mapUgcMineError(refresh, e) }
                .toFlowable()
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
    }

    private fun mapUgcMineList(refresh: Boolean, list: List<UgcMineViewData>): VelteViaViewState {
        // Only a refresh can report MINE_EMPTY; an empty load-more page still gives MORE_OK with
        // an empty list.
        return if (refresh) {
            VelteViaViewState(
                uiState = if (list.isEmpty()) VelteViaUiState.UI_DATA_MINE_EMPTY else VelteViaUiState.UI_DATA_MINE_REFRESH_OK,
                ugcMineData = list
            )
        } else {
            VelteViaViewState(uiState = VelteViaUiState.UI_DATA_MINE_MORE_OK, ugcMineData = list)
        }
    }

    private fun mapUgcMineError(refresh: Boolean, e: Throwable): VelteViaViewState {
        // Errors keep the refresh or more distinction but drop the cause.
        return VelteViaViewState(uiState = if (refresh) VelteViaUiState.UI_DATA_MINE_REFRESH_FAIL else VelteViaUiState.UI_DATA_MINE_MORE_FAIL)
    }

    /**
     * 获取下ugc推荐主题列表
     */
    fun getUgcTopic(id: Long): Flowable<VelteViaViewState> {
        // id names the topic to preselect; a value that matches no topic leaves the list in server
        // order with nothing flagged.
        return repository.getVelteViaTopic()
                .map { list -> mapUgcTopicSelection(id, list.toMutableList()) }
                .onErrorReturn(::mapUgcTopicError)
                .toFlowable()
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
    }

    private fun mapUgcTopicSelection(id: Long, list: MutableList<UgcTopicViewData>): VelteViaViewState {
        val currentTopic = mutableListOf<UgcTopicViewData>()
        for (t in list) {
            if (t.id == id) {
                t.isSelected = true
                // A matching topic is flagged and moved to the front; all others keep their order
                // after it.
                currentTopic.add(0, t)
            } else {
                currentTopic.add(t)
            }
        }
        return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_TOPIC, ugcTopicList = currentTopic)
    }

    private fun mapUgcTopicError(e: Throwable): VelteViaViewState {
        // Failure emits the same TOPIC uiState as success, but with no topic list set.
        return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_TOPIC)
    }

    /**
     * 获取下作品列表
     */
    fun getUgcWorksList(count: Int): Flowable<VelteViaViewState> {
        // count is passed to the repository unchanged; failures give WORKS_FAIL.
        return repository.getWorksList(count)
                .map { mapWorksList(it.toMutableList()) }
                .onErrorReturn(::mapWorksError)
                .toFlowable()
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
    }

    private fun mapWorksList(list: MutableList<UgcWorksViewData>): VelteViaViewState {
        return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_WORKS, worksData = list)
    }

    private fun mapWorksError(e: Throwable): VelteViaViewState {
        return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_WORKS_FAIL)
    }

    /**
     * 发布ugc
     */
    fun pushUgc(dataRemote: UgcRemotePushData, isUpdate: Boolean, firstImageUrl: String): Flowable<VelteViaViewState> {
        // ugc创作，首先判断一下用户是否登录，没登录不发网络请求
        if (!LoginManager.getInstance().isLogin) {
            return Flowable.just(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_NEED_LOGIN))
        }

        // This Single is only subscribed through zipWith below. An empty user list makes list[0]
        // throw, and onErrorReturn turns that into an empty nickname, as it does any login lookup
        // error.
        val userNick = LoginManager.getInstance().loginUser
                .map { list -> userNickOf(list) }
                .onErrorReturn(::emptyUserNickOnError)

        // zipWith waits for both the push result and the nickname; a push failure becomes
        // PUSH_FAIL, and a nickname failure cannot fail the push because it was already replaced
        // with "".
        return repository.pushUgc(dataRemote, isUpdate)
                .zipWith(userNick) { result, user -> mapPushResult(isUpdate, result, user) }
                .onErrorReturn(::mapPushError)
                .toFlowable()
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
    }

    private fun mapPushResult(isUpdate: Boolean, result: VelteViaResultViewData, user: String): VelteViaViewState {
        // A negative mPodoId is treated as a failed push even though the request itself succeeded.
        if (result.mPodoId < 0) {
            return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_PUSH_FAIL)
        } else {
            // isUpdate selects UP_OK over PUSH_OK; the result is copied with author replaced by
            // the login nickname.
            return VelteViaViewState(
                uiState = if (isUpdate) VelteViaUiState.UI_DATA_UP_OK else VelteViaUiState.UI_DATA_PUSH_OK,
                result = result.copy(author = user)
            )
        }
    }

    private fun mapPushError(e: Throwable): VelteViaViewState {
        return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_PUSH_FAIL)
    }

    private fun userNickOf(list: List<LoginUserViewData>): String {
        return list[0].userNick
    }

    private fun emptyUserNickOnError(e: Throwable): String {
        return ""
    }

    /**
     * 图文编辑
     */
    fun getViewerEditModeData(editData: UgcEditViewData?, selected: UgcWorksViewData?): Flowable<VelteViaViewState> {
        // Errors become an empty works list, so the selected work and edit data are still emitted
        // after a failed fetch.
        return repository.getWorksList(10)
                .onErrorReturn(::emptyWorksOnError)
                .flatMapObservable { list -> buildViewerEditState(selected, editData, list) }
                .toFlowable(BackpressureStrategy.BUFFER)
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
    }

    private fun emptyWorksOnError(e: Throwable): List<UgcWorksViewData> {
        return emptyList()
    }

    private fun buildViewerEditState(
        selected: UgcWorksViewData?,
        editData: UgcEditViewData?,
        list: List<UgcWorksViewData>
    ): Observable<VelteViaViewState> {
        val current = mutableListOf<UgcWorksViewData>()
        for (w in list) {
            // The selected work is matched by id, flagged and moved to the front of the fetched
            // list.
            if (selected != null && w.id == selected.id) {
                w.isSelected = true
                current.add(0, w)
            } else {
                current.add(w)
            }
        }
        // 已选作品没有在最近10个里面，在列表里追加回去
        if (selected != null) {
            val first = current.firstOrNull()
            if (first == null || first.id != selected.id) {
                current.add(0, selected)
            }
        }
        return Observable.create { emitter -> emitViewerEditStates(current, editData, emitter) }
    }

    private fun emitViewerEditStates(
        current: MutableList<UgcWorksViewData>,
        editData: UgcEditViewData?,
        emitter: ObservableEmitter<VelteViaViewState>
    ) {
        // WORKS is always sent first; EDIT follows only when editData is not null, then the stream
        // completes.
        emitter.onNext(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_WORKS, worksData = current))
        if (editData != null) {
            emitter.onNext(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_EDIT, ugcEditData = editData))
        }
        emitter.onComplete()
    }

    /**
     * 获取上传图片的token
     */
    fun requestCosToken2(list: MutableList<UgcEditViewData.UgcPictureMedia>): Flowable<VelteViaViewState> {
        // 筛选出没有上传过的图片
        val needUploadMedia = mutableListOf<UgcEditViewData.UgcPictureMedia>()
        // Pictures already marked remote need no upload and are left out of the token request.
        for (p in list) {
            if (p.isRemotePicture) {
                continue // 已上传过图片
            }
            needUploadMedia.add(p)
        }
        // For an empty list or one with only remote pictures, a single SKIP_COS state is emitted
        // with zero start and expiry times and the full list, and no token is requested.
        if (needUploadMedia.isEmpty()) {
            // 没有要上传的图片，直接跳过申请token的流程
            return Flowable.just(
                VelteViaViewState(
                    uiState = VelteViaUiState.UI_DATA_SKIP_COS,
                    cosToken = UgcCosTokenViewData(startTime = 0L, expiredTime = 0L, pictureList = list)
                )
            )
        }
        // 如果有图片要上传，申请token
        return repository.requestCosToken2(needUploadMedia)
                .map { token -> mapCosTokenResult(list, token) }
                .onErrorReturn(::mapCosTokenError)
                .toFlowable()
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
    }

    /**
     * token申请结果，要补录图片的结果列表进去
     */
    private fun mapCosTokenResult(list: MutableList<UgcEditViewData.UgcPictureMedia>, token: UgcCosTokenViewData): VelteViaViewState {
        // pictureList is replaced with the full list so later steps see remote and new pictures
        // together; isValid on the copy decides the outcome.
        val result = token.copy(pictureList = list)
        if (result.isValid) {
            return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_COS_TOKEN, cosToken = result)
        }
        // An invalid token still carries the copied token data, unlike a request error, which
        // carries none.
        return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_FAIL, cosToken = result)
    }

    private fun mapCosTokenError(e: Throwable): VelteViaViewState {
        return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_FAIL)
    }

    /**
     * 我的创作列表里的点赞操作
     * 需要更新列表位置上的数据
     */
    fun changeLikeStatus(model: UgcMineViewData, position: Int): Flowable<VelteViaViewState> {
        // A graphic whose status is not NORMAL gets LOADING then LIKE_FAIL without any request.
        if (model.status != GraphicStatus.NORMAL) {
            // 图文作品状态不是正常
            return Flowable.just(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_MINE_LIKE_FAIL))
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
        }
        return ServiceLocator.getObj(GraphicCommentRepository::class.java)
                .run {
                    // 计算要修改的状态
                    val likeStatus = when (model.likeStatus) {
                        LikeStatus.LIKED -> LikeStatus.NORMAL
                        LikeStatus.NORMAL -> LikeStatus.LIKED
                    }
                    feedbackLike(model.id, likeStatus)
                            .map { integer -> applyLikeChange(likeStatus, model, position, integer) }
                            .onErrorReturn(::mapLikeChangeError)
                            .toFlowable()
                            .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
                }
    }

    /**
     * Mutates the caller's model in place, so the list item changes only after the server call
     * succeeds; value is ignored.
     */
    private fun applyLikeChange(likeStatus: LikeStatus, model: UgcMineViewData, position: Int, value: Any?): VelteViaViewState {
        when (likeStatus) {
            LikeStatus.LIKED -> model.likeCount++
            LikeStatus.NORMAL -> model.likeCount--
            else -> {
            }
        }
        // The count is clamped at zero: unliking with likeCount 0 gives -1 and is reset to 0.
        if (model.likeCount < 0) {
            model.likeCount = 0
        }
        model.likeStatus = likeStatus
        // Only the position is returned, so the UI can refresh that row from the already mutated
        // model.
        return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_MINE_LIKE_OK, position = position)
    }

    private fun mapLikeChangeError(e: Throwable): VelteViaViewState {
        return VelteViaViewState(uiState = VelteViaUiState.UI_DATA_MINE_LIKE_FAIL)
    }

    /**
     * 图文作品的点赞
     * 没有真正的点击时，只回传状态
     */
    fun feedbackLike(id: Long, likeStatus: LikeStatus, isLikeClick: Boolean, status: GraphicStatus): Flowable<VelteViaViewState> {
        // A non-click emits LOADING then LIKE_OK echoing the given status, with no request.
        if (!isLikeClick) {
            // 没有真正的点击，回传状态，用来刷新数字
            return Flowable.just(mapFeedbackLikeOk(id, likeStatus, isLikeClick, null))
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
        }
        // This check runs after the click check, so a non-click on a non-normal graphic still gets
        // LIKE_OK.
        if (status != GraphicStatus.NORMAL) {
            // 图文作品状态不是正常
            return Flowable.just(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_MINE_LIKE_FAIL))
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
        }
        // On success the state carries the id, status and click flag; any error becomes LIKE_FAIL
        // through the companion mapper.
        return ServiceLocator.getObj(GraphicCommentRepository::class.java)
                .feedbackLike(id, likeStatus)
                .map { integer -> mapFeedbackLikeOk(id, likeStatus, isLikeClick, integer) }
                .onErrorReturn(::mapFeedbackLikeError)
                .toFlowable()
                .startWith(VelteViaViewState(uiState = VelteViaUiState.UI_DATA_LOADING))
    }
}
