package com.jalvania.kakaowebtoon.localdb

import androidx.room.RoomDatabase

/**
 * Forgets the database that [type]'s getInstance keeps (its companion's private static `instance`), so the next
 * test opens it anew. Close it first.
 */
fun forgetDatabase(type: Class<out RoomDatabase>) {
    type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}

/**
 * Forgets the process's LocalDbManager, whose DAOs are an earlier test's (taken once, from that test's
 * database): the next getInstance makes one anew.
 */
fun forgetLocalDbManager() {
    val holder = app.util.LazyArgValue::class.java
    holder.getDeclaredField("value").apply { isAccessible = true }.set(LocalDbManager, null)
    holder.getDeclaredField("creator").apply { isAccessible = true }.set(LocalDbManager, { debug: Boolean? -> LocalDbManager(debug) })
}
