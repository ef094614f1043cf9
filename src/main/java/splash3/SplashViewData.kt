/*
 * Splash item keyed by splashId; the background image is optional and the color defaults to black.
 */
package splash3

import android.graphics.Color
import com.obnevik.kakaowebtoon.framework.repository.RepositoryItem

data class SplashViewData constructor(
    val splashId: String,
    val bgImageUrl: String? = null,
    val bgColor: Int = Color.BLACK
) : RepositoryItem() {
    override val dataSourceKey: String
        get() = splashId
}
