/*
 * Room access to the db_web_view table, where rows are found by refer alone or by refer and
 * web_key together. The two insert methods differ only in their return values, and so do the two
 * delete methods.
 */
package localdb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvania.kakaowebtoon.localdb.entity.DbWebViewData

@Dao
interface WebViewDao {

    /**
     * Replaces a conflicting row and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: DbWebViewData) : Long

    @Update
    fun update(data: DbWebViewData): Int

    @Delete
    fun delete(data: DbWebViewData) : Int

    // DB 에서 데이터 삭제
    @Query("DELETE FROM db_web_view")
    fun clearAll()

    /**
     * Returns null when no row matches both values.
     */
    @Query("SELECT * FROM db_web_view WHERE refer=:refer AND web_key=:key")
    fun getData(refer: String, key: String): DbWebViewData?

    @Query("SELECT * FROM db_web_view WHERE refer=:refer")
    fun getAllDataByRefer(refer: String): List<DbWebViewData>

    @Query("DELETE FROM db_web_view WHERE refer=:refer")
    fun deleteByRefer(refer: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertData(data: DbWebViewData)

    @Delete
    fun deleteData(data: DbWebViewData)
}
