/*
 * Stores recent search keywords in a Room table, one row per distinct keyword, with a creation
 * time.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique index on keyword makes a second insert of the same keyword a conflict.
 */
@Entity(
    tableName = "search_recent_table",
    indices = [
        Index(
            value = ["keyword"],
            unique = true
        )
    ]
)
/**
 * An id of 0 lets Room generate the key on insert, and created is stored in the createDate column.
 */
data class SearchRecent(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "keyword") val keyword: String,
    @ColumnInfo(name = "createDate") val created: Long = 0,
) {
    override fun toString(): String {
        return "DbSearchRecent(" +
                "id=$id, " +
                "keyword=$keyword, " +
                "created=$created" +
                ")"
    }
}
