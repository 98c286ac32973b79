/*
 * Drives one featured or collections tile from the section items and shop code that other code
 * writes into data and shopId. The list feeds derived LiveData for the shown items (at most
 * MAX_ITEMS), the tile's visibility and the view-more button, while shopId picks the subtitle and
 * the menu id. Taps on an item and on view more both become navigation side effects sent through
 * the parent's callbacks.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.generateDestinationStatic
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.JetpackBasedDestination
import com.pelmebex.core.navigator.SideEffects
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presentation.formatter.TextFormatter
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.NoSuchElementException

class ListComponentViewModel @AssistedInject constructor(
    @Assisted
    private val parentViewModelCallbacks: DiscoverCallbacks,
    @Assisted
    private val typeComponent: TypeListComponent,
    itemViewModelFactories: ItemViewModelFactories,
    private val destinationHelper: TargetDestinationHelper,
    private val textFormatter: TextFormatter,
    private val featureSwitch: FeatureSwitch,
) {

    /**
     * Starts empty, so the tile and its view-more button stay hidden until a list arrives.
     */
    internal val data = MutableLiveData<List<SectionMenuItem>>(emptyList())

    /**
     * Holds the shop code: the value "home" switches the subtitle, and the current value is sent
     * as menu-id.
     */
    internal val shopId = MutableLiveData("she")

    val title: Simple.ResourceString = typeComponent.title

    val more = Simple.ResourceString(R.string.tile_viewmore_button)

    fun openFullList(view: View) {
        // The bundle is built at tap time, so it carries whatever shopId holds at that moment.
        SideEffects.sendNavigationSideEffect(
            dispatcher = parentViewModelCallbacks,
            dest = JetpackBasedDestination(
                actionId = R.id.toNavigationMenu,
                arguments = buildBundle(),
            ),
        )
    }

    private fun buildBundle() = bundleOf(
        "menu-id" to shopId.value,
        "menu-type" to typeComponent.name,
        "menu-title" to textFormatter.format(title),
    )

    // The home shop has its own subtitle for each component type
    val subtitle: LiveData<Simple.ResourceString> = shopId.map { code ->
        if (code == "home") {
            // The when has no else branch, so a new TypeListComponent constant needs a home
            // subtitle here.
            Simple.ResourceString(
                when (typeComponent) {
                    TypeListComponent.FEATURED -> R.string.tile_featured_home_subtitle
                    TypeListComponent.COLLECTIONS -> R.string.tile_collections_home_subtitle
                }
            )
        } else {
            typeComponent.subtitle
        }
    }

    /**
     * The feature switch is read again only when data changes, not when the switch itself flips.
     */
    val visibility: LiveData<Int> = data.map { list ->
        VisibilityHelper.toVisibility(list.isNotEmpty() && featureSwitch.isCollectionsAndFeaturedEnabled())
    }

    /**
     * The comparison is strict: seven items show the button, while exactly five hide it.
     */
    val hasMoreToShow: LiveData<Int> = data.map { list ->
        VisibilityHelper.toVisibility(list.size > MAX_ITEMS)
    }

    val items: LiveData<List<SectionMenuItem>> = data.map { it.take(MAX_ITEMS) }

    /**
     * Construction fails with NoSuchElementException if no provider for MenuModuleItemFactory is
     * bound.
     */
    val itemFactory: MenuModuleItemFactory =
        ((itemViewModelFactories.providers[MenuModuleItemFactory::class.java]
            ?: throw NoSuchElementException(
                "There's no registered item factory for 'MenuModuleItemFactory'. Bind it through the module"
            )).get() as MenuModuleItemFactory)
            .apply {
                setItemCreatedCallback {
                    // Each created item's clicks navigate to its resource locator, and the item's
                    // event label is used as the analytics target name.
                    it.onClickedEvent.subscribe { item ->
                        SideEffects.sendNavigationSideEffect(
                            dispatcher = parentViewModelCallbacks,
                            dest = item.resourceLocator.generateDestinationStatic(
                                targetDestinationHelper = destinationHelper,
                                targetAnalyticName = { item.gaEvent.label },
                            ),
                        )
                    }
                }
            }

    companion object {
        const val MAX_ITEMS = 5
    }
}
