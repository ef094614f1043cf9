/*
 * Pairs an optional section type with an optional entry point; either may be null, and both
 * default to null.
 */
package app.event2

import com.obnevik.kakaowebtoon.framework.repository.main.MainEntryPoint
import com.obnevik.kakaowebtoon.framework.repository.main.MainSectionType

data class MainTabEvent(val subType: MainSectionType? = null, val mainType: MainEntryPoint? = null)
