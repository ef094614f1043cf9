package app.melrotec

import com.obnevik.kakaowebtoon.framework.repository.CachedRepository

/**
 * TorteNixRepository is passed in as the local source, alongside the given remote source.
 */
class MelroTecRepository(remoteDataSourceCash: MelroTecRemoteDataSource) :
    CachedRepository<MelroTecItem, Unit>(TorteNixRepository(),
            remoteDataSourceCash) {
    /**
     * Constant prefix handed to CachedRepository for this list.
     */
    override fun getKeyPrefix(): String = "menu:cash:history:add"
}
