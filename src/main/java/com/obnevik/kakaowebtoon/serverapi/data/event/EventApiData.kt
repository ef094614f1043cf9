/*
 * Describes the JSON of the event endpoints as Gson-mapped data classes. One top-level
 * EventApiData has nullable members that are filled from whichever keys an answer carries, and
 * nested classes hold each module, its content, rewards, missions and lucky-draw data. The
 * @SerializedName alternates let one field accept either of two key names when reading, and it is
 * written back under the first name. The moduleType getter has no backing field, so Gson neither
 * reads nor writes it. Expiration is the only nested class with logic: it builds a duration label
 * from two fields.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.obnevik.kakaowebtoon.serverapi.data.billing.IntroApiData
import java.util.ArrayList

// Holds the event's top section and the module data attached to the event.
// One class for the event page's module rows, the event list entries and the event summary: every
// field that only some answers carry is nullable with a default.
data class EventApiData(
    val type: String?,
    val top: Top? = null,
    val rewardModule: RewardModule? = null,
    val missionModule: MissionModule? = null,
    val imageModule: ImageModule? = null,
    val notificationConsentModule: NotificationConsentModule? = null,
    val commentModule: CommentModule? = null,
    val contentRecommendationModule: ContentRecommendationModule? = null,
    val videoModule: VideoModule? = null,
    @Expose @SerializedName(value="detailButton", alternate = ["buttonModule"]) val buttonModule: ButtonModule? = null,
    val bottom: Bottom? = null,
    val customModule: CustomModule? = null,
    val available: Boolean? = false,

    val explainModule: ExplainModule? = null,
    val rechargeModule: RechargeModule? = null,

    @Expose val id: Long = 0L,
    @Expose val title: String? = null,
    @Expose val description: String? = null,

    @Expose val status: String? = null,

    @Expose val expiration: Expiration? = null,

    @Expose val badge: Badge? = null,
    @Expose val serviceProperty: String? = null,
     val isRead: Boolean = false,
    @Expose val missionProgressModule: MissionProgress? = null,

    @Expose val customModules: List<CustomModule>? = null,
    @Expose val params: List<Param>? = null,

    val eventId: Long? = null,
    val eventTitle: String? = null,
    val backgroundColor: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val participated: Boolean? = null,
    val progressType: String? = null,
    val thumbnailUrl: String? = null,
    val squareThumbnailUrl: String? = null,
    val subscription: Boolean? = null,
    val showNew: Boolean? = null,
    val showTab: Boolean? = null,
    val customImage: CustomImage? = null,
    val showEventPointAmount: Boolean? = null,
    val timeLeft: String? = null,
    val versionNumber: Long? = null,
    val videoTitle: String? = null,
    val videoDescription: String? = null,
    val videoLandingUrl: String? = null,
    val videoFirstFrame: VideoFirstFrame? = null,
    val modules: List<Any>? = null
) {
    // Header section of the event page. It holds the title, colors and the banner images or video,
    // plus quest campaign labels; questCampaignType also appears on RewardModule.
    data class Top(
        val id: String,
        val expiresDateTime: String? = null,
        val title: String? = null,
        val copyright: String? = null,
        val backgroundColor: String? = null,
        val gradationImage: String? = null,
        val backgroundImage: String? = null,
        val eventMainImage: String? = null,
        val eventMainVideo: String? = null,
        val questCampaignTitle: String? = null,
        val questCampaignType: String? = null,
        val crmShareUrl: String? = null
    )

    /**
     * The module type under the name that the event list entries use for it.
     */
    val moduleType: String?
        get() = type

    // Image entry that pairs subscribeImgUrl and unsubscribeImgUrl with subscribeStatus and the
    // content id and title they refer to. The same fields appear flattened on
    // CustomModuleJsomModule, which also holds a list of these.
    data class CustomImage(
        val imageUrl: String?,
        val subscribeImgUrl: String?,
        val unsubscribeImgUrl: String?,
        val subscribeContentId: Long?,
        val subscribeContentTitle: String?,
        val subscribeStatus: Boolean?,
        val landingUrl: String?
    )

    // Still frame for a video with its width and height. It is used by
    // EventApiData.videoFirstFrame and by CustomModuleJsomModule.firstFrame.
    data class VideoFirstFrame(
        val path: String?,
        val width: Int?,
        val height: Int?
    )

    // Module row with its own displayOrder and type and an availability window. The window is
    // given as two date-time strings that are kept unparsed.
    data class ExplainModule(
        val displayOrder: Int?,
        val type: String?,
        val id: Long?,
        val availableFromDateTime: String?,
        val availableToDateTime: String?,
        val rewardDistribution: String?
    )

    // Reuses the pay item type from the billing intro data, so payItems deserialize in the same
    // shape as there.
    data class RechargeModule(
        val displayOrder: Int?,
        val type: String?,
        val title: String?,
        val description: String?,
        val payItems: List<IntroApiData.PayItem>?
    )


    // Holds event rewards, each a RewardWarp with its own mission progress. It also holds a
    // module-wide MissionProgress and campaign type.
    data class RewardModule(
        val rewards: ArrayList<RewardWarp>? = null,
        val missionProgress: MissionProgress? = null,
        val questCampaignType: String? = null,
    )

    // One mission id and completion flag. Each mission kind (attendance, content reservation,
    // participant acquisition, quiz) is a separate nullable member.
    data class MissionModule(
        val id: Long? = 0L,
        val completed: Boolean = false,
        val attendance: Attendance? = null,
        val contentReservation: ContentReservation? = null,
        val participantsAcquire: ParticipantsAcquire? = null,
        val quiz: Quiz? = null,
    )

    // Attendance mission whose missions list holds Mission entries, each with its own round,
    // completion flag and reward. The availability window and visuals are kept as strings.
    data class Attendance(
        val description: String? = null,
        val title: String? = null,
        val missions: ArrayList<Mission>? = null,
        val availableToDateTime: String? = null,
        val availableFromDateTime: String? = null,
        val questCampaignId: String? = null,
        val eventTitle: String? = null,
        val backgroundImage: String? = null,
        val backgroundColor: String? = null,
    )

    // Unlike its neighbors, reservationText has no default, so Kotlin code that builds this class
    // must pass it.
    data class ContentReservation(
        val completed: Boolean = false,
        val content: Content? = null,
        val description: String? = null,
        val title: String? = null,
        val reservationText: String?,
    )


    // As in ContentReservation, participantText is the one field without a default.
    data class ParticipantsAcquire(
        val completed: Boolean = false,
        val description: String? = null,
        val title: String? = null,
        val participantText: String?,
    )

    // Quiz mission holding a single question, answer and hint. It also has a quizMissions list of
    // further questions, a buttonLanding target and the reward the mission carries.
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

    // One question in a quiz list: optionAnswer holds its choices, and buttonLandingFlag with
    // buttonLandingUrl describe an optional landing button.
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

    // answer is typed Any, so with Gson's default object mapping it becomes a String, a Double for
    // any number, a Boolean, or a map or list for nested JSON. Callers must check the type before
    // using it.
    data class OptionAnswer(
        val option: String? = null,
        val answer: Any? = null,
    )



    // Landing target of a quiz button: a URL with its title, a Content, or both.
    data class QuizContent(
        val buttonLandingUrl: String? = null,
        val buttonLandingTitle: String? = null,
        val content: Content? = null
    )

    // Recommended works. Each ContentWrap pairs a Content with a subscription flag and id.
    data class ContentRecommendationModule(
            val id: Long? = 0,
            val title: String? = null,
            val contents: ArrayList<ContentWrap>? = null
    )

    // Video referenced by an external key and the name of its source rather than by a URL.
    data class VideoModule(
            val id: Long? = 0,
            val title: String? = null,
            val description: String? = null,
            val externalVideoKey: String? = null,
            val externalVideoFrom: String? = null
    )

    // Holds only the module id and event id; no comment data is part of this structure.
    data class CommentModule(
            val id: Long? = 0,
            val eventId: Long? = 0
    )

    // A single operation image with a title and description.
    data class ImageModule(
            val id: Long? = 0,
            val title: String? = null,
            val description: String? = null,
            val operationImage: String? = null
    )

    // Two flag pairs, one for push and one for night push: the show flags sit beside the matching
    // on flags.
    data class NotificationConsentModule(

        val id: Long? = 0,
        val showPush: Boolean = false,
        val showNightPush: Boolean = false,
        val pushOn: Boolean = false,
        val nightPushOn: Boolean = false
    )



    // Footer with the event's availability window as strings and two notice texts.
    data class Bottom(
        val id: Long? = 0,
        val availableFromDateTime: String? = null,
        val availableToDateTime: String? = null,
        val rewardNotice: String? = null,
        val detailNotice: String? = null
    )

    // A Content paired with a subscription flag and a subscription id that defaults to 0.
    data class ContentWrap(
        val content: Content? = null,
        val subscript: Boolean = false,
        val subscriptionId: Long? = 0
    )

    // Summary of a work shown in event modules. superWaitForFree is the one nullable flag, so it
    // stays null when the key is absent or null, while the other flags default to false.
    data class Content(
        val id: Long? = 0,
        val seoId: String? = null,
        val title: String? = null,
        val titleImageB: String? = null,
        val backgroundImage: String? = null,
        val badges: ArrayList<Badge>? = null,
        val catchphraseTwoLines: String? = null,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val seoKeywords: ArrayList<String>? = null,
        val beforeSelling: Boolean = false,
        val adult: Boolean = false,
        val superWaitForFree: Boolean? = null
    )

    // Used both for EventApiData.badge and inside Content.badges. Only the last four fields carry
    // @Expose, which matters only when Gson is set to exclude fields without it.
    data class Badge(
        val imageUrl: String? = null,
        val title: String? = null,
        val type: String? = null,
        @Expose val position: String? = null,
        @Expose val borderColor: String? = null,
        @Expose val backgroundColor: String? = null,
        @Expose val text: String? = null
    )

    // One attendance step with its round, completion, now flag and reward. missionText is the only
    // field without a default.
    data class Mission(

        val attendanceRule: String? = null,
        val completed: Boolean = false,
        val now: Boolean = false,
        val reward: Reward? = null,
        val round: Int? = 0,

        val missionText: String?,
        val id: Long? = null,
        val received: Boolean? = null,
        val comicId: Long? = null
    )


    // quantity is a Long defaulting to 0. expiration reuses Expiration, so its label comes from
    // getDurationTime.
    data class Reward(
        val type: String? = null,
        val quantity: Long? = 0L,
        val missionImage: String? = null,
        val circleImage: Boolean = false,
        val iconImage: String? = null,
        val expiration: Expiration? = null
    )


    // Reward tied to one mission with two separate progress views: missionProgress as goal and
    // done, and totalReadProgress with completedReadProgress as read counts, for example 3 of 10.
    // It also carries repeat counters and optional gift packages of EventGiftApiData.
    data class RewardWarp(
        val missionTitle: String? = null,
        val missionId: Long = 0L,
        val rewardTitle: String? = null,
        val reward: Reward? = null,
        val missionProgress: MissionProgress? = null,
        val missionContentIds: List<Long>? = null,
        val totalReadProgress: Long = 0L,
        val completedReadProgress: Long = 0L,
        val giftPackageDTOS: List<EventGiftApiData>? = null,
        val giftPackageId: Long? = null,
        val repeatGoal: Int? = null,
        val repeatDone: Int? = null,
    )


    // Wraps a single image URL marked for Gson exposure.
    data class PopupImage(
        @Expose val imageUrl: String?
    )

    // specificDate is read from either the specificDate or the specificDateTime key and is written
    // as specificDate.
    data class Expiration(
        val durationNumber: Int? = null,
        @SerializedName(value="specificDate", alternate = ["specificDateTime"]) val specificDate: String? = null,
        val durationUnitText: String? = null,
        val duration: String? = null
    ) {
        // Joins durationNumber and durationUnitText with a space; for example, 7 and "days" give
        // "7 days". duration and specificDate play no part here.
        fun getDurationTime(): String? {
            // Only durationNumber is checked, so with no number the result is null whatever the
            // unit text.
            return if (durationNumber != null) "$durationNumber $durationUnitText" else null
        }
    }

    // A key and value naming a module; moduleType is read from either the moduleType key or the
    // type key.
    data class Param(
        @Expose val moduleKey: String?,
        @Expose val value: String?,
        @Expose @SerializedName(value = "moduleType", alternate = ["type"]) val moduleType: String?
    )

    // goal and done are counts, for example goal 5 with done 2. completed and progressBar are
    // separate flags read from JSON, not computed from the counts.
    data class MissionProgress(
        val goal: Int = 0,
        val done: Int = 0,
        val completed: Boolean = false,
        val progressBar: Boolean = false
    )

    // Filled from either the detailButton key or the buttonModule key through the annotation on
    // EventApiData.buttonModule.
    data class ButtonModule(
        val id: Long? = 0,
        val title: String? = null,
        val description: String? = null,
        val buttonTitle: String? = null,
        val landingUrl: String? = null
    )

    // Carries both type and moduleType, and isStatic is an Int rather than a Boolean. dataJson
    // holds the module's content as nested objects, not as a raw string.
    data class CustomModule(
        val displayOrder: Int? = 0,
        val type: String?,
        val isStatic: Int?,
        val moduleType: String?,
        val activeFlag: Boolean?,
        val id: Long? = 0,
        val dataJson: CustomModuleDataJson?
    )

    // Title, content text and the sub-modules that make up one custom module.
    data class CustomModuleDataJson(
        val title: String?,
        val content: String?,
        val modules: List<CustomModuleJsomModule>?
    )



    // Wide record whose moduleType names the kind of sub-module. It holds image fields, video
    // fields, a button and lucky-draw data (luckyDrawId, rule, raffle, rewards), and fields for
    // other kinds stay null or at their defaults.
    data class CustomModuleJsomModule(
        val moduleType: String?,
        val imageUrl:String?,
        val subscribeImgUrl: String?,
        val unsubscribeImgUrl: String?,
        val subscribeContentId: Long?,
        val subscribeContentTitle: String?,
        val subscribeStatus: Boolean?,
        val images: List<CustomImage>?,
        val firstFrame: VideoFirstFrame?,
        val videoType: String?,
        val externalVideoFrom: String?,
        val externalVideoKey: String?,
        val videoTitle: String?,
        val buttonTitle: String?,
        val landingUrl: String?,
        val luckyDrawId: Long = 0,
        val rule: String? = null,
        val raffle: CustomRaffle? = null,
        val rewards:List<CustomReward>? = null,
    )



    // availableQuantity is a String while quantity is an Int. landingUrls may list several
    // targets.
    data class CustomReward(
        val id: Long = 0L,
        val type: String? = null,
        val theme: String? = null,
        val name: String? = null,
        val desc: String? = null,
        val thumbnailImage: String? = null,
        val quantity: Int = 0,
        val received: Boolean = false,
        val availableQuantity: String? = null,
        val landingUrls : List<String>? = null
    )

    // Lucky-draw state: from and to as strings, shardCount beside shardCountUpLimit, tickets left,
    // a rare-prize flag, winning announcement lines and the prizes drawn.
    data class CustomRaffle(
        val luckyDrawTitle: String? = null,
        val coinPurchase: Boolean = false,
        val from: String? = null,
        val to: String? = null,
        val shardCount: Long = 0L,
        val shardCountUpLimit: Long = 0L,
        val hasRarePrize: Boolean = false,
        val ticketLeftCount: Long = 0L,
        val winningAnnouncement: List<String>? = null,
        val rewardsForDrawn: List<RewardDrawn>? = null
    ) {
        // One drawn prize with its quantity; rare and rareRewardLeftCount describe rare items, and
        // scrollImage gives an image path.
        data class RewardDrawn(
            val id: Long = 0L,
            val name: String? = null,
            val itemType: String? = null,
            val quantity:Long = 0L,
            val rare: Boolean = false,
            val rareRewardLeftCount: Long = 0L,
            val scrollImage: String? = null
        )
    }

}
