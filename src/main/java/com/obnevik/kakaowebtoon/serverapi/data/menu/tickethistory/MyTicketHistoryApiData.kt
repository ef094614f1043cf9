/*
 * Wraps one content's ticket history and builds full image URLs by joining a prefix onto asset
 * paths.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory

class MyTicketHistoryApiData(
    val contentId:Long? = null,
    val totalCount:Int? = null,
    val soonCount:Int? = null,
    val backgroundColor:String? = null,
    val preUrl:String? = null,
    val multimediaAssetTo: MultimediaAssetTo? = null,
    val contentTitle:String? = null,
    val superWaitForFree: Boolean? = null,
) {
    /**
     * Reads from multimediaAssetTo and ignores the constructor's own backgroundColor.
     */
    fun backgroundColor():String?{
        return multimediaAssetTo?.backgroundColor
    }

    fun featuredCharacterImageB():String?{
        // Gives null if either preUrl or the path is null; otherwise it joins them as plain text,
        // e.g. "a/" and "b.png" give "a/b.png".
        return preUrl?.let { url-> multimediaAssetTo?.featuredCharacterImageB?.let { url + it}}
    }

    fun titleImageB():String?{
        return preUrl?.let { url-> multimediaAssetTo?.titleImageB?.let { url + it}}
    }
}
