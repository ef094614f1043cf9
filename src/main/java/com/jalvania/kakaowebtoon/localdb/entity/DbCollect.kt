/*
 * Room row keyed by content id, holding a user and a read time.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Deprecated(message = "no used")
@Entity
data class DbCollect (
    @PrimaryKey
    val contentId: String,
    val userId: String,
    val readTime: Long
)
