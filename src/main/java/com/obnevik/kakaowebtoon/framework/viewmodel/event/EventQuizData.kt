/*
 * Holds one quiz answer to send: a random key, a hint grouping the action, quiz properties and a
 * timestamp, the current user's id, and optional mission data. buildQuizData assembles it and
 * draws a fresh UUID on each call, so two calls with equal arguments still differ in key.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import androidx.annotation.Keep

import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData

import java.util.UUID

@Keep
data class EventQuizData(
    val key: String,
    val hit: Hint,
    val collectedAt: String = "",
    val metadata: Any? = null,
    val authorized: String,
    val data: EventViewData.EventQuizMission? = null
) {
    @Keep
    data class Hint(
        val action: Action,
        val properties: Properties,
        val common: Common
    )

    @Keep
    data class Common(
        val requestTimestamp: Long
    )

    @Keep
    data class Action(
        val name: String
    )

    @Keep
    data class Properties(
        val appVersion: String,
        val quest_campaign_id: String,
        val mission_id: String,
        val quizType: String,
        val optionAnswer: List<QuizAnswer>
    )

    /**
     * answer is typed Any, so an option can carry a value of any type.
     */
    @Keep
    data class QuizAnswer(val answer: Any)

    companion object {

        fun buildQuizData(
            quest_campaign_id: String,
            mission_id: String,
            quizType: String,
            optionAnswer: List<QuizAnswer>,
            data: EventViewData.EventQuizMission? = null
        ): EventQuizData {
            return EventQuizData(
                UUID.randomUUID().toString(),
                Hint(Action("quiz"), Properties("3.12.0", quest_campaign_id, mission_id, quizType, optionAnswer), Common(requestTimestamp = 0)),
                authorized = LoginManager.getInstance().userId,
                data = data
            )
        }

    }
}
