package com.obnevik.kakaowebtoon.framework.login

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.CommonPref

/**
 * 로그인 관련 설정 유틸.
 * - [changeLoginState]
 *    로그인/로그아웃 상태 변경시 판단용
 * - [hasChangedLoginState]
 *    로그인 상태 변경 여부 반환
 * - [needShowDownDialog] [setHashShowDownDialog]
 *    특정 화면 내 한번만 처리할때 사용. bit mask 로 여러 값을 저장
 */
object LoginStatePrefs {
  // Read from Koin on each use, so a restarted Koin (each Robolectric test) is not served the last one's prefs.
  private val prefs: CommonPref get() = ServiceLocator.getObj(CommonPref::class.java)

  /**
   * 로그인/로그아웃 변경 감지용. 1
   */
  fun changeLoginState() {
    // Overwrites the whole value with 0x01, which clears 0x02 so the down dialog can show again.
    prefs.loginStateHasChanged = 0x01
  }

  /**
   * 로그인 상태 변경 여부만 판단함
   */
  fun hasChangedLoginState(): Boolean {
    return (prefs.loginStateHasChanged and 1) == 1
  }

  /**
   * 0x02 비트가 없고 로그인 상태가 변경된 경우 true
   */
  fun needShowDownDialog(): Boolean {
    // For example, 0x01 gives true, while 0x03 (already shown) and 0x00 (no change) give false.
    return ((prefs.loginStateHasChanged and 0x02) != 0x02) && hasChangedLoginState()
  }

  /**
   * 0x02 비트를 설정
   */
  fun setHashShowDownDialog() {
    val loginStateHasChanged = prefs.loginStateHasChanged
    if ((loginStateHasChanged and 0x02) == 0x02) {
      return
    }
    // ORs in the bit so the 0x01 change flag is kept.
    prefs.loginStateHasChanged = loginStateHasChanged or 0x02
  }

}
