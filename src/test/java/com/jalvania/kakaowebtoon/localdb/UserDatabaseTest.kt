/*
 * Checks the user DAO on a fresh UserDatabase under Robolectric. The cached instance is dropped
 * before opening and after closing, so getInstance builds a new database for each test. The test
 * saves two login users, reads back one row holding the second, then logs out and deletes that
 * row.
 */
package com.jalvania.kakaowebtoon.localdb

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalvania.kakaowebtoon.localdb.entity.DbUser
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The user database as the app opens it, through the user DAO that login, logout and my page call. */
@RunWith(RobolectricTestRunner::class)
class UserDatabaseTest {
    private lateinit var db: UserDatabase

    @Before
    fun open() {
        forgetDatabase(UserDatabase::class.java) // an earlier test's instance, on that test's files
        db = UserDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun close() {
        db.close()
        forgetDatabase(UserDatabase::class.java)
    }

    /**
     * Runs the Single on the IO scheduler and blocks the test until it gives its value or throws
     * its error.
     */
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()

    /**
     * Only the nick and token vary, so both saved users share uid "uid-1".
     */
    private fun user(nick: String, token: String = "token") = DbUser(
        uid = "uid-1", csId = "cs-1", accessToken = token, email = "a@b.c", created = "2024-01-01",
        deviceRegisterLimit = 3, deviceRemoveLimitPerMonth = 1, joinMethod = "EMAIL", language = "ko",
        loginMethod = "EMAIL", providerId = null, phoneChangeAllowed = true, region = "kr", termVersion = 2,
        userNick = nick, userStatus = "ACTIVE", isAdult = true, identityVerified = true
    )

    @Test
    fun theLoginUserIsOneRowThatLogoutKeepsWithoutItsToken() {
        val dao = db.userDao
        dao.updateLoginUser(user("first")).io()
        dao.updateLoginUser(user("second")).io()

        // single() fails unless exactly one row comes back, so the second save replaced the first.
        val stored = dao.getLoginUser().io().single()
        assertEquals("second", stored.userNick)
        assertEquals(2, stored.termVersion)
        assertTrue(stored.phoneChangeAllowed)
        assertTrue(stored.isAdult)
        assertFalse(stored.isChild)
        assertTrue(stored.identityVerified)
        assertEquals(null, stored.providerId)

        // logout reports one changed row, and that row's token is then cleared.
        assertEquals(1, dao.logout().io())
        assertEquals("", dao.getLoginUser().io().single().accessToken)

        // delete is a plain call, so fromCallable puts it on the IO scheduler like the rest.
        assertEquals(1, Single.fromCallable { dao.delete(stored) }.io())
        assertTrue(dao.getLoginUser().io().isEmpty())
    }
}
