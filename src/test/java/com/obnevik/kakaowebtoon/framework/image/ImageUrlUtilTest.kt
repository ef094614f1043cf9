/*
 * Checks ImageUrlUtil.checkImageUrl on urls with and without an image extension in the path, and
 * ImageLoader.getImageUrl on a bare url and on one that already ends in .png.
 */
package com.obnevik.kakaowebtoon.framework.image

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The extension check that names saved wallpapers and picks the url the image loader requests. */
class ImageUrlUtilTest {

    @Test
    fun imageExtensionIsFoundBeforeTheQueryInAnyCase() {
        assertTrue(ImageUrlUtil.checkImageUrl("https://cdn.example/w/abc.PNG?x=1"))
        assertTrue(ImageUrlUtil.checkImageUrl("https://cdn.example/w/abc.jpeg"))
        // The .png here sits only in the query, so the path counts as having no extension.
        assertFalse(ImageUrlUtil.checkImageUrl("https://cdn.example/w/abc?f=a.png"))
        assertFalse(ImageUrlUtil.checkImageUrl("https://cdn.example/w/abc"))
    }

    @Test
    fun loaderAppendsTheFormatOnlyToABareUrl() {
        val loader = ImageLoader.getInstance()
        assertEquals("https://cdn.example/w/abc.webp", loader.getImageUrl("https://cdn.example/w/abc"))
        assertEquals("https://cdn.example/w/abc.png", loader.getImageUrl("https://cdn.example/w/abc.png"))
    }
}
