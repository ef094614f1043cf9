/*
 * Joins a list's author names into one comma-separated string, keeping only five role types and
 * dropping repeated names.
 */
@file:JvmName("AuthorKt")

package com.obnevik.kakaowebtoon.serverapi.data.common

import android.text.TextUtils

/**
 * A null or empty list gives "". Blank names and types outside the five cases are skipped.
 */
fun List<Author>?.convertArtistNames(): String? {
    if( this.isNullOrEmpty() ) return ""
    // First-seen order is kept, so A (AUTHOR), B (COLOR), A (ILLUSTRATOR) gives "A, B".
    val set = LinkedHashSet<String>()
    this.forEach { author ->
        if(!author.name.isNullOrBlank()) {
            when(author.type) {
                "ILLUSTRATOR" -> {
                    set.add(author.name)
                }
                "AUTHOR" -> {
                    set.add(author.name)
                }
                "ADAPTATION" -> {
                    set.add(author.name)
                }
                "ORIGINAL_STORY" -> {
                    set.add(author.name)
                }
                "COLOR" -> {
                    set.add(author.name)
                }
            }
        }
    }
    try {
        return TextUtils.join(", ", set)
    }
    finally {
        // The joined string already exists before finally runs, so clearing the set leaves the
        // returned value intact.
        set.clear()
    }
}
