/*
 * Turns store favourites messages into a stream of commands for a state machine. Each message gets
 * its own producer channel. The processor reads the current logical state once and fetches the
 * store by id only if the state has none. It fetches favourite garments for a known store only if
 * the state holds no garments. Loading indicators, results, errors and analytics calls come out as
 * commands, and a retry replays the same loading path.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

import com.pelmebex.activities.client.preferences.UserSecuredData
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.presenters.async.StateMachineContext
import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.storefences.analytics.StorefencesAnalytics
import com.pelmebex.activities.storefences.domain.model.GeoFavouritesAvailabilityError
import com.pelmebex.activities.storefences.domain.model.GeoFavouritesError
import com.pelmebex.activities.storefences.domain.model.Store
import com.pelmebex.activities.storefences.domain.usecases.FindGeoFavouritesUseCase
import com.pelmebex.activities.storefences.domain.usecases.GetStoreByIdUseCase
import com.pelmebex.activities.storefences.util.garmentsReferencesToAnalytics
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.rx2.await

/**
 * Coroutine result handling is delegated to the handler passed in, so the class implements
 * CoroutineResultsHandler without code of its own.
 */
class StoreFavouritesMessageProcessorImpl(
    private val findGeoFavouritesUseCase: FindGeoFavouritesUseCase,
    private val getStoreByIdUseCase: GetStoreByIdUseCase,
    private val userSecuredData: UserSecuredData, val storeFencesAnalytics: StorefencesAnalytics,
    coroutineResultsHandler: CoroutineResultsHandler
) : StoreFavouritesMessageProcessor, CoroutineResultsHandler by coroutineResultsHandler {

    /**
     * The injected constructor fills in standardCoroutinesResultHandler, so callers need only the
     * use cases, user data and analytics.
     */
    @Inject
    constructor(
        findGeoFavouritesUseCase: FindGeoFavouritesUseCase,
        getStoreByIdUseCase: GetStoreByIdUseCase,
        userSecuredData: UserSecuredData, storeFencesAnalytics: StorefencesAnalytics
    ) : this(
        findGeoFavouritesUseCase, getStoreByIdUseCase, userSecuredData, storeFencesAnalytics,
        standardCoroutinesResultHandler()
    )

    override fun CoroutineScope.processMessage(
        context: StateMachineContext<StoreFavouritesLogicalState>, message: StoreFavouritesMessage
    ): ReceiveChannel<StoreFavouritesCommand> =
        produce(CoroutineName("storeFavourites-message-processor")) {
            actualProcess(this, context, message)
        }

    private suspend fun actualProcess(
        scope: ProducerScope<StoreFavouritesCommand>,
        context: StateMachineContext<StoreFavouritesLogicalState>, message: StoreFavouritesMessage
    ) {
        // The state is read once, so both branches work on this snapshot and not on any change
        // caused by commands sent later.
        val currentState: StoreFavouritesLogicalState = context.getCurrentState()
        when (message) {
            is StoreFavouritesMessage.LoadData -> onLoadingData(
                scope, currentState, message.idStore, message.showUpdateMessage, message.comeFromInbox
            )
            is StoreFavouritesMessage.Retry -> onRetryLoadGeoFavourites(
                scope, currentState, message.idStore, message.showUpdateMessage, message.comeFromInbox
            )
        }
    }

    private suspend fun onLoadingData(
        scope: ProducerScope<StoreFavouritesCommand>,
        currentState: StoreFavouritesLogicalState, idStore: String, showUpdateMessage: Boolean,
        comeFromInbox: Boolean
    ) {
        scope.send(StoreFavouritesCommand.ShowLoading)
        scope.send(StoreFavouritesCommand.SetUserName(userSecuredData.getReadonlyData().userNameProfile))
        val store = currentState.store
        val garments = currentState.garments
        // For example, a state with no store fetches the store, and that call also loads
        // favourites by itself.
        if (store == null) {
            getStoreFromStoreId(scope, idStore, showUpdateMessage, comeFromInbox)
        }
        // This checks the store taken from the state, which stays null after the fetch above, so
        // favourites are not requested twice. With a store but null or empty garments only
        // favourites load, and with both present nothing is fetched.
        if ((garments.isNullOrEmpty()) && (store != null)) {
            getFavouritesFromStore(scope, store, showUpdateMessage, comeFromInbox)
        }
        scope.send(StoreFavouritesCommand.HideLoading)
    }

    private suspend fun getStoreFromStoreId(
        scope: ProducerScope<StoreFavouritesCommand>, idStore: String, showUpdateMessage: Boolean,
        comeFromInbox: Boolean
    ) {
        // await suspends until the Rx result of the use case arrives.
        val storeResponse = getStoreByIdUseCase.execute(GetStoreByIdUseCase.Params(idStore)).await()
        val store = storeResponse.store
        // A missing store ends the chain with an availability error, and no favourites are
        // requested.
        if (store == null) {
            scope.send(StoreFavouritesCommand.SetError(GeoFavouritesAvailabilityError))
        } else {
            scope.send(StoreFavouritesCommand.SetStore(store))
            getFavouritesFromStore(scope, store, showUpdateMessage, comeFromInbox)
        }
    }

    private suspend fun getFavouritesFromStore(
        scope: ProducerScope<StoreFavouritesCommand>, store: Store,
        showUpdateMessage: Boolean, comeFromInbox: Boolean
    ) {
        findGeoFavouritesUseCase.execute(FindGeoFavouritesUseCase.Params(store)) { result ->
            when (result) {
                is Either.Left -> {
                    // The Left value's target must be a GeoFavouritesError, since the cast throws
                    // for any other type.
                    val error = result.a.target as GeoFavouritesError
                    scope.send(StoreFavouritesCommand.SetError(error))
                }
                is Either.Right -> {
                    val response = result.b
                    val garments = response.garments
                    val listItem = garmentsReferencesToAnalytics(garments)
                    // comeFromInbox picks which notification analytics event is logged for the
                    // same garment list.
                    if (comeFromInbox) {
                        storeFencesAnalytics.onClickFavouriteNotificationInbox(listItem)
                    } else {
                        storeFencesAnalytics.onClickFavouriteNotificationPush(listItem)
                    }
                    scope.send(StoreFavouritesCommand.SetGarments(response.garments))
                    // The update message is sent only on success, after the garments have been
                    // set.
                    if (showUpdateMessage) {
                        scope.send(StoreFavouritesCommand.ShowUpdateMessage)
                    }
                }
            }
        }
    }

    private suspend fun onRetryLoadGeoFavourites(
        scope: ProducerScope<StoreFavouritesCommand>,
        currentState: StoreFavouritesLogicalState, idStore: String, showUpdateMessage: Boolean,
        comeFromInbox: Boolean
    ) {
        // Retry reuses the full loading path with the same arguments, so it also shows loading and
        // sends the user name again.
        onLoadingData(scope, currentState, idStore,showUpdateMessage,comeFromInbox)
    }

}
