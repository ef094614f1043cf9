/*
 * Describes one notification by id, title, description, image, landing URL and type; equality and
 * hashing depend only on id and type.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

data class MainTopNotificationViewData(
    val id : String = "",
    val title: String = "",
    val desc: String = "",
    val imageUrl: String = "",
    val landingUrl : String = "",
    val type: String = ""
) {

    // Two notifications are the same when their type and id match
    override fun equals(other: Any?): Boolean {
        return if(other is MainTopNotificationViewData) {
            (other.type == type && other.id == id)
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Sums the id and type hashes, so equal notifications hash alike even when their title or
        // desc differ, as equals requires.
        return id.hashCode() + type.hashCode()
    }

}
