/*
 * Builds a suspend task that, run against the Discover message dispatch on the work dispatcher,
 * reads the current shop and brand key from state. It then fetches menus, featured entries and
 * collections for that shop and dispatches all three together in one SetNavigationTree message. An
 * earlier flow must have set the key, or the task throws before fetching anything.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverRepo
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.presentation.AsyncMessageDispatch
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import timber.log.Timber

class NavigationTreeDomainService @Inject constructor(
        private val discoverRepo: DiscoverRepo,
        appThreadingModel: AppThreadingModel
) {

    /**
     * Every repository fetch in the task runs on this dispatcher.
     */
    private val backgroundDispatcher: CoroutineDispatcher = appThreadingModel.workDispatcher

    fun createLoadNavigationTreeTask(): suspend AsyncMessageDispatch<DiscoverMessage, DiscoverState>.() -> Unit = {
        withContext(backgroundDispatcher) {
            // A null key is a precondition failure and is not caught by the try below.
            val brandKey = currentState.metadata.currentShopAndBrandKey
                    ?: throw IllegalArgumentException("At this point it needs to be not null. Make sure all flows initialize from global before this task")

            try {
                // The three fetches run one after another. If any of them throws, no partial tree
                // is dispatched.
                dispatchMessage(
                        DiscoverMessage.SetNavigationTree(
                                discoverRepo.getMenusForBrand(brandKey.shopId),
                                discoverRepo.getFeaturedForBrand(brandKey.shopId),
                                discoverRepo.getCollectionsForBrand(brandKey.shopId)
                        )
                )
            } catch (exception: Exception) {
                // A fetch error is only logged, so the state keeps its previous navigation tree.
                Timber.e(exception, "Error getting brand navigation tree.")
            }
        }
    }

}
