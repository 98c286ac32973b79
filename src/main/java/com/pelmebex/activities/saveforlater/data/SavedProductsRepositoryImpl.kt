/*
 * Backs the save-for-later list with favorites storage. The DAO's saved-for-later query supplies
 * the list, and additions and removals go through the favorites repository with true as the second
 * argument.
 */
package com.pelmebex.activities.saveforlater.data

import com.pelmebex.activities.favorites.data.local.FavoritesDao
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.activities.saveforlater.domain.SavedProductsRepository
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SavedProductsRepositoryImpl @Inject constructor(
    private val favoritesRepository: FavoritesRepository,
    favoritesDao: FavoritesDao
) : SavedProductsRepository {

    /**
     * Each emitted list of rows is remapped into BasicId values built from its product, color and
     * look ids.
     */
    override val items: Flow<List<BasicId>> = favoritesDao.savedForLaterItems()
        .map { it.map { BasicId(it.productId, it.colorId, it.lookId) } }

    override suspend fun add(id: Id) {
        // The flag passed here is what separates these calls from plain favorite edits.
        favoritesRepository.add(id, true)
    }

    override suspend fun remove(id: Id) {
        favoritesRepository.remove(id, true)
    }
}
