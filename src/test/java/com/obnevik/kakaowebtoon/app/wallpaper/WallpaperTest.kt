package com.obnevik.kakaowebtoon.app.wallpaper

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.menu.Screens
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/**
 * Wallpapers: a wallpaper link opens the packages' tabs with their wallpapers; a received one
 * (data.json's rule: enough episodes of its content read) previews, downloads into the pictures
 * folder and opens full screen; my wallpapers list every package and, collected, the received ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class WallpaperTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            AppDriver.forgetEarlierActivities()
            AppDriver.startServer()
        }

        @AfterClass
        @JvmStatic
        fun stop() = AppDriver.stopServer()
    }

    private val driver = AppDriver()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()


    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
    }

    private fun texts(view: View) = AppDriver.texts(view)
    private fun texts(activity: Activity) = AppDriver.texts(activity.window.decorView)

    /** The list named [name] on screen (a ViewPager keeps its other pages beside the screen). */
    private fun shownList(root: View, name: String): RecyclerView? {
        val all = mutableListOf<RecyclerView>()
        fun collect(v: View) {
            if (v is RecyclerView && v.id == v.resources.getIdentifier(name, "id", v.context.packageName)) all += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        return all.firstOrNull {
            val at = IntArray(2).also { xy -> it.getLocationOnScreen(xy) }
            it.isShown && at[0] >= 0 && at[0] < root.width
        }
    }

    @Test
    fun aWallpaperLinkShowsThePackagesAndAReceivedWallpaperPreviewsDownloadsAndOpensFullScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val tabs = driver.openLink("podoteng://wallpaper/104")!!
        assertEquals("WallpaperTabActivity", tabs.javaClass.simpleName)
        // The package's header comes first; its wallpapers lie below it on a short screen.
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { AppDriver.scrollListsToEnd(tabs.window.decorView); "The bus stop in summer" in texts(tabs) })
        // One tab a package.
        assertEquals(4, tabs.findViewById<androidx.viewpager.widget.ViewPager>(AppDriver.id(tabs, "vpWallpaper"))!!.adapter!!.count)

        val list = shownList(tabs.window.decorView, "rvWallpaper")!!
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { "The bus stop in summer" in texts(it) }
        val preview = driver.tap(item)!!
        assertEquals("WallpaperPreviewActivity", preview.javaClass.simpleName)
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { "The bus stop in summer" in texts(preview) })

        // Received: the download saves the picture in the pictures folder.
        val download = preview.findViewById<View>(AppDriver.id(preview, "wallpaperDownload"))!!
        assertTrue(download.isEnabled)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wallpaper/podo_background.png")
        driver.tap(download)
        assertTrue(driver.settleUntil(Duration.ofSeconds(20)) { saved.length() > 0 })

        val image = preview.findViewById<View>(AppDriver.id(preview, "wallpaperImage"))!!
        val full = driver.tap(image)!!
        assertEquals("WallpaperFullscreenPreviewActivity", full.javaClass.simpleName)
    }

    @Test
    fun myWallpapersListEveryPackageAndTheCollectedTabOnlyTheReceivedOnes() {
        // The main screen's menu, signed in: its wallpaper row.
        val menu = Screens.signedInMenu(driver)
        driver.settle(Duration.ofMillis(600))
        val row = menu.getString(menu.resources.getIdentifier("menu_title_wallpaper", "string", menu.packageName))
        val mine = driver.tap(driver.tapTarget(menu.window.decorView, row))!!
        assertEquals("MyWallpaperActivity", mine.javaClass.simpleName)
        assertTrue(driver.settleUntil(Duration.ofSeconds(30)) { "Moonlit Garden" in texts(mine) })
        val tabs = mine.findViewById<com.google.android.material.tabs.TabLayout>(AppDriver.id(mine, "tabWallpaper"))!!
        driver.tap(tabs.getTabAt(1)!!.view)
        assertTrue(texts(mine).toString(), driver.settleUntil(Duration.ofSeconds(30)) {
            // The pager's smooth scroll moves as it is drawn, and Robolectric draws nothing itself.
            val root = mine.window.decorView
            root.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)))
            val shown = shownList(mine.window.decorView, "rvWallpaper")
            shown != null && "Summer at Nine" in texts(shown)
        })
        assertFalse("Moonlit Garden" in texts(shownList(mine.window.decorView, "rvWallpaper")!!))
    }
}
