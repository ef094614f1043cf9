package com.obnevik.kakaowebtoon.serverapi.data.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EventApiData(
    @Expose val id: Int,
    val type: String?,
    @Expose val title: String?,
    @Expose val description: String?,

    @Expose val status: String?,

    @Expose val expiration: Expiration?,

    @Expose val badge: Badge?,
    @Expose val serviceProperty: String?,
     val isRead: Boolean,
    @Expose val missionProgressModule: MissionProgress?,
    @Expose @SerializedName(value="detailButton", alternate = ["buttonModule"]) val buttonModule: ButtonModule?,

    @Expose val customModules: List<CustomModule>?,
    @Expose val params: List<Param>?
) {

    data class Badge(
        @Expose val position: String?,
        @Expose val borderColor: String?,
        @Expose val backgroundColor: String?,
        @Expose val text: String?
    )

    data class PopupImage(
        @Expose val imageUrl: String?
    )

    data class Expiration(
        val durationNumber: Int? = null,
        @SerializedName(value="specificDate", alternate = ["specificDateTime"]) val specificDate: String? = null,
        val durationUnitText: String? = null,
        val duration: String? = null
    ) {
        fun getDurationTime(): String? {
            // Null whenever durationNumber is missing, even if durationUnitText is set. For
            // example, 7 and "days" give "7 days".
            return if (durationNumber != null) "$durationNumber $durationUnitText" else null
        }
    }

    data class Param(
        @Expose val moduleKey: String?,
        @Expose val value: String?,
        @Expose @SerializedName(value = "moduleType", alternate = ["type"]) val moduleType: String?
    )

    data class MissionProgress(
        val goal: Int = 0,
        val done: Int = 0,
        val completed: Boolean = false,
        val progressBar: Boolean = false
    )

    data class ButtonModule(
        val id: Long? = 0,
        val title: String? = null,
        val description: String? = null,
        val buttonTitle: String? = null,
        val landingUrl: String? = null
    )

    /**
     * Some parameters have no default, so Gson does not use these defaults for missing fields.
     */
    data class CustomModule(
        val displayOrder: Int? = 0,
        val type: String?,
        val isStatic: Int?,
        val moduleType: String?,
        val activeFlag: Boolean?,
        val id: Long? = 0,
        val dataJson: CustomModuleDataJson?
    )

    data class CustomModuleDataJson(
        val title: String?,
        val content: String?,
        val modules: List<CustomModuleJsomModule>?
    )

}
