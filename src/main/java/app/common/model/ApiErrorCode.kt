package app.common.model

/**
 * API 실패 응답의 에러 코드(errorCode)와 HTTP 상태 코드(httpsCode)
 */
enum class ApiErrorCode(val errorCode: Int = 0, val httpsCode: Int = 0) {
    /**
     * Either code defaults to 0 when an entry does not give it.
     */
    EMPTY_NICKNAME(errorCode = 2001, httpsCode = 400), // 닉네임에 빈값이 입력되었습니다
    INVALID_NICKNAME_LENGTH(errorCode = 2002, httpsCode = 400), // 닉네임의 길이가 유효하지 않습니다
    UNSUPPORTED_NICKNAME_CHARACTER(errorCode = 2003, httpsCode = 400), // 지원하지 않는 기호가 입력되었습니다
    BANNED_NICKNAME(errorCode = 2004, httpsCode = 400), // 금칙어에 해당되는 닉네임 입력
    ALREADY_REGISTERED_BANNED_NICKNAME(errorCode = 2005, httpsCode = 400), // 이미 금칙어로 등록된 닉네임 입력

    DEVICE_DELETE_LIMIT(errorCode = 6001, httpsCode = 403), // 디바이스 삭제 제한
    DEVICE_REGISTER_LIMIT_CANT_REMOVE_DEVICE(errorCode = 6002, httpsCode = 403), // 디바이스 등록 제한
    DEVICE_REGISTER_LIMIT_CAN_REMOVE_DEVICE(errorCode = 6003, httpsCode = 403), // 디바이스 등록 제한 삭제 가능
    /**
     * Its errorCode 400 equals its HTTP status, unlike the 2xxx and 6xxx codes around it.
     */
    BAD_REQUEST(errorCode = 400, httpsCode = 400), // 400 BAD_REQUEST
    DEVICE_LOGIN_LIMIT(errorCode = 6004, httpsCode = 403), // 디바이스 로그인 제한
    /**
     * From here most entries set only httpsCode and leave errorCode at 0, so errorCode alone
     * cannot tell them apart. A search by errorCode 0 returns this entry first. httpsCode repeats
     * too (403, 404, 409), so neither code is unique.
     */
    GIFTBOX_TICKET_ALREADY_RECEIVED(httpsCode = 409), // 기프트박스 티켓이 이미 수령됨
    CONTENT_HOME_GIFT_ALREADY_RECEIVED(httpsCode = 409), // 컨텐츠 홈 선물박스가 이미 수령됨
    GIFTBOX_TICKET_NOT_AVAILABLE_PERIOD(httpsCode = 404), // 기프트박스 티켓의 수령 가능 기간이 아님
    CONTENT_HOME_GIFT_NOT_AVAILABLE_PERIOD(httpsCode = 404), // 컨텐츠 홈 선물박스의 수령 가능 기간이 아님
    NOT_NEW_USER(httpsCode = 406), // 신규회원이 아님
    SAME_TYPE_COUPON(httpsCode = 409), // 이미 수령한 타입의 쿠폰
    ALREADY_USED_CODE(httpsCode = 409), // 이미 사용된 코드
    INVALID_COUPON(httpsCode = 404), // 쿠폰 조회에서 무효한 쿠폰
    INVALID(httpsCode = 500),
    COUPON_CODE_NOT_AVAILABLE_PERIOD(httpsCode = 404), // 쿠폰 조회가 유효한 기간이 아님
    PREPARED_QUANTITY_EXHAUSTED(httpsCode = 410), // 준비된 수량이 소진
    PRESENT_NOT_AVAILABLE_PERIOD(httpsCode = 404), // 선물이 유효한 기간이 아님
    PRESENT_INFO_TO_RECEIVE_ALREADY_INPUT(httpsCode = 409), // 수령 정보가 이미 입력됨
    LUCKY_DRAW_ALREADY_PLAY(httpsCode = 409), // 럭키박스 이벤트에 이미 참여함
    LUCKY_DRAW_NOT_AVAILABLE_PERIOD(httpsCode = 404), // 럭키박스가 유효한 기간이 아님
    NOT_AVAILABLE_LUCKY_DRAW(httpsCode = 404), // 이용할 수 없는 럭키박스
    DIFFERENT_LANGUAGE(httpsCode = 406), // 언어가 다름

    COMMENT_REPORT_ALREADY_REPORT(httpsCode = 400), // 이미 신고한 코멘트
    MICRO_PODO_REPORT_ALREADY_REPORT(httpsCode = 400), // 이미 신고한 마이크로포도
    COMMENT_CREATE_TOO_SHORT_REQUEST(httpsCode = 400), // 너무 잦은 요청
    FUNCTION_DISABLE(httpsCode = 400), // 기능 비활성화
    COMMENT_DELETED(httpsCode = 404), // 삭제된 코멘트
    COMMENT_NOT_FOUND(httpsCode = 405), // 코멘트를 찾을 수 없음
    BAN_WORD(httpsCode = 400), // 금지어
    COMMENT_TEMPORARY_ACTION(httpsCode = 403), // 활동 제한
    NOT_AVAILABLE_EVENT(httpsCode = 406), // 이용할 수 없는 이벤트
    EXPIRED_EVENT(httpsCode = 410), // 종료된 이벤트
    SERVICE_MAINTENANCE(httpsCode = 503), // 서비스 점검

    INTERNAL_API_CALL_FAIL(httpsCode = 503), // api call 실패

    LOGIN_REQUIRED(httpsCode = 401), // 인증이 필요한 액세스 토큰이 전송되지 않음
    UNKNOWN_DEVICE(httpsCode = 403), // 확인할 수 없는 디바이스
    USER_VERIFICATION_REQUIRED(httpsCode = 403),
    UNDER_AGE_GRADE(httpsCode = 403),
    NO_LICENSE(httpsCode = 403),
    NOT_FOUND(httpsCode = 404),

    /**
     * Sets errorCode 500 and leaves httpsCode at 0, the reverse of most entries, so matching on a
     * real HTTP status never finds it.
     */
    MEMBER_DEVICE_CHECK_FAILURE(errorCode = 500),

    NOT_FOUND_TOPIC(httpsCode = 404) // 토픽 데이터 미존재
}
