/*
 * Room access to user_table, which holds the signed-in user. logout blanks accessToken on every
 * row instead of deleting rows, and getLoginUser reads at most one row as a list that is empty
 * when no user is stored.
 */
package localdb.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvania.kakaowebtoon.localdb.entity.DbUser
import io.reactivex.Single

@Dao
interface UserDao {
    @Query("UPDATE user_table SET accessToken = ''")
    fun logout(): Single<Int>

    @Query("SELECT * FROM user_table LIMIT 1")
    fun getLoginUser(): Single<List<DbUser>>

    @Insert(onConflict=OnConflictStrategy.REPLACE)
    fun insert(dbQuestions: DbUser) : Long

    @Update
    fun update(dbQuestions: DbUser) : Int

    @Delete
    fun delete(dbQuestions: DbUser) : Int

    @Insert(onConflict=OnConflictStrategy.REPLACE)
    fun updateLoginUser(entity: DbUser): Single<Long>
}
