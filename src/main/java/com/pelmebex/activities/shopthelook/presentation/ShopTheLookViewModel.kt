/*
 * Fetches the products of a look for the route's product, color and look, puts the main product
 * first and hands the list to an item list manager that loads item details. A fetch status flow,
 * the manager's readiness and result, and the favorites set are combined into one UI state. init
 * starts the first fetch, and getLookProducts can run again. Favorite toggles and color changes go
 * to the repository and manager, and return through the combined flows.
 */
package com.pelmebex.activities.shopthelook.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.pelmebex.activities.favorites.domain.FavoritesRepository
import com.pelmebex.activities.pdp.domain.model.CrossSellingsRepository
import com.pelmebex.activities.utils.toState
import com.pelmebex.core.resource.Resource
import com.pelmebex.core.util.launch
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Id
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemListConfig
import com.pelmebex.product.ui.manager.ItemListManagerFactory
import com.pelmebex.product.ui.manager.toState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
internal class ShopTheLookViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	itemListManagerFactory: ItemListManagerFactory<SimpleProductItem, SimpleItem>,
	private val crossSellingsRepository: CrossSellingsRepository,
	private val favoritesRepository: FavoritesRepository,
) : ViewModel() {
	private val args = savedStateHandle.toRoute<ShopTheLook>()
	/**
	 * Built once from the route arguments and reused for the fetch, as the list head and in the
	 * Success state.
	 */
	private val mainItemId = BasicId(args.productId, args.colorId, args.lookId)
	private val itemListManager = itemListManagerFactory.create(ItemListConfig(1))
	private val lookProductsResource = MutableStateFlow<Resource<List<BasicId>>>(Resource.Loading)

	/**
	 * combine emits only after all four flows have emitted once, so readiness gates the state
	 * although its value is ignored; any later emission rebuilds the state.
	 */
	val state = combine(
		lookProductsResource,
		itemListManager.isReady(),
		itemListManager.result,
		favoritesRepository.items.map { it.toPersistentSet() }
	) { lookProductsResource, _, itemListResult, favoriteProductIds->
		when (lookProductsResource) {
			is Resource.Error -> ShopTheLookUiState.Error
			Resource.Loading -> ShopTheLookUiState.Loading
			is Resource.Success -> {
				ShopTheLookUiState.Success(
					items = itemListResult.toPersistentList(),
					mainItemId = mainItemId,
					favorites = favoriteProductIds,
				)
			}
		}
	}.toState(viewModelScope, ShopTheLookUiState.Loading)

	init {
		getLookProducts()
	}

	fun getLookProducts() {
		// Resetting first makes a repeated call show Loading until the new fetch settles.
		lookProductsResource.update { Resource.Loading }
		viewModelScope.launch {
			crossSellingsRepository.fetchCompleteLookProducts(
				mainItemId.productId,
				mainItemId.colorId,
				mainItemId.lookId
			).onSuccess { productIds ->
				val totalListIds = listOf(mainItemId) + productIds
				// The main item leads: a look returning ids A and B gives [main, A, B], so the
				// main product sits at index 0.
				val items = totalListIds.map {
					SimpleItem(it)
				}
				itemListManager.apply(items)
				// Set only after the manager has the items; the shown list comes from the
				// manager's result, not from totalListIds.
				lookProductsResource.update { Resource.Success(totalListIds) }
			}.onFailure {
				lookProductsResource.update { Resource.Error() }
			}
		}
	}

	/**
	 * visibleItems are positions in the manager's list, passed on unchanged.
	 */
	fun loadItems(visibleItems: List<Int>) = viewModelScope.launch {
		itemListManager.load(visibleItems)
	}

	fun toggleFavourite(id: Id, isFavorite: Boolean) {
		launch { favoritesRepository.toggle(id, isFavorite) }
	}

	fun changeColor(
		productItem: SimpleProductItem,
		index: Int,
		color: ColorInfo,
	) = viewModelScope.launch {
		// index must match the item's position in the manager's list; the block rebuilds the entry
		// with the new color, flagged related when the color is.
		itemListManager.updateItem(index) {
			val newProduct = productItem.item.changeColor(color)
			newProduct.toState(
				isRelated = color.isRelated(),
				block = { productItem.copy(item = it) }
			)
		}
	}
}
