/*
 * Converts values Room cannot store directly into column types and back: a string-to-string map to
 * and from a JSON string through Gson, a Date to and from epoch milliseconds, and a Boolean to and
 * from 1 or 0. Room calls each pair when writing and reading entity fields.
 */
package com.jalvania.kakaowebtoon.localdb.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Date

class LocalDbTypeConverters {
    private val gson = Gson()

    @TypeConverter
    fun badgeToString(list: Map<String, String>?): String {
        val type = BadgeWriteTypeToken().type
        return gson.toJson(list, type)
    }

    @TypeConverter
    fun toBadgeMap(data: String?): Map<String, String>? {
        data ?: return null
        val type: Type = BadgeReadTypeToken().type
        return gson.fromJson(data, type)
    }

    @TypeConverter
    fun toDate(millisSinceEpoch: Long): Date {
        return Date(millisSinceEpoch)
    }

    @TypeConverter
    fun toLong(date: Date?): Long {
        // A null date is stored as 0, so toDate reads it back as the epoch start, not as null.
        return date?.time ?: 0L
    }

    @TypeConverter
    fun toBoolean(value: Int): Boolean {
        // Any stored value other than 1, such as 2 or -1, reads back as false.
        return value == 1
    }

    @TypeConverter
    fun toInt(value: Boolean): Int {
        return if (value) 1 else 0
    }

    private class BadgeReadTypeToken : TypeToken<Map<String, String>>()
    private class BadgeWriteTypeToken : TypeToken<Map<String, String>>()
}
