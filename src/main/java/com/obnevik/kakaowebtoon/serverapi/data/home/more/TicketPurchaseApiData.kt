/*
 * Holds a ticket purchase response as nested immutable values: the user's tickets and cash, the
 * rental and possession products with their packages and discounts, the content they apply to, and
 * a wait-for-free state reused from HomeTicketHistoryAddApiData. Every property has a default, so
 * each class can be built with no arguments.
 */
package com.obnevik.kakaowebtoon.serverapi.data.home.more

/**
 * Unlike its nested types, this is not a data class, so two instances are equal only when they are
 * the same object.
 */
class TicketPurchaseApiData(
    val my: My? = null,
    val products: Products? = null,
    val content: Content? = null,
    val myFreeView: HomeTicketHistoryAddApiData.WaitForFree? = null
) {

    /**
     * A missing count reads as zero, so it cannot be told apart from a real zero.
     */
    data class My (
        val tickets: Tickets? = null,
        val cash : Cash? = null,
        val unreadLockedEpisodeCount : Long = 0
    )

    /**
     * The expiry date stays an unparsed string, and no format is checked here.
     */
    data class Cash (
        val amount: Long = 0,
        val firstExpirableAmount: Long = 0,
        val firstExpirableDt: String? = null
    )

    data class Tickets(
        val rentalTicketCount: Long = 0,
        val possessionTicketCount: Long = 0,
        val welcomeGiftCount: Int = 0,
        val giftTicketCount: Int = 0,
        val waitForFreeTicketCount: Int = 0
    )

    data class Products (
        val rentalTicket : RentalTicket? = null,
        val possessionTicket : PossessionTicket? = null
    )

    /**
     * Shares Package and Discount with RentalTicket and adds only a discountRate string.
     */
    data class PossessionTicket(
        val price: Long = 0,
        val discount: Discount? = null,
        val packages: List<Package>? = null,
        val discountRate: String? = null
    )

    data class Package (
        val id : Long = 0,
        val name: String? = null,
        val ticketCount: Long = 0,
        val bonusTicketCount: Long = 0,
        val included: List<Included>? = null,
        val allTicketCount: Long = 0,
        val bonusRate: String? = null,
        val biggestBonusRate: Boolean = false
    )

    data class Included (
        val quantity : Long = 0,
        val ticketPackageId : Long = 0
    )

    data class RentalTicket(
        val price: Long = 0,
        val discount: Discount? = null,
        val packages: List<Package>? = null
    )

    data class Content(
        val id: Long = 0,
        val title: String? = null,
        val featuredTabThumbnailImage: String? = null
    )

    data class Discount (
        val discountedPrice: Long = 0,
        val fromDateTime: String? = null,
        val toDateTime: String? = null,
        val title: String? = null
    )

}
