/*
 * Builds the suspend tasks a gallery view model runs to load, recover, switch modes and open
 * garments in a paged list, plus helpers for impression analytics and test state. Each task looks
 * up a GalleryPrivateState from the PrivateStateHolder in its coroutine context, so it must run
 * where that holder is installed; otherwise requireNotNull throws. That state holds the garments
 * delivered so far, the single-column flag and an optional data source kept for recovery. Loading
 * tasks wrap a GalleryRequest in a GalleryPageFactory whose callback appends each new page to the
 * delivered list. Later tasks read that list to decide on loading, error, mode and selection
 * messages.
 */
@file:JvmName("GalleryTaskScopeKt")

package com.pelmebex.activities.gallery.domain.usecase.ng

import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.gallery.analytic.GalleryAnalyticScope
import com.pelmebex.activities.gallery.domain.GalleryService
import com.pelmebex.activities.gallery.domain.model.GalleryRequest
import com.pelmebex.activities.gallery.presentation.util.DatasetChange
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM
import com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryMessage
import com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryState
import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory.createProductClickEvent
import com.pelmebex.activities.inspiration.product.analytic.GalleryAnalyticEventFactory.createProductsImpressionsEvent
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.core.PrivateStateHolder
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.navigator.SimpleEffectDispatcher
import com.pelmebex.core.navigator.sendAnalyticEvents
import com.pelmebex.core.navigator.sendNavigationSideEffect
import com.pelmebex.core.presentation.AsyncMessageDispatch
import kotlin.coroutines.coroutineContext
import timber.log.Timber

/**
 * Helper function to generate property tracking items list (this sends the events to the
 * analytics server!!)
 *
 * @param newGarments The new list of product to track
 */
internal fun GalleryTaskScope.sendListAnalytic(newGarments: List<ExtendedGarment>) {
    // The guard stops an empty page from sending an event and from indexing into an empty list.
    // The list name comes from the first garment alone, so a mixed page is reported under that one
    // name.
    if (newGarments.isNotEmpty()) {
        val listName = newGarments[0].analytics.getListName()
        tracker.sendSafeEventSequence {
            createProductsImpressionsEvent(
                listName,
                newGarments.map { it.analytics },
                tracker.analyticEnvironment
            )
        }
    }
}

/**
 * Builds a GalleryPrivateState for tests from whatever the builder block sets. Values the block
 * leaves unset fall back to the repository's mode, an empty garment list and no recovery source;
 * the result is returned typed as Any.
 */
fun GalleryTaskScope.createLocalStateForTest(
    build: TestLocalStateBuilder.() -> Unit
): Any {
    // These locals capture the builder's choices. The anonymous builder writes them while build
    // runs, before the state is created.
    var testDeliveredGarments: List<ExtendedGarment> = listOf()
    var testSingleMode: Boolean? = null

    var recoveryRequest: GalleryRequest? = null

    object : TestLocalStateBuilder {
        override fun withInitialData(initialDataSet: List<ExtendedGarment>) {
            testDeliveredGarments = initialDataSet
        }

        override fun enableSingleColumnMode(enable: Boolean) {
            testSingleMode = enable
        }

        override fun generateRecoveryData(request: GalleryRequest) {
            recoveryRequest = request
        }

    }.build()

    // Example: if enableSingleColumnMode is never called, testSingleMode stays null, and the flag
    // is true only when galleryModeRepo.mode is SINGLE_COLUMN. The second argument sends
    // impressions for each batch passed to it.
    return GalleryPrivateState(
        testSingleMode ?: (galleryModeRepo.mode == GalleryModeVM.Mode.SINGLE_COLUMN),
        { items -> sendListAnalytic(items) }
    ).also { localState ->
        localState.deliveredGarmentsSoFar.addAll(testDeliveredGarments)
        // The recovery factory is built after the garments are added, so its initial data set
        // already holds the test garments.
        recoveryRequest?.let {
            localState.pageDataSourceRecovery = localState.createPageFactoryForRequest(it, galleryService)
        }
    }
}

/**
 * Restores the data source saved by a failed load. It dispatches a copy seeded with every garment
 * delivered so far and the current column mode, or logs an error when nothing was saved. The saved
 * source is cleared in both cases, so a second recovery without a new error only logs.
 */
fun createRecoveryTask(): suspend AsyncMessageDispatch<in GalleryMessage, out GalleryState>.() -> Unit =
    {
        val holder = requireNotNull(coroutineContext[PrivateStateHolder.Key]) {
            "Are you executing this method through StateViewModel.startAsync??"
        }
        val galleryState = holder.require(GalleryPrivateState.StateKey)
        galleryState.pageDataSourceRecovery?.let { oldDataSource ->
            dispatchMessage(
                GalleryMessage.SetDataSource(
                    oldDataSource.copyWithInitialDataSet(
                        galleryState.deliveredGarmentsSoFar.toList()
                    ),
                    galleryState.singleColumnModeEnable
                )
            )
        } ?: run {
            Timber.e("Can't recover previous request")
        }
        galleryState.pageDataSourceRecovery = null
    }

fun createErrorTask(throwable: Throwable?): suspend AsyncMessageDispatch<in GalleryMessage, out GalleryState>.() -> Unit {
    return {
        val holder = requireNotNull(coroutineContext[PrivateStateHolder.Key]) {
            "Are you executing this method through StateViewModel.startAsync??"
        }
        val galleryState = holder.require(GalleryPrivateState.StateKey)
        // When earlier pages already reached the list, the failure is only logged at info level
        // and no error message is sent. Example: with 40 garments delivered, a failed page leaves
        // the state untouched.
        if (galleryState.deliveredGarmentsSoFar.isNotEmpty()) {
            Timber.i(
                throwable,
                "Error loading page but ${galleryState.deliveredGarmentsSoFar.size} garments were delivered previously"
            )
        } else {
            Timber.e(throwable, "Error loading page")
            val state = currentState
            // Only an ongoing load's source is kept for recovery. A source that is not a
            // GalleryPageFactory is stored as null, which makes a later recovery task only log.
            if (state is GalleryState.OngoingLoad) {
                state.dataSource.let {
                    galleryState.pageDataSourceRecovery = it as? GalleryPageFactory
                }
            }
            // SetError is dispatched only in this branch, where no garment has been delivered yet.
            dispatchMessage(GalleryMessage.SetError)
        }
    }
}

fun createChangeLoadingStateTask(loading: Boolean): suspend AsyncMessageDispatch<in GalleryMessage, out GalleryState>.() -> Unit =
    {
        val holder = requireNotNull(coroutineContext[PrivateStateHolder.Key]) {
            "Are you executing this method through StateViewModel.startAsync??"
        }
        val galleryState = holder.require(GalleryPrivateState.StateKey)
        if (loading) {
            // Turning loading on dispatches SetLoading(true) only while the delivered list is
            // empty, so later pages load without it. Turning loading off dispatches
            // SetLoading(false) regardless of the list.
            if (galleryState.deliveredGarmentsSoFar.isEmpty()) {
                dispatchMessage(GalleryMessage.SetLoading(true))
            }
        } else {
            dispatchMessage(GalleryMessage.SetLoading(false))
        }
    }

/**
 * Applies a DatasetChange directly to the shared delivered list and dispatches no message. Later
 * factories and recoveries copy this edited list.
 */
fun createItemColorEditedTask(data: DatasetChange): suspend AsyncMessageDispatch<in GalleryMessage, out GalleryState>.() -> Unit =
    {
        val holder = requireNotNull(coroutineContext[PrivateStateHolder.Key]) {
            "Are you executing this method through StateViewModel.startAsync??"
        }
        val galleryState = holder.require(GalleryPrivateState.StateKey)
        data.applyChangesToDataset(galleryState.deliveredGarmentsSoFar)
    }

/**
 * A mode switch is ignored when the flag already matches.
 */
fun createModeChangeTask(singleColumnEnabled: Boolean): suspend AsyncMessageDispatch<in GalleryMessage, out GalleryState>.() -> Unit =
    {
        val holder = requireNotNull(coroutineContext[PrivateStateHolder.Key]) {
            "Are you executing this method through StateViewModel.startAsync??"
        }
        val galleryState = holder.require(GalleryPrivateState.StateKey)
        if (singleColumnEnabled != galleryState.singleColumnModeEnable) {
            // The flag is updated first, so the rebuilt source and any later task see the new
            // mode.
            galleryState.singleColumnModeEnable = singleColumnEnabled
            (currentState as? GalleryState.OngoingLoad)?.let {
                (it.dataSource as? GalleryPageFactory)?.let {
                    // During an ongoing load backed by a GalleryPageFactory, a fresh copy seeded
                    // with the delivered garments is dispatched with the new mode. Any other
                    // source is only logged, and outside OngoingLoad only the flag changes.
                    dispatchMessage(
                        GalleryMessage.SetDataSource(
                            it.copyWithInitialDataSet(galleryState.deliveredGarmentsSoFar.toList()),
                            galleryState.singleColumnModeEnable
                        )
                    )
                } ?: Timber.d("We may have not yet start valid load command: %s", it.dataSource::class.simpleName)
            }
        }
    }

/**
 * Finds the tapped garment by identity (===) rather than equality, so an equal but different
 * instance counts as absent and is only logged.
 */
fun GalleryTaskScope.createSelectItemTask(garment: ExtendedGarment): suspend AsyncMessageDispatch<in GalleryMessage, out GalleryState>.() -> Unit =
    {
        val holder = requireNotNull(coroutineContext[PrivateStateHolder.Key]) {
            "Are you executing this method through StateViewModel.startAsync??"
        }
        val galleryState = holder.require(GalleryPrivateState.StateKey)
        val index = galleryState.deliveredGarmentsSoFar.indexOfFirst { it === garment }

        if (index == -1) {
            Timber.e("Error opening item $garment. It's not present in the current list")
        } else {
            // The cast assumes the dispatcher running this task also implements
            // SimpleEffectDispatcher; if it does not, a ClassCastException is thrown.
            val dispatcher = this as SimpleEffectDispatcher
            // The click event is sent before the navigation effect.
            dispatcher.sendAnalyticEvents { tracker ->
                addAll(
                    createProductClickEvent(
                        GalleryAnalyticScope.listCategory(),
                        garment,
                        tracker.analyticEnvironment,
                        GalleryAnalyticScope.clothingRefLabelFromGarment(garment),
                        garment.clothingRef.lookId
                    )
                )
            }
            dispatcher.sendNavigationSideEffect(
                destinationsToProduct {
                    // Example: tapping the third delivered garment gives index 2, and the detail
                    // destination receives references for the whole delivered list plus that
                    // index. The list name is read from element 0, which exists because the index
                    // was found.
                    createOpenGarmentDetailDestination(
                        targetDestinationHelper,
                        ClothingReferences.fromGarments(galleryState.deliveredGarmentsSoFar),
                        index,
                        galleryState.deliveredGarmentsSoFar[0].analytics.getListName()
                    )
                }
            )
        }
    }

/**
 * Starts a load by dispatching a new page factory for the request, together with the current
 * column mode. The factory starts from a copy of the garments already delivered.
 */
fun GalleryTaskScope.createLoadingRequestTask(request: GalleryRequest): suspend AsyncMessageDispatch<in GalleryMessage, out GalleryState>.() -> Unit = {
    val holder = requireNotNull(coroutineContext[PrivateStateHolder.Key]) {
        "Are you executing this method through StateViewModel.startAsync??"
    }
    val galleryState = holder.require(GalleryPrivateState.StateKey)
    dispatchMessage(
        GalleryMessage.SetDataSource(
            galleryState.createPageFactoryForRequest(request, galleryService),
            galleryState.singleColumnModeEnable
        )
    )
}

/**
 * Builds the factory that fetches pages through request.generatePage, using the service and the
 * page and page size it is given. The initial data is a snapshot copy, while the last callback
 * appends each new batch to deliveredGarmentsSoFar. That appended list is what the tasks above
 * read.
 */
private fun GalleryPrivateState.createPageFactoryForRequest(
    request: GalleryRequest,
    galleryService: GalleryService
): GalleryPageFactory {
    return GalleryPageFactory(
        deliveredGarmentsSoFar.toList(),
        { page, pageSize -> request.generatePage(galleryService, page, pageSize) },
        analyticsClient,
        { newGarments -> deliveredGarmentsSoFar += newGarments }
    )
}
