/*
 * Room access to billing request rows in b_data_table, scoped per user. Rows are soft-deleted by
 * setting isDelete to 1 rather than removed, and both selects skip such rows. billingState is
 * stored as text and changed by updateState. Reads and the state update return an RxJava Single,
 * while insert, update and delete run on the calling thread and return a row id or an affected-row
 * count.
 */
package localdb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvania.kakaowebtoon.localdb.entity.DbBillingRequest
import io.reactivex.Single

@Dao
interface BillingDataDao {
    /**
     * REPLACE overwrites any row with a conflicting key, so every column takes the passed entity's
     * values, including billingState and isDelete.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DbBillingRequest): Long

    @Update
    fun update(entity: DbBillingRequest): Int

    @Delete
    fun delete(entity: DbBillingRequest): Int

    // REQUEST, PENDING, UNSPECIFIED_STATE 상태인 것들만 selectPending 함수에서 select
    @Query("SELECT id, skuId, price, quantity, siteCode, userId, paymentId, purchaseToken, orderId, amount, isDelete, billingState FROM b_data_table WHERE userId = :userId AND isDelete = 0 AND billingState in ('REQUEST','PENDING','UNSPECIFIED_STATE')")
    fun selectPending(userId: String): Single<List<DbBillingRequest>>

    // COMPLETE, PENDING 이 아닌 것들만 selectNotComplete 함수에서 select
    @Query("SELECT id, skuId, price, quantity, siteCode, userId, paymentId, purchaseToken, orderId, amount, isDelete, billingState FROM b_data_table WHERE userId = :userId AND isDelete = 0 AND billingState != 'COMPLETE' AND billingState != 'PENDING'")
    fun selectNotComplete(userId: String): Single<List<DbBillingRequest>>

    @Query("UPDATE b_data_table SET isDelete = 1 WHERE id = :id")
    fun updateDeleteFlag(id: Long): Int

    @Query("UPDATE b_data_table SET billingState = :state WHERE id = :id")
    fun updateState(id: Long, state: String): Single<Int>

    /**
     * IGNORE leaves rows whose key already exists untouched, so re-inserting a known request keeps
     * its current billingState.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertPendingList(entity: List<DbBillingRequest>)
}
