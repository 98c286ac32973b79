/*
 * Exposes the favourites count as a stream: the DAO's count Flowable is mapped into Results and
 * handed to BaseLiveDataUseCase along with the threading model.
 */
package com.pelmebex.activities.checkout.bag.domain.usecases

import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.domain.usecase.BaseLiveDataUseCase
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.core.AppThreadingModel

import io.reactivex.Flowable

import javax.inject.Inject

class GetNumFavouritesLiveUseCase @Inject constructor(
   threadingModel: AppThreadingModel,
   private val favouritesDao: FavouritesDao
) : BaseLiveDataUseCase<NoParameter, GetNumFavouritesLiveUseCase.Results>(threadingModel) {
   class Results(
      val numFavourites: Int
   )

   override fun obtainLiveStream(params: NoParameter): Flowable<out Results> {
      /**
       * Each emitted count becomes a new Results; params is ignored because the use case takes
       * none.
       */
      return favouritesDao.getFavouriteCountStream().map(::Results)
   }
}
