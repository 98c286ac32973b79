/*
 * Turns each BagElement of the checkout bag into the view model that renders it, choosing by the
 * element's variant. Bag entries become BagItemVM with their selection copied in, and purchase
 * conditions get a header view model. The favourites and recommendations sections get list view
 * models that share the injected item factories, and the empty and available-likes cases get their
 * own view models. Use-case and repository dependencies arrive as Providers and are resolved only
 * inside the branch that needs them, at creation time.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.activities.checkout.bag.analytic.BagAnalytics
import com.pelmebex.activities.checkout.bag.availablelikes.AvailableLikesVM
import com.pelmebex.activities.checkout.bag.favourites.domain.usecases.LiveFavouritesUseCase
import com.pelmebex.activities.checkout.bag.favourites.presentation.FavouritesListVM
import com.pelmebex.activities.checkout.bag.purchaseconditions.presentation.textcreator.PurchaseConditionsTextCreator
import com.pelmebex.activities.checkout.bag.recommendations.presentation.RecommendationsListVM
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.AppThreadingModel
import com.pelmebex.core.domain.formatter.PriceFormatterUseCase
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.formatter.TextFormatter
import javax.inject.Inject
import javax.inject.Provider

class BagElementVMFactory @Inject constructor(
    private val textCreator: PurchaseConditionsTextCreator,
    private val bagAnalytics: BagAnalytics,
    private val itemViewModelFactories: ItemViewModelFactories,
    private val productInfoUseCaseProvider: Provider<GetProductInfoUseCase>,
    private val getFavouritesUseCaseProvider: Provider<LiveFavouritesUseCase>,
    private val userDataRepository: Provider<UserRepository>,
    private val appThreadingModel: AppThreadingModel,
    private val textFormatter: TextFormatter,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val priceFormatterUseCase: Provider<PriceFormatterUseCase>
) : BaseItemViewModelFactory<BagElement, BagElementVM>() {

    /**
     * The when is the return value and has no else branch, so every BagElement variant must be
     * listed here, and a new variant stops compilation until it gets a branch. Object variants are
     * matched by identity, data-carrying ones with is.
     */
    override fun createInternal(item: BagElement): BagElementVM {
        return when (item) {
            is BagElement.BagEntryElement -> BagItemVM(item.item, item.editable, item.available, item.enabled, textFormatter).apply {
                // Selection is not a constructor argument, so it is pushed into the observable
                // checked state right after construction.
                isChecked.set(item.selected)
            }
            // The Provider.get() calls run only when this branch is taken, so this factory
            // resolves the favourites dependencies only for bags that include that section.
            BagElement.FavouritesElement -> FavouritesListVM(
                itemViewModelFactories,
                productInfoUseCaseProvider.get(),
                getFavouritesUseCaseProvider.get(),
                targetDestinationHelper
            )
            is BagElement.PurchaseConditions -> HeaderPurchaseConditionsVM(item.model, textCreator, bagAnalytics, appThreadingModel)
            BagElement.NoBagElements -> EmptyBagItemVM()
            is BagElement.RecommendationsElement -> RecommendationsListVM(
                itemViewModelFactories,
                productInfoUseCaseProvider.get(),
                item.items,
                item.emptyBag,
                targetDestinationHelper
            )
            BagElement.AvailableLikesElement -> AvailableLikesVM(userDataRepository.get(), priceFormatterUseCase.get())
        }
    }
}
