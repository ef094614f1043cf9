/*
 * Describes an item whose id defaults to 0, with optional receive information and relationship.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

data class Item(
    val id: Long = 0,
    val informationToReceive: InformationToReceive? = null,
    val name: String? = null,
    val relationship: Relationship? = null
)
