/*
 * Opens BillingDatabase through getInstance as the app does, forgetting its held instance around
 * each test, and runs each billing DAO call on the io scheduler through blocking helpers. request
 * builds rows whose sku is "cash_" plus the id and whose amount is 100 times the id.
 */
package com.jalvania.kakaowebtoon.localdb

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The billing database as the app opens it, through the billing DAO that the cash screens call. */
@RunWith(RobolectricTestRunner::class)
class BillingDatabaseTest {
    private lateinit var db: BillingDatabase

    @Before
    fun open() {
        forgetDatabase(BillingDatabase::class.java) // an earlier test's instance, on that test's files
        db = BillingDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun close() {
        db.close()
        forgetDatabase(BillingDatabase::class.java)
    }

    private fun <T : Any> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()

    private fun request(id: Long, state: String, user: String = "u1") =
        DbBillingRequest(id, skuId = "cash_$id", price = 9.9f, userId = user, amount = 100L * id, billingState = state)

    @Test
    fun pendingRequestsFollowTheirStateAndTheDeleteFlag() {
        val dao = db.billingDao
        io { dao.insert(request(1, "REQUEST")) }
        io { dao.insert(request(2, "PENDING")) }
        io { dao.insert(request(3, "COMPLETE")) }
        io { dao.insert(request(4, "REQUEST", user = "u2")) }

        // selectPending returns the user's REQUEST and PENDING rows, leaving out COMPLETE row 3
        // and user u2's row 4; selectNotComplete returns only REQUEST row 1.
        val pending = dao.selectPending("u1").io()
        assertEquals(listOf(1L, 2L), pending.map { it.id }.sorted())
        assertEquals(9.9f, pending.first { it.id == 1L }.price)
        assertEquals("cash_2", pending.first { it.id == 2L }.skuId)
        assertEquals(listOf(1L), dao.selectNotComplete("u1").io().map { it.id })

        // Completing row 1 and then setting row 2's delete flag empty the pending list.
        assertEquals(1, dao.updateState(1, "COMPLETE").io())
        assertEquals(listOf(2L), dao.selectPending("u1").io().map { it.id })
        assertEquals(1, io { dao.updateDeleteFlag(2) })
        assertTrue(dao.selectPending("u1").io().isEmpty())
    }

    @Test
    fun pendingListIgnoresStoredIdsAndReplaceRestoresARow() {
        val dao = db.billingDao
        io { dao.insert(request(1, "PENDING")) }
        io { dao.updateDeleteFlag(1) }

        // Row 1 is stored, though flagged deleted, so the list adds only row 5.
        io { dao.insertPendingList(listOf(request(1, "REQUEST"), request(5, "REQUEST"))) }
        assertEquals(listOf(5L), dao.selectPending("u1").io().map { it.id })

        // A plain insert replaces row 1, returns its id, clears the delete flag and keeps amount
        // 100, that is 100 times id 1.
        assertEquals(1L, io { dao.insert(request(1, "REQUEST")) })
        val restored = dao.selectPending("u1").io().first { it.id == 1L }
        assertEquals(false, restored.isDelete)
        assertEquals(100L, restored.amount)

        // Completing row 5 and deleting row 1 leave no row that selectNotComplete returns.
        assertEquals(1, io { dao.update(request(5, "COMPLETE")) })
        assertEquals(1, io { dao.delete(request(1, "REQUEST")) })
        assertTrue(dao.selectNotComplete("u1").io().isEmpty())
    }
}
