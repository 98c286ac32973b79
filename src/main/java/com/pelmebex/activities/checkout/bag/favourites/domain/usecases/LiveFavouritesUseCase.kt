/*
 * Exposes the favourites manager's stream as a live result for the bag's favourites carousel. Each
 * emission is bridged into an RxJava 2 Flowable, moved onto the UI scheduler and wrapped as a
 * Results list.
 */
package com.pelmebex.activities.checkout.bag.favourites.domain.usecases

import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.domain.usecase.BaseLiveDataUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Flowable
import javax.inject.Inject

class LiveFavouritesUseCase @Inject constructor(
    threadingModel: AppThreadingModel,
    private val favouritesManager: FavouritesManager
) : BaseLiveDataUseCase<NoParameter, LiveFavouritesUseCase.Results>(threadingModel) {
    data class Results(val items: List<ExtendedGarment>)

    /**
     * The parameter is unused. Because the map comes after observeOn, the list snapshot is built
     * on the UI thread.
     */
    override fun obtainLiveStream(params: NoParameter): Flowable<out Results> =
        RxJavaInterop.toV2Flowable(favouritesManager.favouritesStream)
            .observeOn(threadingModel.uiScheduler)
            .map { favs -> Results(favs.toList()) }
}
