/*
 * Drives the shopping bag screen by merging the bag resource from the repository, a paged item
 * list, available likes, purchase conditions, the user, stock and promo-code flags into one
 * ShoppingBagUiState stream, and by exposing actions that edit the bag. Each bag change goes
 * through ShoppingBagRepository or a use case. The action then reads the repository's current
 * bagResource to send analytics and picks a snackbar for undo, retry or error. Edit actions set
 * the editingItemInProgress flag while they work, and the promo-code actions own the applying and
 * error flows that are merged into the state last. Most actions run in coroutines, and several
 * return their Job to the caller.
 */
package com.pelmebex.activities.shoppingbag.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.catalog.domain.TrackCartChangesUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.saveforlater.domain.SavedProductsRepository
import com.pelmebex.activities.shoppingbag.domain.model.BagLimitsException
import com.pelmebex.activities.shoppingbag.domain.model.BagStock
import com.pelmebex.activities.shoppingbag.domain.model.PromoCodeException
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBag
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagException
import com.pelmebex.activities.shoppingbag.domain.repository.BagSessionRepository
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.shoppingbag.domain.usecases.AddToBagUseCase
import com.pelmebex.activities.shoppingbag.domain.usecases.ComputeShoppingBagStockUseCase
import com.pelmebex.activities.shoppingbag.domain.usecases.GetAvailableLikesUseCase
import com.pelmebex.activities.shoppingbag.domain.usecases.GetPurchaseConditionsUseCase
import com.pelmebex.activities.shoppingbag.domain.usecases.SaveProductUseCase
import com.pelmebex.activities.shoppingbag.domain.usecases.UndoRemoveFromCartUseCase
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.trackExperiment
import com.pelmebex.core.abtesting.Experiment
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.util.launch
import com.pelmebex.product.analytics.logFavoriteEvent
import com.pelmebex.product.analytics.logRemoveFromCartEvent
import com.pelmebex.product.domain.model.BagId
import com.pelmebex.product.domain.model.BagItem
import com.pelmebex.product.domain.model.BagProductItem
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.ui.manager.ItemListConfig
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.snackbar.manager.Message
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Use cases and repositories that are called later are kept as properties. The last four
 * constructor parameters are only used while the properties below are being initialized, so they
 * are not stored.
 */
class ShoppingBagViewModel @Inject constructor(
    private val featureSwitch: FeatureSwitch,
    private val shoppingBagRepository: ShoppingBagRepository,
    private val addToBagUseCase: AddToBagUseCase,
    private val bagSessionRepository: BagSessionRepository,
    private val snackbarManager: SnackbarManager,
    private val analyticsHelper: AnalyticsHelper,
    private val computeShoppingBagStockUseCase: ComputeShoppingBagStockUseCase,
    private val undoRemoveFromCartUseCase: UndoRemoveFromCartUseCase,
    private val saveProductUseCase: SaveProductUseCase,
    private val savedProductsRepository: SavedProductsRepository,
    private val trackCartChangesUseCase: TrackCartChangesUseCase,
    getPurchaseConditionsUseCase: GetPurchaseConditionsUseCase,
    availableLikesFlow: GetAvailableLikesUseCase,
    userRepository: UserRepository,
    itemListManagerFactory: ItemListManagerFactory<BagProductItem, BagItem>
) : ViewModel() {

    /**
     * Runs before the property initializers declared below it, so each experiment is tracked once
     * per ViewModel instance and before any flow is built.
     */
    init {
        analyticsHelper.trackExperiment(Experiment.SummaryCollapse)
        analyticsHelper.trackExperiment(Experiment.PromoCode)
    }

    /**
     * The onEach lambda refers to itemListManager, which is declared after it. This works only
     * because the lambda runs on collection, which starts once state is initialized, and
     * itemListManager is assigned before that. Only Success emissions refresh the list manager, so
     * Loading and Error leave the last applied items in place.
     */
    private val shoppingBag = shoppingBagRepository.bagResource.onEach { bagResource ->
        if (bagResource is Resource.Success) {
            itemListManager.apply(
                data = bagResource.data.items
            )
        }
    }
    private val itemListManager =
        itemListManagerFactory.create(ItemListConfig(3))
    /**
     * Called once here, so every collection of state shares this single flow instance.
     */
    private val availableLikes = availableLikesFlow()
    /**
     * A single boolean shared by all edit actions (add, remove, remove all, save for later), not a
     * counter. Each action sets it true on start and false when it ends.
     */
    private val editingItemInProgress = MutableStateFlow(false)
    private val aplyingPromocode = MutableStateFlow(false)
    /**
     * Holds a string resource id for the promo-code error, or null when there is no error to show.
     * It is filled by onFailurePromoCodeAction and cleared by a successful apply or by
     * removePromotionalCode.
     */
    private val promoCodeError = MutableStateFlow<Int?>(null)
    /**
     * Null until syncShoppingBag computes stock, and set back to null by resetStockState.
     */
    private val stockState = MutableStateFlow<BagStock?>(null)

    /**
     * The kotlinx combine emits only after each source has emitted at least once, so no state
     * beyond the initial ShoppingBagUiState() appears until the bag, list readiness, list result,
     * likes and purchase conditions have all produced a value. Each later combine overwrites one
     * field of the copy, so a value merged further down the chain cannot be overwritten by an
     * earlier step.
     */
    val state: StateFlow<ShoppingBagUiState> = combine(
        shoppingBag,
        itemListManager.isReady(),
        itemListManager.result,
        availableLikes,
        getPurchaseConditionsUseCase()
    ) { shoppingBag, isListReady, result, availableLikes, purchaseConditions ->
        when (shoppingBag) {
            // Loading falls back to the default state, and Error swaps in the dedicated error
            // state. Because the flags are applied after this step, even the error state still
            // carries the editing, user, stock and promo-code values.
            Resource.Loading -> ShoppingBagUiState()
            is Resource.Error -> ShoppingBagUiState.Error()
            // The first state flag is the negation of the item list readiness
            is Resource.Success -> ShoppingBagUiState(
                !isListReady,
                shoppingBag.data,
                result.toPersistentList(),
                availableLikes,
                featureSwitch.isSavedAmountEnabled,
                purchaseConditions.toPersistentList()
            )
        }
    }.combine(editingItemInProgress) { uiState, isLoading ->
        uiState.copy(isEditingInProgress = isLoading)
    }.combine(userRepository.user) { uiState, user ->
        val userObject = (user as? LoggedUser)
        // A user that is not a LoggedUser gives isUserLogged false and a null cltv. A LoggedUser
        // without commercial info gives true and null.
        uiState.copy(
            isUserLogged = user is LoggedUser,
            userCltv = userObject?.commercialInfo?.cltv
        )
    }.combine(stockState) { uiState, stock ->
        uiState.copy(stockState = stock)
    }.combine(aplyingPromocode) { uiState, isApplyingPromocode ->
        uiState.copy(aplyingPromoCode = isApplyingPromocode)
    }.combine(promoCodeError) { uiState, promoCodeError ->
        uiState.copy(promoCodeError = promoCodeError)
    }.toState(viewModelScope, ShoppingBagUiState())

    fun refreshShoppingBag() {
        launch {
            Timber.d("refreshShoppingBag")
            // bagResource.value is read only after refresh returns successfully, so the view-cart
            // event describes the bag as it is at that moment. It is skipped when the value is not
            // Success.
            val refreshResult = shoppingBagRepository.refresh()
            if (refreshResult.isSuccess) {
                val result = shoppingBagRepository.bagResource.value
                if (result is Resource.Success) {
                    // Uses the location stored in the analytics extras when there is one, and
                    // otherwise "bag".
                    val location = analyticsHelper.extraData["location"] ?: "bag"
                    val bagIdList = result.data.items.map { it.id }

                    sendViewCartEvent(
                        items = bagIdList,
                        totalAmount = result.data.summary.subtotal.toString(),
                        currency = result.data.principalCurrency.iso,
                        location = location
                    )
                }
            }
            // The error is logged here without any snackbar. A success never reaches this branch,
            // because a successful result has no exception.
            if (refreshResult.exceptionOrNull() != null) {
                analyticsHelper.logErrorLoadingBag()
            }
        }
    }

    /**
     * Maps each BagId to its analytics form inside its own viewModelScope coroutine, then logs the
     * view-cart event with the subtotal as a string and the ISO currency code.
     */
    private fun sendViewCartEvent(items: List<BagId>, totalAmount: String, currency: String, location: String) {
        viewModelScope.launch {
            val itemIdsList = items.map {
                it.toAnalytics()
            }
            analyticsHelper.logViewCartEvent(itemIdsList, totalAmount, currency, location)
        }
    }


    /**
     * Forwards the visible item indices to the list manager. The Job is returned so the caller can
     * wait for the load or cancel it.
     */
    fun loadProducts(visibleItems: List<Int>): Job {
        return viewModelScope.launch {
            itemListManager.load(visibleItems = visibleItems)
        }
    }

    fun onCloseAvailableLikesMessage() {
        launch {
            // Only sets the session flag to true. Nothing in this class sets it back to false.
            bagSessionRepository.hasCloseAvailableLikesMessage.value = true
        }
    }

    fun onAddToFavorite(item: BagProductItem, index: Int) {
        launch {
            editingItemInProgress.value = true
            analyticsHelper.logFavoriteEvent(
                isFavorite = true,
                index = index,
                itemProduct = item,
                listId = ANALYTICS_BAG_LIST_NAME
            )
            // Saving for later removes the whole line from the bag. For that reason, the event
            // below is sent with removedAll = true, which reports the item's full quantity.
            val result = saveProductUseCase(item.id)
            if (result.isSuccess) {
                val shoppingBag = shoppingBagRepository.bagResource.value
                if (shoppingBag is Resource.Success) {
                    sendRemoveFromCartEvent(shoppingBag.data, item, index, removedAll = true)
                }
            }
            if (result.exceptionOrNull() != null) {
                // The retry closure calls onAddToFavorite again with the same item and index. A
                // second failure shows a fresh retry snackbar, and so on.
                showEditBagErrorMessage {
                    onAddToFavorite(item, index)
                }
            }
            editingItemInProgress.value = false
        }
    }

    fun onRemoveFromBag(bagProductItem: BagProductItem, index: Int) {
        launch {
            editingItemInProgress.value = true
            val result = shoppingBagRepository.removeItem(bagProductItem.id)
            if (result.isSuccess) {
                val shoppingBag = shoppingBagRepository.bagResource.value
                if (shoppingBag is Resource.Success) {
                    sendRemoveFromCartEvent(shoppingBag.data, bagProductItem, index)
                    // Uses the quantity held by the passed item, not by the refreshed bag. With
                    // quantity 1, the single removed unit also gets an undo snackbar. With
                    // quantity 2, only the analytics event is sent.
                    if (bagProductItem.item.quantity == 1) {
                        showUndoRemoveFromBagMessage(bagProductItem)
                    }
                }
            }
            if (result.exceptionOrNull() != null) {
                // The failure is logged first, and then a snackbar is shown that retries the same
                // removal.
                analyticsHelper.logRemoveItemError()
                showEditBagErrorMessage {
                    onRemoveFromBag(bagProductItem, index)
                }
            }
            editingItemInProgress.value = false
        }

    }

    /**
     * Sends every item id of the bag as it is after the change. The reported quantity is the
     * item's full quantity when removedAll is true and 1 otherwise. For example, an item with
     * quantity 3 reports 3 on a remove-all and 1 on a single removal.
     */
    private fun sendRemoveFromCartEvent(
        bag: ShoppingBag,
        bagProductItem: BagProductItem,
        position: Int,
        removedAll: Boolean = false
    ) {
        val uuids = bag.items.map { it.id.toAnalytics() }
        analyticsHelper.logRemoveFromCartEvent(
            items = uuids,
            currentItem = bagProductItem,
            currentItemIndex = position,
            listId = ANALYTICS_BAG_LIST_NAME,
            location = ANALYTICS_BAG_LIST_NAME,
            quantity = if (removedAll) bagProductItem.item.quantity else 1
        )
    }

    fun removeAllItemsFromBag(bagProductItem: BagProductItem, index: Int): Job {
        return launch {
            editingItemInProgress.value = true
            // Removes every unit of the line at once. On success, the undo snackbar is offered
            // whatever the item's quantity was.
            val result = shoppingBagRepository.removeAll(bagProductItem.id)
            if (result.isSuccess) {
                val shoppingBag = shoppingBagRepository.bagResource.value
                if (shoppingBag is Resource.Success) {
                    sendRemoveFromCartEvent(
                        shoppingBag.data,
                        bagProductItem,
                        index,
                        removedAll = true
                    )
                    showUndoRemoveFromBagMessage(bagProductItem)
                }
            }
            // This path shows a plain error snackbar with no retry action.
            if (result.exceptionOrNull() != null) {
                snackbarManager.showMessage(
                    title = Message.StringResource(R.string.snackbar_edit_error_text),
                    icon = SnackbarIcon.Exclamation
                )
            }
            editingItemInProgress.value = false
        }
    }

    /**
     * The snackbar gets an error title and a retry button label, and the lambda runs retryAction
     * when the button is pressed.
     */
    private fun showEditBagErrorMessage(retryAction: () -> Unit) {
        snackbarManager.showMessage(
            Message.StringResource(R.string.snackbar_edit_error_text),
            Message.StringResource(R.string.snackbar_edit_error_button),
            {
                retryAction()
            }
        )
    }

    private fun showUndoRemoveFromBagMessage(bagItem: BagProductItem) {
        snackbarManager.showMessage(
            Message.StringResource(R.string.shoppingBag_deletedItem_snackbar_title),
            Message.StringResource(R.string.snackbar_undo_button),
            {
                // The snackbar callback is not suspending, so the undo runs in a new
                // viewModelScope coroutine. The undo event is logged before the undo itself is
                // attempted.
                viewModelScope.launch {
                    analyticsHelper.logUndoRemoveFromCart()
                    undoRemoveFromBag(bagItem)
                }
            }
        )
    }

    private suspend fun undoRemoveFromBag(bagItem: BagProductItem) {
        // Any failure is reported through onFailureBagAction, which shows the same limit,
        // out-of-stock or generic messages used by addToBag.
        val result = undoRemoveFromCartUseCase(bagItem)
        val error = result.exceptionOrNull()
        if (error != null) {
            onFailureBagAction(error)
        }
    }

    fun syncShoppingBag(): Job {
        return launch {
            // Replaces the whole stock value with the use case's result, which the state then
            // exposes as stockState.
            stockState.update { computeShoppingBagStockUseCase() }
        }
    }

    fun resetStockState() {
        stockState.update { null }
    }

    /**
     * A blank code, such as "" or "   ", never reaches the repository. It goes straight to the
     * empty-code error, and the applying flag is left untouched.
     */
    fun applyPromotionalCode(promoCode: String): Job {
        return launch {
            if (promoCode.isBlank()) {
                onFailurePromoCodeAction(PromoCodeException.EmptyPromoCodeException)
            } else {
                // The applying flag is raised before the repository call, and each branch below
                // lowers it again.
                aplyingPromocode.update { true }
                val promoCodeResult = shoppingBagRepository.applyPromoCode(promoCode)
                if (promoCodeResult.isSuccess) {
                    val code = promoCodeResult.getOrNull()
                    aplyingPromocode.update { false }
                    promoCodeError.update { null }
                    val promoCodeName = code?.codeName
                    // Only a non-null, non-blank code name is logged. A success with no name still
                    // clears the flag and the error.
                    if (!promoCodeName.isNullOrBlank()) {
                        analyticsHelper.logAppliedPromoCode(promoCodeName)
                    }
                }
                promoCodeResult.exceptionOrNull()?.let {
                    // The error id is set before the applying flag is cleared, so the error and
                    // the end of loading arrive as two separate state updates.
                    onFailurePromoCodeAction(it)
                    aplyingPromocode.update { false }
                }
            }
        }
    }

    fun removePromotionalCode(): Job {
        return launch {
            // Does nothing at all unless the bag is currently Success. In that case it always
            // clears the error. It calls the repository only when a promotional code exists and
            // isApplied is true. The result of removePromoCode is ignored.
            val bag = shoppingBagRepository.bagResource.value
            if (bag is Resource.Success) {
                promoCodeError.update { null }
                if (bag.data.promotionalCode?.isApplied == true) {
                    shoppingBagRepository.removePromoCode()
                }
            }
        }
    }

    fun onSavedForLaterItemAdded(productId: Id) {
        viewModelScope.launch {
            // Once a saved item has been added to the bag, it is removed from the saved products
            // list.
            savedProductsRepository.remove(productId)
        }
    }

    private fun onFailurePromoCodeAction(exception: Throwable) {
        promoCodeError.update {
            // Maps each promo-code exception to the string shown under the field. For example,
            // CodeExpiredException shows the expired text, GiftVoucherNotApplicableException and
            // StaffNotApplicableException share the next-step text, and any exception not listed,
            // including non-promo ones, shows the generic text, as five of the listed types also
            // do.
            when (exception) {
                is PromoCodeException.CodeAlreadyUsedException -> R.string.shoppingBag_promocode_generic_errormessage
                is PromoCodeException.MinimumPriceException -> R.string.shoppingBag_promocode_generic_errormessage
                is PromoCodeException.AnyItemException -> R.string.shoppingBag_promocode_generic_errormessage
                is PromoCodeException.PromotionAlreadyUsedException -> R.string.shoppingBag_promocode_generic_errormessage
                is PromoCodeException.NotFoundException -> R.string.shoppingBag_promocode_generic_errormessage
                is PromoCodeException.CodeExpiredException -> R.string.shoppingBag_promocode_expired_errormessage
                is PromoCodeException.GiftVoucherNotApplicableException -> R.string.shoppingBag_promocode_nextStep_errormessage
                is PromoCodeException.StaffNotApplicableException -> R.string.shoppingBag_promocode_nextStep_errormessage
                is PromoCodeException.EmailNotApplicableException -> R.string.shoppingBag_promocode_needEmail_errormessage
                is PromoCodeException.TechnicalException -> R.string.shoppingBag_promocode_errorSystem_errormessage
                is PromoCodeException.EmptyPromoCodeException -> R.string.shoppingBag_promocode_empty_errormessage
                else -> R.string.shoppingBag_promocode_generic_errormessage
            }
        }
    }

    fun addToBag(product: BagProductItem): Job {
        return launch {
            editingItemInProgress.value = true
            // applyPromoCode = true asks the use case to apply the promo code along with the
            // addition.
            val result = addToBagUseCase(
                id = product.id,
                size = product.size,
                applyPromoCode = true
            )
            if (result.isSuccess) {
                // Tracked only on success, with the product's size and stock and the bag page type
                // as its location.
                trackCartChangesUseCase(
                    item = product,
                    size = product.size,
                    stock = product.stock,
                    location = ANALYTICS_BAG_PAGE_TYPE
                )
            }
            result.exceptionOrNull()?.let { error ->
                onFailureBagAction(error)
            }
            editingItemInProgress.value = false
        }
    }

    private fun onFailureBagAction(exception: Throwable) {
        // Chooses the snackbar by exception type. Bag limits format the subtitle with the maximum
        // amount and the maximum item count as a string, out of stock uses fixed texts, and
        // anything else shows the generic add-to-bag error.
        when (exception) {
            is BagLimitsException -> {
                snackbarManager.showMessage(
                    title = Message.StringResource(R.string.shoppingBag_error_warningLimits_title),
                    subTitle = Message.StringResource(
                        R.string.shoppingBag_error_warningLimits_snackbar_subtitle,
                        exception.maxAmountWithCurrency,
                        exception.maxItems.toString()
                    ),
                    icon = SnackbarIcon.Exclamation
                )
            }
            is ShoppingBagException.ItemOutOfStock -> {
                snackbarManager.showMessage(
                    title = Message.StringResource(R.string.shoppingBag_error_noStock_title),
                    subTitle = Message.StringResource(R.string.shoppingBag_error_noStock_bodycopy),
                    icon = SnackbarIcon.Exclamation
                )
            }
            else -> {
                snackbarManager.showMessage(
                    title = Message.StringResource(R.string.snackbar_addToBag_error_text),
                    icon = SnackbarIcon.Exclamation
                )
            }
        }
    }

    /**
     * Both values are "bag". The list name is used as the list id and location for favorite and
     * remove events, and the page type is used as the location for cart tracking.
     */
    private companion object {
        private const val ANALYTICS_BAG_LIST_NAME = "bag"
        private const val ANALYTICS_BAG_PAGE_TYPE = "bag"
    }
}
