/*
 * Room access to the dbcollect table of per-user collect entries, with single-row insert, update
 * and delete plus synchronous reads; getCollect matches on both contentId and userId and returns
 * null when no row matches.
 */
package localdb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvania.kakaowebtoon.localdb.entity.DbCollect

@Dao
@Deprecated("no used")
interface CollectDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DbCollect): Long

    @Update
    fun update(entity: DbCollect): Int

    @Delete
    fun delete(entity: DbCollect): Int

    @Query("SELECT * FROM dbcollect")
    fun getAll(): List<DbCollect>

    @Query("SELECT * FROM dbcollect WHERE contentId=:contentId AND userId=:userId")
    fun getCollect(contentId: String, userId: String): DbCollect?
}
