package com.obnevik.kakaowebtoon.app.wallpaper

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * Wallpapers: a wallpaper link opens the packages' tabs with their wallpapers; a received one
 * (data.json's rule: enough episodes of its content read) previews, downloads into the pictures
 * folder (reporting its success) and opens full screen, showing the picture; my wallpapers list
 * every package and, collected, the received ones.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PodoApplication::class)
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
        // The completed save reports its success.
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(AppDriver.id(preview, "titleTextView"))?.text?.toString() }
        assertTrue(driver.settleUntil(Duration.ofSeconds(20)) { toast() in setOf("下载成功", "下载失败请重试") })
        assertEquals("下载成功", toast())

        val pager = preview.findViewById<androidx.viewpager2.widget.ViewPager2>(AppDriver.id(preview, "vpWallpaper"))!!
        val image = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!
            .itemView.findViewById<View>(AppDriver.id(preview, "wallpaperImage"))!!
        val full = driver.tap(image)!!
        assertEquals("WallpaperFullscreenPreviewActivity", full.javaClass.simpleName)
        // The full image takes the preview's place after a second; the screen shows it whole, in the
        // stand-in's colour of the content (give or take the decoder's colour space: a few steps a channel).
        driver.settle(Duration.ofSeconds(2))
        val shown = full.findViewById<ImageView>(AppDriver.id(full, "wallpaperImage"))!!
        fun bitmapOf(d: Drawable?): Bitmap? = if (d is LayerDrawable) bitmapOf(d.getDrawable(d.numberOfLayers - 1)) else (d as? BitmapDrawable)?.bitmap
        assertFalse(bitmapOf(shown.drawable)?.isRecycled ?: true)
        val root = full.window.decorView
        assertEquals(root.width to root.height, shown.width to shown.height)
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        val colour = StandInServer.store.colour(StandInServer.store.content(104)!!)
        val centre = screen.getPixel(root.width / 2, root.height / 2)
        assertTrue(Integer.toHexString(centre), listOf(16, 8, 0).all { Math.abs((centre shr it and 0xFF) - (colour shr it and 0xFF)) <= 8 })
        // The back button's mark (centred in it) reads white over the picture, as the title does.
        val back = full.findViewById<View>(AppDriver.id(full, "backButton"))!!
        val at = IntArray(2).also { back.getLocationInWindow(it) }
        val mark = screen.getPixel(at[0] + back.width / 2, at[1] + back.height / 2)
        assertTrue(Integer.toHexString(mark), listOf(16, 8, 0).all { (mark shr it and 0xFF) >= 0xF0 })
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
