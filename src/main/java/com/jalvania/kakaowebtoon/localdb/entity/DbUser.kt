/*
 * Defines the Room row that stores a signed-in account's profile, access token, device limits and
 * verification flags in user_table. Every column is a plain String, Int or Boolean, which Room
 * maps natively, so the converters attached at class level map none of the fields shown here.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters

/**
 * The id key defaults to 1, so any instance built without naming an id gets that same primary key,
 * and two such users cannot exist as separate rows. Columns typed with ? accept null; the rest
 * must be set when the object is built unless they carry a default, as isAdult does with false.
 */
@Entity(tableName = "user_table")
@TypeConverters(LocalDbTypeConverters::class)
data class DbUser(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Long = 1,

    @ColumnInfo(name = "uid")
    val uid: String,

    @ColumnInfo(name = "csId")
    val csId: String,

    @ColumnInfo(name = "accessToken")
    val accessToken: String,

    @ColumnInfo(name = "email")
    val email: String,

    @ColumnInfo(name = "created")
    val created: String,

    @ColumnInfo(name = "deviceRegisterLimit")
    val deviceRegisterLimit: Int,

    @ColumnInfo(name = "deviceRemoveLimitPerMonth")
    val deviceRemoveLimitPerMonth: Int,

    @ColumnInfo(name = "joinMethod")
    val joinMethod: String?,

    @ColumnInfo(name = "language")
    val language: String?,

    @ColumnInfo(name = "loginMethod")
    val loginMethod: String?,

    @ColumnInfo(name = "providerId")
    val providerId: String?,

    @ColumnInfo(name = "loginMethodInfos")
    val loginMethodInfos: String? = null,

    @ColumnInfo(name = "phoneChangeAllowed")
    val phoneChangeAllowed: Boolean,

    @ColumnInfo(name = "redeemCode")
    val redeemCode: String? = null,

    @ColumnInfo(name = "region")
    val region: String?,

    @ColumnInfo(name = "sessions")
    val sessions: String? = null,

    @ColumnInfo(name = "termVersion")
    val termVersion: Int,

    @ColumnInfo(name = "userNick")
    val userNick: String,

    @ColumnInfo(name = "userProfileUrl")
    val userProfileUrl: String? = null,

    @ColumnInfo(name = "userStatus")
    val userStatus: String,

    @ColumnInfo(name = "birthDate")
    val birthDate: String? = null,

    @ColumnInfo(name = "isAdult")
    val isAdult: Boolean = false,

    @ColumnInfo(name = "isChild")
    val isChild: Boolean = false,

    @ColumnInfo(name = "identityVerified")
    val identityVerified: Boolean = false
)
