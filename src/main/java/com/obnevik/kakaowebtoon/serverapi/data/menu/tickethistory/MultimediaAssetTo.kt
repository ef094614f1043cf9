/*
 * Holds nullable asset fields that only this class can assign, while outside code can read them.
 */
package com.obnevik.kakaowebtoon.serverapi.data.menu.tickethistory

class MultimediaAssetTo {
    var backgroundColor: String? = null
        private set
    var featuredCharacterImageB:String? = null
        private set
    var titleImageB:String? = null
        private set
}
