/*
 * Groups three optional raffle fields, each defaulting to null; as a plain class, equality
 * compares references.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

class RaffleApiData(
    /**
     * 당첨 이미지입니다.
     */
    val winningImage: String? = null,

    val receivedAt:String? = null,

    val name: String? = null,
){
}
