/*
 * Room row that holds one value for a refer and key pair.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "db_web_view")
class DbWebViewData(
    val refer: String,
    @ColumnInfo(name = "web_key")
    val key: String,
    val value: String,
    @PrimaryKey
    val pKey: String = "${refer}-$key",
    val ext: String = ""
)
