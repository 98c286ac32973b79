/*
 * Loads purchase-based product recommendations into an observable list for a horizontal carousel,
 * and switches between showing that carousel and a go-to-shop call to action. The binding layer
 * builds the carousel adapter and hands it over through adapterCreateCallback, which installs a
 * report provider for the items the user has seen. Those impressions are kept in a set while the
 * carousel is off screen, and checkRecommendationsVisibility sends them once the recycler becomes
 * visible. Item view models from the injected factory have their clicks routed to the garment
 * detail screen, which opens at the clicked item's position.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel.recommendation

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.MyPurchasesElement
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.DiscoverRecommendationsItemVM
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.DiscoverRecommendationsItemVMFactory
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.activities.presentation.vm.ItemCreatedCallback
import com.pelmebex.activities.recommendations.domain.analytics.RecommendationsAnalyticEventFactory
import com.pelmebex.activities.recommendations.domain.usecase.GetMyPurchasesRecommendationUseCase
import com.pelmebex.activities.utils.isVisible
import com.pelmebex.core.abtesting.RecommendationsVariant
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.domain.defaultAnalyticsForMap
import com.pelmebex.core.analytic.domain.listName
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.bindingadapter.LayoutManagerProvider
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.GarmentPreview
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presentation.viewmodel.ItemClickedEvent
import com.pelmebex.core.util.ObservableData
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model for the recommendations in My purchases
 */
class MyPurchasesRecommendationViewModel @Inject constructor(
    private val getMyPurchasesRecommendationUseCase: GetMyPurchasesRecommendationUseCase,
    private val targetDestinationHelper: TargetDestinationHelper,
    itemViewModelFactories: ItemViewModelFactories,
    private val tracker: MangoTracker,
    private val featureSwitch: FeatureSwitch
) : ViewModel() {
    /**
     * Assigned only in adapterCreateCallback, so it is unset until the carousel is bound;
     * loadRecommendations checks isInitialized before touching it.
     */
    lateinit var adapter: CarouselAdapter<GarmentPreview, DiscoverRecommendationsItemVM>

    val title = Simple.ResourceString(R.string.tabSearch_crossSelling_personalization_recommended_title)
    val items = ObservableData<List<GarmentPreview>>(emptyList())
    /**
     * The carousel starts hidden and the CTA shown, so the shop CTA stays up until a load returns
     * at least one item.
     */
    val itemsVisibility = ObservableInt(View.GONE)
    val showCtaGoToShop = ObservableInt(View.VISIBLE)

    /**
     * Items we have to track entering their initial state
     */
    private val carouselItemInitialToTrack = mutableSetOf<GarmentPreview>()

    /**
     * Treats a null list value as empty, so navigation lookups never see null.
     */
    private fun getRecommendedGarmentItems() = items.get().orEmpty()

    val itemFactory: DiscoverRecommendationsItemVMFactory

    init {
        // The factory is looked up by its class key; if no binding exists, construction fails at
        // once with NoSuchElementException instead of failing later when items are created.
        val recommendationsFactory =
            itemViewModelFactories.providers[DiscoverRecommendationsItemVMFactory::class.java]
                ?: throw NoSuchElementException(
                    "There's no registered item factory for 'DiscoverRecommendationsItemVMFactory'." +
                        " Bind it through the module"
                )

        // Each item view model this factory creates gets its click stream subscribed here, so no
        // per-item wiring is needed elsewhere.
        itemFactory = (recommendationsFactory.get() as DiscoverRecommendationsItemVMFactory).apply {
            setItemCreatedCallback(object : ItemCreatedCallback<DiscoverRecommendationsItemVM> {
                override fun onItemCreated(item: DiscoverRecommendationsItemVM) {
                    item.onClickedEvent.subscribe { navigateToGarmentDetail(it) }
                }
            })
        }
    }

    fun loadRecommendations(purchases: List<MyPurchasesElement.Purchase>) {
        val recommendationsVariant = featureSwitch.myPurchasesRecommendationsVariant
        // Variants are compared by code; for any variant other than RECOMMENDATIONS nothing loads
        // and the initial state stays (carousel gone, CTA visible).
        if (recommendationsVariant.variantCode != RecommendationsVariant.RECOMMENDATIONS.variantCode) return

        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            // On success the pending impression set is cleared before the new list is published,
            // so impressions queued for an earlier list are not sent for this one. An empty result
            // shows the CTA, the same as a failure.
            getMyPurchasesRecommendationUseCase(purchases).fold(
                onSuccess = { productRecommendations ->
                    val recommendations = productRecommendations.items
                    carouselItemInitialToTrack.clear()
                    items.set(recommendations)
                    if (::adapter.isInitialized) {
                        // Resets the adapter's list analytics so the new items can be reported as
                        // seen again.
                        adapter.resetListClientAnalytics()
                    }
                    itemsVisibility.set(VisibilityHelper.toVisibility(recommendations.isNotEmpty()))
                    showCtaGoToShop.set(VisibilityHelper.toVisibility(recommendations.isEmpty()))
                },
                onFailure = {
                    itemsVisibility.set(View.GONE)
                    showCtaGoToShop.set(View.VISIBLE)
                }
            )
        }
    }

    val carouselItemType = CarouselItemType.GeneralPurposeCarouselItemType.RecommendationsItem

    private fun navigateToGarmentDetail(event: ItemClickedEvent) {
        // Nothing happens if the clicked view is null or has no navigator. For example, clicking
        // the third of three items passes all three references with index 2.
        event.view?.navigator?.navigateTo(
            ProductDestinationFactory.createOpenGarmentDetailDestination(
                targetDestinationHelper,
                ClothingReferences.fromPreviews(getRecommendedGarmentItems()),
                getRecommendedGarmentItems().indexOf(event.item)
            )
        )
    }

    private fun sendProductImpressionAnalytics(seenItems: List<GarmentPreview>) {
        // Each preview's analytics become a map, and one event is sent per item, not one batch.
        val itemsMap = seenItems.map { defaultAnalyticsForMap(it.analytics) }

        itemsMap.forEach { item ->
            tracker.sendSafeSingleEvent {
                // The list name is built from each item's own listName; a listName of "x" yields
                // "buscador:recomendado-x".
                RecommendationsAnalyticEventFactory.createScrollRecommendationsImpression(
                    AnalyticSourceFactories.constantCategory("buscador-menu"),
                    "buscador:recomendado-${item.listName}",
                    item,
                    tracker.analyticEnvironment
                )
            }
        }
    }

    /**
     * Allows the recommendations view model to track the items the user sees
     */
    fun checkRecommendationsVisibility(scrollView: View) {
        // Does nothing if the given view holds no recycler with this id.
        scrollView.findViewById<RecyclerView>(R.id.last_recommendations_recycler)?.let { rv ->
            val scrollBounds = Rect()
            // Fills scrollBounds with the part of the recycler that is on screen; the isVisible
            // extension judges that rect.
            rv.getGlobalVisibleRect(scrollBounds)
            val isVisible = scrollBounds.isVisible
            val browsingAdapter = rv.adapter

            if (browsingAdapter is CarouselAdapter<*, *>) {
                // This flag is what the report provider reads to decide whether to send
                // impressions now or hold them.
                browsingAdapter.carouselListAnalyticsClient.isVisible = isVisible

                // The set is cleared right after sending, so later scroll checks do not report the
                // same items again.
                if (isVisible && carouselItemInitialToTrack.isNotEmpty()) {
                    sendProductImpressionAnalytics(carouselItemInitialToTrack.toList())
                    carouselItemInitialToTrack.clear()
                }
            }
        }
    }

    val layoutManagerProvider: LayoutManagerProvider = object : LayoutManagerProvider {
        override val id = "com.pelmebex.tabsearch.recommendations"

        // Horizontal and not reversed, laying the recommendations out as a left-to-right carousel.
        override fun create(context: Context): RecyclerView.LayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    val adapterCreateCallback = object : AdapterCreateCallback<CarouselAdapter<GarmentPreview, DiscoverRecommendationsItemVM>> {
        override fun onAdapterCreated(adapter: CarouselAdapter<GarmentPreview, DiscoverRecommendationsItemVM>) {
            // Starts as not visible, so items reported before the first visibility check are held
            // rather than sent.
            adapter.carouselListAnalyticsClient.isVisible = false
            // Storing the adapter lets loadRecommendations reset its analytics when new data
            // arrives.
            this@MyPurchasesRecommendationViewModel.adapter = adapter
            this@MyPurchasesRecommendationViewModel.adapter.reportProvider =
                { seenItems: List<GarmentPreview> ->
                    // Keep the items until the carousel becomes visible
                    if (adapter.carouselListAnalyticsClient.isVisible) {
                        // Already visible, so these impressions are sent right away.
                        sendProductImpressionAnalytics(seenItems)
                    } else {
                        carouselItemInitialToTrack.addAll(seenItems)
                    }
                }
        }
    }
}
