package com.obnevik.kakaowebtoon.serverapi.request

/**
 * en: ticket type
 *
 *     - [RENTAL] ticket type: rental
 *     - [POSSESSION] ticket type: possession
 *     - [GIFT] ticket type: gift
 *     - [WAIT_FOR_FREE] ticket type: wait for free
 *     - [WELCOME_GIFT] ticket type: welcome gift
 *
 * ko: 획득 가능 type
 *
 *     - [RENTAL] 획득 가능 type: 대여권
 *     - [POSSESSION] 획득 가능 type:영구권
 *     - [GIFT] 획득 가능 type: 선물대여티켓
 *     - [WAIT_FOR_FREE] 획득 가능 type: 기다무권
 *     - [WELCOME_GIFT] 획득 가능 type: 신규권
 **/
enum class TicketType(val value: String, val ticketName: String) {
  /**
   * value holds the lowercase snake_case identifier, while ticketName holds a separate Chinese
   * label, so the two strings are not interchangeable.
   */
  RENTAL("rental", "借阅券"),
  POSSESSION("possession", "永久券"),
  GIFT("gift", "赠送借阅券"),
  WAIT_FOR_FREE("wait_for_free", "等免券"),
  WELCOME_GIFT("welcome_gift", "新人券")
}
