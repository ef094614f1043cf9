package com.obnevik.kakaowebtoon.framework.pref

/**
 * The name the gift screen's data source gives to [PodoLocalPrefs] (the newcomer's first token
 * is kept there).
 */
typealias AppLocalPrefs = PodoLocalPrefs
