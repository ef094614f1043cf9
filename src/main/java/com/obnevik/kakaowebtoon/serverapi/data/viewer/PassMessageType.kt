/*
 * Lists the pass message codes the server sends. Gson maps each JSON string to the constant with
 * the identical name. A string not listed here deserializes to null rather than failing.
 */
package com.obnevik.kakaowebtoon.serverapi.data.viewer

import com.google.gson.annotations.SerializedName

/**
 * Enum class for pass message type
 */

enum class PassMessageType {
    @SerializedName("FREE_EPISODE")
    FREE_EPISODE,

    @SerializedName("USE_POSSESSION")
    USE_POSSESSION,

    @SerializedName("USE_RENTAL")
    USE_RENTAL,

    @SerializedName("USE_GIFT")
    USE_GIFT,

    @SerializedName("USE_WELCOME_GIFT")
    USE_WELCOME_GIFT,

    @SerializedName("USE_WAIT_FOR_FREE")
    USE_WAIT_FOR_FREE,

    @SerializedName("NO_TICKET")
    NO_TICKET,

    @SerializedName("INVALID_EPISODE")
    INVALID_EPISODE,

    @SerializedName("HAVE_BOTH_RENTAL_AND_POSSESSION")
    HAVE_BOTH_RENTAL_AND_POSSESSION,

    @SerializedName("EXCLUDED_EPISODE")
    EXCLUDED_EPISODE,

    // already rent
    @SerializedName("ALREADY_RENTED")
    ALREADY_RENTED,

    @SerializedName("ALREADY_RENTED_EXCLUDED_EPISODE")
    ALREADY_RENTED_EXCLUDED_EPISODE,

    @SerializedName("CANNOT_USE_WAIT_FOR_FREE")
    CANNOT_USE_WAIT_FOR_FREE,

    @SerializedName("OK")
    OK,

    /**
     * PRE_PASS_CHECK and PASS_CHECK are separate wire values. Gson matches them case-sensitively,
     * so "pass_check" would read as null.
     */
    @SerializedName("PRE_PASS_CHECK")
    PRE_PASS_CHECK,

    // the answer to a pass check: which ticket would open the episode (responsePassCheck)
    @SerializedName("PASS_CHECK")
    PASS_CHECK,

    @SerializedName("HAVE_LICENSE")
    HAVE_LICENSE
}
