package com.obnevik.kakaowebtoon.app.ugc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.obnevik.kakaowebtoon.app.AppDriver
import com.obnevik.kakaowebtoon.app.PodoApplication
import com.obnevik.kakaowebtoon.app.menu.Screens
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * User posts: my posts, a new post (a photo picked from the device's gallery with PictureSelector,
 * compressed by Luban, uploaded to COS, posted to the stand-in server) listed on the next open, a
 * post's page with its comments and likes, its image preview, the video posts and a topic's page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PodoApplication::class)
class UgcTest {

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

    @Before
    fun gallery() {
        // PictureSelector's repeat-open guard keeps its last open (by the clock that Robolectric
        // starts again for each test): forgotten, as a new process starts with none.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, -10_000L)
        // The device has one photo, and the user lets the app read it.
        Robolectric.setupContentProvider(DeviceGallery::class.java, "media")
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
    }

    @After
    fun tearDown() {
        driver.finishAll()
        stopKoin()
        // The stand-in server keeps what was posted and liked: each test starts from data.json.
        AppDriver.stopServer()
        AppDriver.startServer()
    }

    private fun open(name: String, extras: Intent.() -> Unit = {}): Activity? =
        driver.bringUp(Intent().setClassName(app, "com.obnevik.kakaowebtoon.app.$name").apply(extras))

    private fun texts(activity: Activity) = AppDriver.texts(activity.window.decorView)

    private fun <T : View> Activity.view(name: String): T = findViewById(AppDriver.id(this, name))!!

    private fun top(): Activity = driver.shown.last { !it.isFinishing && !it.isDestroyed }

    /** Leaves [screen] with its back button [name], as a user does. */
    private fun back(screen: Activity, name: String) {
        driver.settle(Duration.ofMillis(600)) // the buttons' repeat-tap guard
        driver.tap(screen.view(name))
        assertTrue("${screen.javaClass.simpleName} stays open", screen.isFinishing)
    }

    /**
     * My posts, as the user reaches them from the start: the main screen's menu, signed in, and its posts row
     * (shown as the server's configuration turns posts on).
     */
    private fun myPosts(): Activity {
        val menu = Screens.signedInMenu(driver)
        driver.settle(Duration.ofMillis(600)) // the rows' repeat-tap guard
        val row = menu.getString(menu.resources.getIdentifier("menu_title_ugc", "string", menu.packageName))
        return driver.tap(driver.tapTarget(menu.window.decorView, row)) ?: error("the posts row opens nothing")
    }

    /** In the picker: ticks the gallery's first photo and confirms, as the user does. */
    private fun pickThePhoto() {
        val picker = top()
        assertEquals("PictureSelectorSupporterActivity", picker.javaClass.simpleName)
        val grid = picker.view<RecyclerView>("recycler")
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { grid.findViewHolderForAdapterPosition(0) != null })
        driver.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(AppDriver.id(picker, "btnCheck"))!!)
        driver.tap(picker.view("ps_complete_select"))
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { picker.isFinishing })
    }

    /** The texts of [list]'s rows, each scrolled to as a user scrolls down. */
    private fun listTexts(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { i ->
        list.scrollToPosition(i)
        driver.settleUntil(Duration.ofSeconds(1)) { list.findViewHolderForAdapterPosition(i) != null }
        list.findViewHolderForAdapterPosition(i)?.itemView?.let { AppDriver.texts(it) } ?: emptyList()
    }

    /** Signs in on the menu (as the main screen's menu button opens it), before the screens that need it. */
    private fun signedIn() {
        driver.signIn(driver.bringUp(Intent().setClassName(app, "com.obnevik.kakaowebtoon.app.menu.setting.MenuActivity"))!!)
    }

    private fun shownById(v: View, id: Int): View? = when {
        v.id == id && v.isShown -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownById(v.getChildAt(it), id) }
        else -> null
    }

    private fun shownPager(v: View): androidx.viewpager2.widget.ViewPager2? = when {
        v is androidx.viewpager2.widget.ViewPager2 && v.isShown -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { shownPager(v.getChildAt(it)) }
        else -> null
    }

    private fun toastText(): List<String> = AppDriver.texts(ShadowToast.getLatestToast().view!!)

    @Test
    fun aPostWithAPickedPhotoIsUploadedAndListedOnTheNextOpenOfMyPosts() {
        val mine = myPosts()
        assertEquals("UgcMineActivity", mine.javaClass.simpleName)
        // The user has no posts: the list holds only its end row (the repository adds it to a last page).
        assertTrue(texts(mine).toString(), driver.settleUntil(Duration.ofSeconds(10)) { "没有更多数据了" in texts(mine) })

        // The post button opens the posting screen, which opens the gallery picker.
        driver.tap(mine.view("linearUgcMinePush"))
        pickThePhoto()
        val post = top()
        assertEquals("VelteViaActivity", post.javaClass.simpleName)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { post.view<RecyclerView>("rv_velteVia_picture").adapter!!.itemCount == 2 })
        post.view<EditText>("edit_velteVia_title").setText("Garden at dusk")
        post.view<EditText>("edit_velteVia_content").setText("The roses from the first letter.")
        driver.tap(post.view("linear_velteVia"))
        assertTrue("the post did not finish: ${texts(post)}", driver.settleUntil(Duration.ofSeconds(20)) { post.isFinishing })

        // My posts, opened again, lists the new post.
        driver.finishAll()
        val again = myPosts()
        assertTrue(texts(again).toString(), driver.settleUntil(Duration.ofSeconds(10)) { "Garden at dusk" in texts(again) })
        back(again, "closeImageButton")
    }

    @Test
    fun aPostWhoseOnlyPhotoIsRemovedIsNotSentAndShowsTheCodesMessage() {
        signedIn()
        open("ugc.push.VelteViaActivity")
        pickThePhoto()
        val post = top()
        val pictures = post.view<RecyclerView>("rv_velteVia_picture")
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { pictures.adapter!!.itemCount == 2 })
        // Tapping the photo asks whether to remove it; the user confirms.
        driver.tap(pictures.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(AppDriver.id(post, "imgItemVelteViaPicture"))!!)
        val confirm = (post as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().last().requireDialog()
        driver.tap(confirm.findViewById<View>(AppDriver.id(post, "rightButtonTextView"))!!)
        // Only the add-a-picture cell is left.
        assertEquals(1, pictures.adapter!!.itemCount)

        val posts = standin.server.StandInServer.store.posts.size
        driver.tap(post.view("linear_velteVia"))
        assertEquals(listOf("Add at least one picture."), toastText())
        assertEquals(posts, standin.server.StandInServer.store.posts.size)
        assertTrue(!post.isFinishing)
    }

    @Test
    fun aPhotoAddedToAnEditedPostComesAsANewRowBeforeTheAddCell() {
        signedIn()
        open("ugc.push.VelteViaActivity") { putExtra("P_UGC_MODE", 2); putExtra("P_UGC_PARAMS", """{"id":702}""") }
        val post = top()
        val pictures = post.view<RecyclerView>("rv_velteVia_picture")
        // The post's one picture, then the add-a-picture cell.
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { pictures.adapter!!.itemCount == 2 })
        val inserted = mutableListOf<Int>()
        pictures.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted += positionStart until positionStart + itemCount }
        })
        pictures.scrollToPosition(1)
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) { pictures.findViewHolderForAdapterPosition(1) != null })
        driver.settle(Duration.ofMillis(600))
        driver.tap(pictures.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(AppDriver.id(post, "imgItemVelteViaPicture"))!!)
        pickThePhoto()
        // The photo takes the add cell's place and the add cell moves on: the list is told of one row more.
        assertEquals(3, pictures.adapter!!.itemCount)
        assertEquals(listOf(2), inserted)
    }

    @Test
    fun aPostLinkShowsThePostWithItsCommentsAndALikeIsKept() {
        val page = driver.openLink("podoteng://post?post_id=701")!!
        assertEquals("GraphicDetailActivity", page.javaClass.simpleName)
        val rows = page.view<RecyclerView>("rvGraphic")
        val expected = listOf("The letter panel", "The roses in the first letter scene, drawn again.",
            "Lovely colours on the roses.", "Is this the second letter?")
        assertTrue(listTexts(rows).toString(), driver.settleUntil(Duration.ofSeconds(10)) { listTexts(rows).containsAll(expected) })
        assertEquals("12", page.view<android.widget.TextView>("bottomLike").text.toString())

        driver.signIn(page)
        driver.tap(page.view("bottomLike"))
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { page.view<android.widget.TextView>("bottomLike").text.toString() == "13" })
        back(page, "backButton")

        // The like is the server's: the page opened again counts it.
        val again = driver.openLink("podoteng://post?post_id=701")!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { again.view<android.widget.TextView>("bottomLike").text.toString() == "13" })

        // The post's picture, tapped, opens the preview of its two pictures.
        again.view<RecyclerView>("rvGraphic").scrollToPosition(0)
        driver.settle(Duration.ofMillis(300))
        val picture = shownById(again.window.decorView, AppDriver.id(again, "bannerImage")) ?: error("no picture: ${texts(again)}")
        val preview = driver.tap(picture)!!
        assertEquals("GraphicImagePreviewActivity", preview.javaClass.simpleName)
        val pager = shownPager(preview.window.decorView) ?: error("no pager in the preview")
        assertEquals(2, pager.adapter!!.itemCount)
    }

    @Test
    fun aReplyTapOnAnotherPostWithLikesButNoCommentsOpensItsCommentsToWrite() {
        val page = driver.openLink("podoteng://post?post_id=701")!!
        val rows = page.view<RecyclerView>("rvGraphic")
        // Runaway books, another post of the topic, has likes and no comments yet.
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { "Runaway books" in listTexts(rows) })
        val index = (0 until rows.adapter!!.itemCount).first { i ->
            (rows.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).scrollToPositionWithOffset(i, 0)
            driver.settleUntil(Duration.ofSeconds(1)) { rows.findViewHolderForAdapterPosition(i) != null }
            "Runaway books" in AppDriver.texts(rows.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        driver.settle(Duration.ofMillis(600)) // the buttons' repeat-tap guard
        val comments = driver.tap(rows.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(AppDriver.id(page, "replyButton"))!!)!!
        assertEquals("CommentActivity", comments.javaClass.simpleName)
        val keyboard = shadowOf(comments.getSystemService(android.view.inputmethod.InputMethodManager::class.java))
        assertTrue("the keyboard stays closed", driver.settleUntil(Duration.ofSeconds(10)) { keyboard.isSoftInputVisible })
    }

    @Test
    fun aTapOnAPreviewedPictureClosesThePreview() {
        val page = driver.openLink("podoteng://post?post_id=701")!!
        fun picture() = shownById(page.window.decorView, AppDriver.id(page, "bannerImage"))
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { (picture()?.height ?: 0) > 0 })
        val preview = driver.tap(picture()!!)!!
        val photo = shownById(preview.window.decorView, AppDriver.id(preview, "preview")) as android.widget.ImageView
        assertTrue("no picture shown", driver.settleUntil(Duration.ofSeconds(10)) { photo.drawable != null })
        // One tap, as a finger gives it: down and up at the picture's middle, then no second tap.
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            photo.dispatchTouchEvent(android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, photo.width / 2f, photo.height / 2f, 0))
        assertTrue("the preview is still open", driver.settleUntil(Duration.ofSeconds(2)) { preview.isFinishing })
    }

    @Test
    fun aTopicLinkShowsTheTopicsPostsMostLikedFirst() {
        val topic = driver.openLink("podoteng://topic?topic_id=601")!!
        assertEquals("TopicDetailActivity", topic.javaClass.simpleName)
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { "Night scenes" in texts(topic) })
        val hot = texts(topic)
        assertTrue(hot.toString(), hot.indexOf("The letter panel") in 0 until hot.indexOf("Runaway books"))
        back(topic, "backButton")
    }

    @Test
    fun theExploreHomesVideoModuleOpensTheVideoPostsAndPlayingEndsInThePlayersErrorState() {
        val main = driver.startToMain()
        // The explore home (the main screen's first page), scrolled down as a user does to its video
        // module: data.json's video post under the module's title.
        val page = (main.findViewById<androidx.viewpager.widget.InfiniteViewPager>(AppDriver.id(main, "mainViewPager"))!!
            .currentObject as androidx.fragment.app.Fragment).requireView()
        assertTrue(driver.settleUntil(Duration.ofSeconds(15)) {
            (page.findViewById<RecyclerView>(AppDriver.id(main, "rv_mainExploreHome"))?.adapter?.itemCount ?: 0) > 0 })
        val modules = page.findViewById<RecyclerView>(AppDriver.id(main, "rv_mainExploreHome"))!!
        fun module() = (0 until modules.childCount).map { modules.getChildAt(it) }.firstOrNull { "Runaway books" in AppDriver.texts(it) }
        var at = 0
        while (module() == null && at < modules.adapter!!.itemCount) {
            modules.scrollToPosition(at++)
            driver.settle(Duration.ofMillis(200))
        }
        val module = module() ?: error("no video module in ${AppDriver.texts(modules)}")
        assertTrue(AppDriver.texts(module).toString(), "Videos" in AppDriver.texts(module))

        // Its More: the video posts, that post among them.
        driver.settle(Duration.ofMillis(600))
        var opened = driver.tap(module.findViewById(AppDriver.id(main, "tvMore"))!!)
        driver.settleUntil(Duration.ofSeconds(5)) { opened = opened ?: driver.followStarted(); opened != null }
        assertEquals("com.obnevik.kakaowebtoon.app.ugc.video.GraphicVideoActivity", opened?.javaClass?.name)
        val videos = opened!!
        assertTrue(driver.settleUntil(Duration.ofSeconds(10)) { "Runaway books" in texts(videos) })
        assertTrue(texts(videos).toString(), "A short clip of my shelf, library style." in texts(videos))

        // Its player's start button: away from Wi-Fi the code asks first (its popup) and the user
        // confirms; the stand-in player has no decoder, so playing ends in its error state.
        val player = shownById(videos.window.decorView, AppDriver.id(videos, "video_player"))
            as com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
        driver.tap(player.startButton)
        val ask = (videos as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("showWifiTipPopup")
            as androidx.fragment.app.DialogFragment?
        if (ask != null) {
            val confirm = videos.getString(videos.resources.getIdentifier("common_confirm", "string", videos.packageName))
            driver.tap(driver.tapTarget(ask.requireDialog().window!!.decorView, confirm))
        }
        assertTrue(driver.settleUntil(Duration.ofSeconds(5)) {
            player.currentState == com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.CURRENT_STATE_ERROR
        })
        back(videos, "closeImageButton")
    }
}
