/*
 * Gson model of a main-screen recommendation module: the module holds card groups, groups hold
 * cards, and each card carries its content plus a raw "additional" JSON element. That element
 * stays unparsed and is decoded on demand, through the file-level gson instance, into whichever
 * extra type the caller asks for.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.obnevik.kakaowebtoon.serverapi.data.booklist.BooklistApiData
import com.obnevik.kakaowebtoon.serverapi.data.common.Author
import com.obnevik.kakaowebtoon.serverapi.data.common.Badge
import com.obnevik.kakaowebtoon.serverapi.data.common.ContentBrand
import com.obnevik.kakaowebtoon.serverapi.data.common.PromotionInfo
import com.obnevik.kakaowebtoon.serverapi.data.userlog.TorosLog

/**
 * Shared, default-configured parser used by the CardData getters; as a public top-level value,
 * other code can use it too.
 */
val gson: Gson = GsonBuilder().create()

data class MainRecommendApiData (
    val id: String,
    val title: String? = null,
    val module: String? = null,
    val placement: String? = null,
    val tag: String? = null,
    val cardGroups: List<CardGroup>? = null,
    val torosLog: TorosLog? = null,
) {
    // @JvmOverloads adds Java-visible constructor overloads, so Java code can build a group
    // without passing cards.
    data class CardGroup @JvmOverloads constructor (
        val cards: List<CardData>? = null,
    )

    // The additional key is kept as a raw JsonElement so the same data can be decoded into several
    // different types by the getters below.
    data class CardData (
        val id: String? = null,
        val key: String? = null,
        val operationId: String? = null,
        val content: CardContent? = null,
        @SerializedName("additional") val additionalJsonElement: JsonElement? = null,
    ) {
        /**
         * Each of these four getters parses additionalJsonElement again on every access and
         * returns a new object, or null when the key was absent; nothing is cached. Gson ignores
         * keys the target type lacks, so a getter for the wrong kind yields mostly default fields.
         */
        val additionalData: Additional?
        get() = additionalJsonElement?.let { gson.fromJson(it, Additional::class.java) }

        val event: MainGiftApiData.Event?
        get() = additionalJsonElement?.let { gson.fromJson(it, MainGiftApiData.Event::class.java) }

        val gift: MainGiftApiData.Gift?
        get() = additionalJsonElement?.let { gson.fromJson(it, MainGiftApiData.Gift::class.java) }

        val booklist: BooklistApiData?
            get() = additionalJsonElement?.let { gson.fromJson(it, BooklistApiData::class.java) }
    }

    // id is read from either the id or the contentId key; newContent is the only field here
    // without a default.
    data class CardContent (
        @SerializedName(value = "id", alternate = arrayOf("contentId"))
        val id: String? = null,
        val title: String? = null,
        val featuredCharacterAnimation: String? = null,
        val featuredCharacterAnimationFirstFrame: String? = null,
        val featuredCharacterAnimationLastFrame: String? = null,
        val featuredCharacterImageA: String? = null,
        val featuredCharacterImageB: String? = null,
        val titleImageA: String? = null,
        val titleImageAHeight: Int = 0,
        val backgroundImage: String? = null,
        val backgroundColor: String? = null,
        val decorationImage: String? = null,
        val anchorImage: String? = null,
        val badges: List<Badge>? = null,
        val authors: List<Author>? = null,
        val catchphraseThreeLines: String? = null,
        val ageLimit: Int = 0,
        val ipPromotionVideo: PromotionInfo? = null,
        val newContent: Boolean,
        val brand: List<ContentBrand>? = null,
        val superWaitForFree: Boolean? = null,
        val titleImageB: String? = null,
        val subGenre: String? = null,
        val sharingThumbnailImage: String? = null,
        val rechargesDateTime: String? = null,
        val interval: String? = null,
        val responseDateTime: String? = null,


        val guessYouLike: Boolean? = null,

        val lastEpisodeRead: LastEpisodeRead? = null,
        val comicsSource: String? = null,
    )

    // Extra card settings decoded from the additional element; missing flags read as false and
    // missing strings as null.
    data class Additional (
        val anchor: Boolean= false,
        val mediaType: String? = null,

        // Label block
        val label: String? = null,
        val sublabel: String? = null,
        val labelBackgroundColor: String? = null,

        // Additional title
        val additionalTitle: String? = null,
        val additionalTitleColor: String? = null,

        // Additional text field
        val additionalTextField1: String? = null,
        val additionalTextField2: String? = null,

        val video: String? = null,

        val adult: Boolean = false,
        val new: Boolean = false,

        val rest: Boolean = false,
        val up: Boolean = false,

        val landingType: String? = null,
        val h5Address: String? = null,
        val url: String? = null,
        val recommendationType: String? = null,

        val labelColor: String? = null,
    )

    // Reading progress attached to a content card; every field is nullable.
    data class LastEpisodeRead (
        val id: Long? = null,
        val contentId: Long? = null,
        val title: String? = null,
        val no: Int? = null,
        val maxEpisodeNo: Int? = null,
        val maxNoEpisodeTitle: String? = null,
        val maxEpisodeReadNo: Int? = null,
    )
}
