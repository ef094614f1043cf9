/*
 * Builds event-mission records by filling a nested set of nullable groups: action, common page
 * context, custom region and language, the signed-in user's id and token, and extra properties.
 * The four factory methods share one pattern. Each sets section and page to "event_page", reads
 * region and main language from RegionSettings, and reads userId and token from the LoginManager
 * singleton at call time. Each then changes only the action name and the custom properties.
 * Numeric ids are always turned into decimal strings before they are stored.
 */
package com.obnevik.kakaowebtoon.framework.viewmodel.event

import androidx.annotation.Keep
import com.obnevik.kakaowebtoon.env.common.RegionSettings
import com.obnevik.kakaowebtoon.framework.login.LoginManager

/**
 * Every field defaults to null, so EventMissionData() is a valid empty instance. The factories are
 * instance members that never read the receiver's fields, so any instance, even an empty one, can
 * produce a new record.
 */
@Keep
data class EventMissionData(

    val action: Action? = null,
    val common: Common? = null,
    val custom: Custom? = null,
    val user_ex_account: UserExAccount? = null,
    val custom_props: CustomProps? = null,
) {
    @Keep
    data class Action(
        val type: String? = null,
        val name: String? = null
    )

    @Keep
    data class Common(
        val section: String? = null,
        val page: String? = null
    )

    @Keep
    data class Custom(
        val region: String? = null,
        val user_language: String? = null
    )

    @Keep
    data class UserExAccount(
        val user_id: String? = null,
        val auth_token: String? = null)

    /**
     * Every property is a String, and the factories leave unused ones null. For example,
     * content_id is set only by makeContentReservation, and answer is set only by makeQuiz.
     */
    @Keep
    data class CustomProps(
        val user_action: String? = null,
        val content_id: String? = null,
        val episode_id: String? = null,
        val quest_campaign_id: String? = null,
        val is_first: String? = null,
        val attendance_num: String? = null,
        val answer: String? = null,
    )

    /**
     * round and questCampaignId are stringified. For example, makeAttendanceClick(3, 42L) gives
     * attendance_num "3" and quest_campaign_id "42", with action name "attendance_check" and
     * user_action "click".
     */
    fun makeAttendanceClick(round: Int, questCampaignId: Long) = EventMissionData(
        action = Action(
            type = "Event",
            name = "attendance_check"
        ),
        common = Common(
            section = "event_page",
            page = "event_page"
        ),
        custom = Custom(
            region = RegionSettings.region,
            user_language = RegionSettings.mainLanguage
        ),
        user_ex_account = UserExAccount(
            user_id = LoginManager.getInstance().userId,
            auth_token = LoginManager.getInstance().token
        ),
        custom_props = CustomProps(
            user_action = "click",
            quest_campaign_id = questCampaignId.toString(),
            attendance_num = round.toString()
        )
    )

    /**
     * This matches makeAttendanceClick except that the action name is "attendance_booking" and
     * attendance_num stays null.
     */
    fun makeAttendanceReservation(questCampaignId: Long) = EventMissionData(
        action = Action(
            type = "Event",
            name = "attendance_booking"
        ),
        common = Common(
            section = "event_page",
            page = "event_page"
        ),
        custom = Custom(
            region = RegionSettings.region,
            user_language = RegionSettings.mainLanguage
        ),
        user_ex_account = UserExAccount(
            user_id = LoginManager.getInstance().userId,
            auth_token = LoginManager.getInstance().token
        ),
        custom_props = CustomProps(
            user_action = "click",
            quest_campaign_id = questCampaignId.toString()
        )
    )

    /**
     * Both ids are stored as strings. For example, (7L, 42L) gives content_id "7" and
     * quest_campaign_id "42".
     */
    fun makeContentReservation(contentId: Long, questCampaignId: Long) = EventMissionData(
        action = Action(
            type = "Event",
            name = "content_booking"
        ),
        common = Common(
            section = "event_page",
            page = "event_page"
        ),
        custom = Custom(
            region = RegionSettings.region,
            user_language = RegionSettings.mainLanguage
        ),
        user_ex_account = UserExAccount(
            user_id = LoginManager.getInstance().userId,
            auth_token = LoginManager.getInstance().token
        ),
        custom_props = CustomProps(
            user_action = "click",
            quest_campaign_id = questCampaignId.toString(),
            content_id = contentId.toString(),
        )
    )

    /**
     * decodedAnswer is copied into answer as given. Omitting it stores an empty string, while
     * passing null explicitly leaves answer null.
     */
    fun makeQuiz(questCampaignId: Long, decodedAnswer: String? = "") = EventMissionData(
        action = Action(
            type = "Event",
            name = "quiz_answer"
        ),
        common = Common(
            section = "event_page",
            page = "event_page"
        ),
        custom = Custom(
            region = RegionSettings.region,
            user_language = RegionSettings.mainLanguage
        ),
        user_ex_account = UserExAccount(
            user_id = LoginManager.getInstance().userId,
            auth_token = LoginManager.getInstance().token
        ),
        custom_props = CustomProps(
            user_action = "click",
            quest_campaign_id = questCampaignId.toString(),
            answer = decodedAnswer
        )
    )
}
