package com.obnevik.kakaowebtoon.serverapi.data.event

/**
 * Both fields default to null, so null means the value was absent rather than false or empty.
 */
data class QuizApiData (
    /**
     * 퀴즈작의 마지막 회차까지 보았는지 여부를 반환합니다.
     */
    val completed: Boolean? = null,

    /**
     * 퀴즈작의 퀴즈 보상 정보입니다.
     */
    val reward: Reward? = null,
){
    /**
     * Every field is nullable, including numbers, so a missing quantity or amount stays null
     * instead of becoming 0.
     */
    data class Reward(
        /**
         * 퀴즈 보상의 구분입니다.
         */
        val type: String? = null,
        /**
         * 퀴즈 보상 아이디값입니다.
         */
        val id: Long? = null,
        /**
         * 퀴즈 보상의 아이템입니다.
         */
        val itemId: Long? = null,
        /**
         * 퀴즈 보상으로 지급되는 아이템의 개수입니다.
         */
        val quantity: Int? = null,
        /**
         * 쿠폰 코드입니다.
         */
        val code: String? = null,
        /**
         * 캐시의 경우 지급되는 캐시의 양입니다.
         */
        val amount: Int? = null,
        /**
         * 유효기간 여부입니다. true : 유효기간이 존재함, false : 유효기간이 존재하지 않음
         */
        val active: Boolean? = null,
        /**
         * 유효기간의 구분과 유효기간이 설정된 값을 반환합니다.
         */
        val expirable: Expirable? = null,
    )

    /**
     * The duration is kept as a string and is not parsed here.
     */
    data class Expirable(
        /**
         * 유효기간의 구분입니다.
         */
        val type: String? = null,
        /**
         * 유효기간의 설정값입니다.
         */
        val duration: String? = null,
    )
}
