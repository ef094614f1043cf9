package com.obnevik.kakaowebtoon.serverapi.data.event

class EventApiData {
    /**
     * participantText has no default, unlike the other fields, so every construction must pass it
     * explicitly, even as null.
     */
    data class ParticipantsAcquire(
        val completed: Boolean = false,
        val description: String? = null,
        val title: String? = null,
        val participantText: String?,
    )

    /**
     * missionId defaults to 0L rather than null, so an omitted id reads as zero here but as null
     * in QuizMission.
     */
    data class Quiz(
        val completed: Boolean = false,
        val missionId: Long? = 0L,
        val quiz: String? = null,
        val title: String? = null,
        val answer: String? = null,
        val hint: String? = null,
        val buttonLanding: QuizContent? = null,
        val reward: Reward? = null,
        val description: String? = null,
        val quizMissions: List<QuizMission>? = null
    )

    data class QuizMission(
        val missionId: Long? = null,
        val quizTitle: String? = null,
        val quizType: String? = null,
        val buttonLandingFlag: Boolean? = null,
        val buttonLandingUrl: String? = null,
        val completed: Boolean? = null,
        val optionAnswer: List<OptionAnswer>? = null,
        val imageUrl: String? = null,
        val tips: String? = null,
        val buttonTitle: String? = null,
    )

    /**
     * answer is typed Any?, so readers must check its runtime type before use.
     */
    data class OptionAnswer(
        val option: String? = null,
        val answer: Any? = null,
    )

}
