/*
 * Room access to the recent-search list, where each entry is a SearchRecent row and selectAll
 * returns them newest createDate first. Writes come in blocking forms and in Single forms, and
 * REPLACE on insert overwrites an existing row with the same key instead of failing.
 */
package localdb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvania.kakaowebtoon.localdb.entity.SearchRecent
import io.reactivex.Single

@Dao
interface RecentSearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(recent: SearchRecent): Long

    /**
     * Same REPLACE insert, but the result is returned through Single.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSingle(recent: SearchRecent): Single<Long>

    @Update
    fun update(recent: SearchRecent): Int

    @Delete
    fun delete(recent: SearchRecent): Int

    @Delete
    fun deleteSingle(recent: SearchRecent): Single<Int>

    @Query("SELECT * FROM search_recent_table ORDER BY createDate DESC")
    fun selectAll(): Single<List<SearchRecent>>

    @Query("DELETE FROM search_recent_table")
    fun deleteAll(): Single<Int>
}
