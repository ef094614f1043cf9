/*
 * Repository for the main category list. It pairs a MainCategoryCache local source with the remote
 * data source, and keys its entries with a fixed prefix.
 */
package app.category

import app.main.category.MainCategoryApiExtra
import com.obnevik.kakaowebtoon.framework.repository.CachedRepository
import io.reactivex.Single

/**
 * 메인 카테고리 리스트 리포지토리.
 */
class CategoryRepository(
    remoteDataSource: CategoryRemoteDataSource
) :
    CachedRepository<CategoryItem, MainCategoryApiExtra>(
        localDataSource = MainCategoryCache(),
        remoteDataSource = remoteDataSource
    ) {
    override fun getKeyPrefix(): String = "main:category"

    /**
     * Casts to the concrete remote source and calls it directly, bypassing the local cache.
     */
    fun getCategoryList(
        extra: MainCategoryApiExtra
    ): Single<List<CategoryItem>> = (remoteDataSource as CategoryRemoteDataSource).getCategoryList(extra)
}
