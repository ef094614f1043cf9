/*
 * Holds one billing request as a row of b_data_table: the product, price, quantity, user, purchase
 * identifiers and a text state. Its Boolean column goes through LocalDbTypeConverters and is
 * stored as 1 or 0.
 */
package com.jalvania.kakaowebtoon.localdb.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.jalvania.kakaowebtoon.localdb.converter.LocalDbTypeConverters

@Entity(tableName = "b_data_table")
@TypeConverters(LocalDbTypeConverters::class)
data class DbBillingRequest @Ignore constructor(
    @PrimaryKey @ColumnInfo(name = "id")
    var id: Long = 1L,
    @ColumnInfo(name = "skuId")
    var skuId: String? = null,
    @ColumnInfo(name = "price")
    var price: Float = 0f,
    @ColumnInfo(name = "quantity")
    var quantity: Int = 1,
    @ColumnInfo(name = "siteCode")
    var siteCode: String? = null,
    @ColumnInfo(name = "userId")
    var userId: String? = null,
    @ColumnInfo(name = "paymentId")
    var paymentId: String? = null,
    @ColumnInfo(name = "purchaseToken")
    var purchaseToken: String? = null,
    @ColumnInfo(name = "orderId")
    var orderId: String? = null,
    @ColumnInfo(name = "amount")
    var amount: Long = 0L,
    @ColumnInfo(name = "billingState")
    var billingState: String = "REQUEST",
    @ColumnInfo(name = "isDelete")
    var isDelete: Boolean = false
)
