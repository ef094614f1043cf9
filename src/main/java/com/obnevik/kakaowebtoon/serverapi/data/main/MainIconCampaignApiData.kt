/*
 * Holds one icon campaign's fields, each nullable so a missing value stays null, with the schedule
 * start and end kept as plain strings.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class MainIconCampaignApiData(
        val id: Long?,
        val dateCreated: String?,
        val description : String?,
        val iconImg: String?,
        val scheduleFromDateTime: String?,
        val scheduleToDateTime: String?,
        val url : String?
)
