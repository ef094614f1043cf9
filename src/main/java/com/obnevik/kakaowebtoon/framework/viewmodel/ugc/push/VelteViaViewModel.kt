/*
 * Turns each PushUgcAction intent into a stream of VelteViaViewState by forwarding it to one
 * method of an injected VelteViaViewModel2. The view model keeps no state beyond that dependency,
 * and each result is the api's own Flowable.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.ugc.push

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem
import com.obnevik.kakaowebtoon.framework.viewmodel.BaseViewModel
import io.reactivex.Flowable
import viewmodel.ugc.push.VelteViaViewModel2

class VelteViaViewModel : BaseViewModel<VelteViaItem, PushUgcAction, VelteViaViewState>() {
    /**
     * Kept as a Lazy from ServiceLocator; api unwraps it on each access instead of storing the
     * resolved instance.
     */
    private val apiLazy: Lazy<VelteViaViewModel2> =
        ServiceLocator.inject(VelteViaViewModel2::class.java)

    private val api: VelteViaViewModel2
        get() = apiLazy.value

    override fun processUseCase(intent: PushUgcAction): Flowable<VelteViaViewState> {
        // Dispatches on the intent's type and returns the api's Flowable unmapped; Initial and
        // CheckContentAny run the same permission check, PushUgcTopic sends the converted data
        // with its first image url, and RequestCosToken2 passes a mutable copy of its list.
        return when(intent){
            is PushUgcAction.LoadUgcWorks -> api.getUgcWorksList(intent.maxSize)
            is PushUgcAction.LoadUgcTopic -> api.getUgcTopic(intent.id)
            is PushUgcAction.PushUgcTopic -> api.pushUgc(
                intent.data.toRemotePushData(),
                intent.isEditMode,
                intent.data.getFirstImageUrl()
            )
            is PushUgcAction.RequestCosToken2 -> api.requestCosToken2(intent.list.toMutableList())
            is PushUgcAction.Initial -> api.checkVelteViaPermission()
            // the api's only check (authority/check) takes no body: params is not sent
            is PushUgcAction.CheckContentAny -> api.checkVelteViaPermission()
            is PushUgcAction.LoadEditModeData -> api.getGraphicDetail( intent.ugcId,10)
            is PushUgcAction.LoadViewerEditModeData -> api.getViewerEditModeData( intent.editData, intent.works)
            is PushUgcAction.UgcMine -> api.getUgcMine(intent.isRefresh, intent.cursor, intent.pageSize)
            is PushUgcAction.FeedbackLike -> api.feedbackLike(intent.graphicId, intent.likeStatus, intent.isLikeClick, intent.status)
        }
    }
}
