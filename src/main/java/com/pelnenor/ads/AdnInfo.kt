/*
 * Pairs an ad network's slot id with its display name; either may be null.
 */
package com.pelnenor.ads

data class AdnInfo(
    /**
     * adn代码位id
     */
    val adnId: String?,
    /**
     * adn名称
     */
    val adnName: String?
)
