/*
 * Calls AppSettings.init through a helper and reads back the values it derives. AppSettings keeps
 * what init was given between calls, and each init replaces what the previous call left, as the
 * null-map case after the filled one shows.
 */
package app.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The server configuration's experiment and mall switches, as the app start hands them to AppSettings. */
class AppSettingsTest {
    /**
     * Every call passes true, true, true, false, false for the leading switches, so only the
     * experiment and mall arguments vary between cases.
     */
    private fun init(experiments: Map<String, String>?, showMall: Boolean = false, mallUrl: String? = null) =
        AppSettings.init(true, true, true, false, false, experimentParams = experiments, showMall = showMall, mallUrl = mallUrl)

    @Test
    fun experimentsGiveTheStrategyCodeAndPickTheViewerUnlockFlow() {
        // linkedMapOf keeps insertion order. The values are joined in that order with &, which
        // gives unlock_type_A&h2.
        init(linkedMapOf("unlockExperimentCode" to "unlock_type_A", "home" to "h2"))
        assertEquals("unlock_type_A&h2", AppSettings.getExperimentCode())
        assertTrue(AppSettings.useViewerNewPass())

        // Of the values checked here, only unlock_type_A turns useViewerNewPass on.
        init(mapOf("unlockExperimentCode" to "unlock_type_B"))
        assertFalse(AppSettings.useViewerNewPass())

        // A null map gives an empty code and leaves the flag off.
        init(null)
        assertEquals("", AppSettings.getExperimentCode())
        assertFalse(AppSettings.useViewerNewPass())
    }

    @Test
    fun theMallShowsOnlyWhenSwitchedOnWithAnAddress() {
        // The mall shows only when showMall is true and the address is non-empty. Either one
        // missing turns it off.
        init(null, showMall = true, mallUrl = "https://mall.test/")
        assertTrue(AppSettings.isShowMall())
        init(null, showMall = true, mallUrl = "")
        assertFalse(AppSettings.isShowMall())
        init(null, showMall = false, mallUrl = "https://mall.test/")
        assertFalse(AppSettings.isShowMall())
    }
}
