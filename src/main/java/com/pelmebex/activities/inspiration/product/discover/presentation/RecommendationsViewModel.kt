/*
 * Drives a horizontal carousel of search recommendations. When the feature switch selects the
 * recommendations variant, it loads garment previews through the use case and publishes them as
 * observable items plus a visibility flag. It also wires up the adapter that binding creates.
 * Impressions for items the adapter reports as seen are sent at once while the carousel is
 * visible; otherwise they are buffered and sent once checkRecommendationsVisibility or
 * onRecommendationsVisible marks it visible. Item clicks go to navigateToGarmentDetail, which
 * builds a product destination from the current list and hands it to the parent dispatcher and the
 * optional listener.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.DiscoverRecommendationsItemVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.DiscoverRecommendationsItemVMFactory
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.activities.recommendations.domain.usecase.GetSearchRecommendationsUseCase
import com.pelmebex.activities.utils.isVisible
import com.pelmebex.core.abtesting.RecommendationsVariant
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.SideEffects
import com.pelmebex.core.navigator.SimpleEffectDispatcher
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presentation.viewmodel.ItemClickedEvent
import com.pelmebex.core.util.ObservableData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class RecommendationsViewModel @AssistedInject constructor(
    @Assisted private val parentCallbacks: SimpleEffectDispatcher,
    private val getSearchRecommendationsUseCase: GetSearchRecommendationsUseCase,
    private val targetDestinationHelper: TargetDestinationHelper,
    itemViewModelFactories: ItemViewModelFactories,
    private val tracker: MangoTracker,
    private val featureSwitch: FeatureSwitch,
) : ViewModel() {

    val title = Simple.ResourceString(R.string.tabSearch_crossSelling_personalization_recommended_title)
    var onTargetDestinationListener: ((TargetDestination) -> Unit)? = null
    /**
     * Set only by adapterCreateCallback; every use checks isInitialized first, because loads or
     * visibility checks can run before binding has created the adapter.
     */
    lateinit var adapter: CarouselAdapter<GarmentPreview, DiscoverRecommendationsItemVM>

    val items = ObservableData<List<GarmentPreview>>(emptyList())
    val itemsVisibility = ObservableInt(View.GONE)

    // Items seen while the carousel was not visible; reported once it becomes visible
    internal val carouselItemInitialToTrack: MutableSet<GarmentPreview> = mutableSetOf()

    /**
     * Looks up the factory registered under its class in the provider map and throws during
     * construction if none is bound. Every item view model it creates gets its click stream
     * subscribed, so a tap opens the garment detail.
     */
    val itemFactory: DiscoverRecommendationsItemVMFactory = ((
        itemViewModelFactories.providers[DiscoverRecommendationsItemVMFactory::class.java]
            ?: throw NoSuchElementException(
                "There's no registered item factory for 'DiscoverRecommendationsItemVMFactory'. Bind it through the module"
            )
        )
        .get() as DiscoverRecommendationsItemVMFactory)
        .apply {
            setItemCreatedCallback { item ->
                item.onClickedEvent.subscribe {
                    navigateToGarmentDetail(it)
                }
            }
        }

    val carouselItemType = CarouselItemType.GeneralPurposeCarouselItemType.RecommendationsItem

    val layoutManagerProvider: LayoutManagerProvider = object : LayoutManagerProvider {
        override fun create(context: Context): RecyclerView.LayoutManager {
            return LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        override val id = "com.pelmebex.tabsearch.recommendations"
    }

    /**
     * Does nothing unless the feature switch selects RECOMMENDATIONS. On success the pending
     * impression buffer is cleared before the new list is set, so items from an earlier load are
     * not reported. The adapter's list analytics are reset if the adapter exists, and the carousel
     * is shown only for a non-empty list. A failure hides it.
     */
    fun loadRecommendations(shopId: String = "") {
        if (featureSwitch.tabSearchRecommendationsWithSizeVariant == RecommendationsVariant.RECOMMENDATIONS) {
            viewModelScope.launch {
                getSearchRecommendationsUseCase(shopId).onSuccess {
                    carouselItemInitialToTrack.clear()
                    items.set(it.items)
                    if (::adapter.isInitialized) adapter.resetListClientAnalytics()
                    itemsVisibility.set(VisibilityHelper.toVisibility(!it.items.isEmpty()))
                }.onFailure {
                    itemsVisibility.set(View.GONE)
                }
            }
        }
    }

    /**
     * Receives the adapter that binding creates and marks it hidden for analytics, so items seen
     * early go into the buffer. The report provider reads the adapter's visibility flag on each
     * report, so its choice between sending and buffering follows later changes made by
     * checkRecommendationsVisibility or onRecommendationsVisible.
     */
    val adapterCreateCallback =
        AdapterCreateCallback<CarouselAdapter<GarmentPreview, DiscoverRecommendationsItemVM>> {
            it.carouselListAnalyticsClient.isVisible = false
            adapter = it
            this.adapter.reportProvider = { newSeenElements ->
                if (it.carouselListAnalyticsClient.isVisible) {
                    sendProductImpressionAnalytics(newSeenElements)
                } else {
                    carouselItemInitialToTrack.addAll(newSeenElements)
                }
            }
        }

    /**
     * The list name comes from the analytics of the first item in the list, not the clicked one.
     * The position is the index of the clicked preview within the current items, which are read
     * again for the clothing references.
     */
    internal fun navigateToGarmentDetail(event: ItemClickedEvent) {
        val position = getRecommendedGarmentItems()
        val currentItem = position[0]
        val analytic = defaultAnalyticsForMap(currentItem.analytics)
        val targetDestination = destinationsToProduct {
            targetDestinationHelper.createOpenGarmentDetailDestination(
                clothingReferences = ClothingReferences.fromPreviews(getRecommendedGarmentItems()),
                position = getRecommendedGarmentItems().indexOf(event.item),
                listName = getProductListName(listName = analytic.getListName())
            )
        }
        // The parent dispatcher receives the navigation first; the optional listener then gets the
        // same destination.
        SideEffects.sendNavigationSideEffect(parentCallbacks, targetDestination)
        onTargetDestinationListener?.invoke(targetDestination)
    }

    /**
     * Sends one impression event per seen preview, each with the fixed category source and that
     * preview's own prefixed list name.
     */
    internal fun sendProductImpressionAnalytics(newSeenElements: List<GarmentPreview>) {
        val recommendedGarmentItems = newSeenElements.map {
            defaultAnalyticsForMap(it.analytics)
        }
        recommendedGarmentItems.forEach {
            tracker.sendSafeSingleEvent {
                RecommendationsAnalyticEventFactory.createScrollRecommendationsImpression(
                    categorySource = AnalyticSourceFactories.constantCategory("buscador-menu"),
                    listName = getProductListName(listName = it.getListName()),
                    analyticsProducts = it,
                    analyticEnvironment = tracker.analyticEnvironment
                )
            }
        }
    }

    private fun getRecommendedGarmentItems(): List<GarmentPreview> =
        items.get() ?: emptyList()

    /**
     * For example, a list name "abc" becomes "buscador:recomendado-abc".
     */
    private fun getProductListName(listName: String) = "buscador:recomendado-$listName"

    /**
     * Finds the recycler by id inside the given view and does nothing if it is absent. Its global
     * visible rectangle decides the flag written into the adapter's analytics client, which
     * controls whether later reports are sent directly or buffered. Becoming visible also flushes
     * the buffer. Only a CarouselAdapter is updated.
     */
    fun checkRecommendationsVisibility(scrollView: View) {
        scrollView.findViewById<RecyclerView>(R.id.last_recommendations_recycler)?.let { recyclerView ->
            val rectangle = Rect()
            recyclerView.getGlobalVisibleRect(rectangle)
            val isVisible = rectangle.isVisible
            val viewAdapter = recyclerView.adapter
            if (viewAdapter is CarouselAdapter<*, *>) {
                viewAdapter.carouselListAnalyticsClient.isVisible = isVisible
                if (isVisible) {
                    sendProductImpression()
                }
            }
        }
    }

    /**
     * Marks the carousel visible without measuring it, then flushes the buffer; does nothing
     * before the adapter exists.
     */
    fun onRecommendationsVisible() {
        if (::adapter.isInitialized) {
            adapter.carouselListAnalyticsClient.isVisible = true
            sendProductImpression()
        }
    }

    /**
     * The buffer is a set, so an item reported several times while hidden is sent once. It is
     * copied to a list for sending and cleared afterwards, so a later flush does not repeat these
     * items.
     */
    private fun sendProductImpression() {
        if (carouselItemInitialToTrack.isNotEmpty()) {
            sendProductImpressionAnalytics(carouselItemInitialToTrack.toList())
            carouselItemInitialToTrack.clear()
        }
    }
}
