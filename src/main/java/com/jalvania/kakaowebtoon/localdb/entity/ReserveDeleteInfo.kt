/*
 * Holds the delete-reservation flag for one episode, user and region as Room-annotated columns. It
 * has no @Entity, so it defines no table of its own, and it registers LocalDbTypeConverters for
 * its fields.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters

@TypeConverters(LocalDbTypeConverters::class)
data class ReserveDeleteInfo(
    @ColumnInfo(name = "contentId") val contentId: Long,
    @ColumnInfo(name = "episodeId") val episodeId: Long,
    @ColumnInfo(name = "userId") val userId: String,
    @ColumnInfo(name = "region") val region: String,
    @ColumnInfo(name = "reserveDelete") val reserveDelete: Boolean,
) {
    /**
     * Prints under the DbReserveDeleteInfo label, listing all five fields in declaration order.
     */
    override fun toString(): String {
        return "DbReserveDeleteInfo(" +
                "contentId=$contentId, " +
                "episodeId=$episodeId, " +
                "userId=$userId, " +
                "region=$region, " +
                "reserveDelete=$reserveDelete" +
                ")"
    }
}
