package app.content

/**
 * 다운로드를 위한 사용자 디바이스정보
 */
data class DownloadDeviceInfo(
        val currentDeviceId: String,                          //현재 디바이스 아이디
        val deviceRemoveCount: Int,                           //디바이스 삭제 횟수
        val registeredDeviceIdList: List<String>?,            //등록되어있는 디바이스 아이디 리스트
        val deviceRegisterLimit: Int = 0,                     //등록 가능한 디바이스 갯수
        val deviceRemoveLimitPerMonth: Int = 0                //한달에 가능한 디바이스 삭제 횟수


)
