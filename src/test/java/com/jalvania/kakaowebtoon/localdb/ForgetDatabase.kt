package com.jalvania.kakaowebtoon.localdb

import androidx.room.RoomDatabase

/**
 * Forgets the database that [type]'s getInstance keeps (its companion's private static `instance`), so the next
 * test opens it anew. Close it first.
 */
fun forgetDatabase(type: Class<out RoomDatabase>) {
    type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
