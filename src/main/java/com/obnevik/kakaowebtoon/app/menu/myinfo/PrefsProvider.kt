package com.obnevik.kakaowebtoon.app.menu.myinfo

import com.obnevik.kakaowebtoon.framework.di.ServiceLocator
import com.obnevik.kakaowebtoon.framework.pref.PodoLocalPrefs

/** Supplies the preferences instance from the service locator. */
internal object PrefsProvider : () -> PodoLocalPrefs {
    /**
     * The object is looked up on every call; the cast throws if the locator returns null or
     * another type.
     */
    override fun invoke(): PodoLocalPrefs =
        ServiceLocator.getObj(PodoLocalPrefs::class.java)
}
