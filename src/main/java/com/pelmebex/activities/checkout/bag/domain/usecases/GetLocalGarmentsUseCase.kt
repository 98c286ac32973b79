/*
 * Loads locally stored garments on behalf of BaseInlineCoroutineUseCase, which is given the
 * threading model. When the favorites flag is set it returns the favourites DAO items unchanged.
 * Otherwise it queries the bag DAO twice, once for enabled items and once for disabled items, and
 * converts each item to an ExtendedGarment. performWork itself returns only the Right branch and
 * never builds a FeatureError.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.BagDao
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.data.local.ShoppingBagQueryParams
import com.pelmebex.activities.domain.usecase.BaseInlineCoroutineUseCase
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.domain.usecase.right
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.error.FeatureError

import javax.inject.Inject

class GetLocalGarmentsUseCase @Inject constructor(
    appThreadingModel: AppThreadingModel,
    private val bagDao: BagDao,
    private val favouritesDao: FavouritesDao
) : BaseInlineCoroutineUseCase<GetLocalGarmentsUseCase.Params, GetLocalGarmentsUseCase.Results>(appThreadingModel) {

    data class Params(
        val favorites: Boolean
    )

    data class Results(
        val items: List<ExtendedGarment>
    )

    override suspend fun performWork(params: Params): Either<FeatureError, Results> {
        val garments: List<ExtendedGarment>
        if (params.favorites) {
            val favorites = favouritesDao.getItems()
            garments = favorites
        } else {
            val enabledGarments =
                bagDao.getItems(ShoppingBagQueryParams.enabledItemsQuery().create())
            val disabledGarments =
                bagDao.getItems(ShoppingBagQueryParams.disabledItemsQuery().create())
            // Enabled items stay ahead of disabled ones in the result. Bag items go through
            // copyAsExtended to fit the ExtendedGarment list, while favourites already have that
            // type.
            garments = (enabledGarments + disabledGarments).map { it.copyAsExtended() }
        }

        return Results(garments).right()
    }
}
