/*
 * Backs a brand navigation menu screen by filling observable title, subtitle, visibility and item
 * fields that the layout binds to. updateMenu picks the item source: navigation responses passed
 * in by the caller, or DiscoverRepo lookups keyed by menuId and an optional menu type. The adapter
 * callback reads adjustPadding when the adapter is created, and it turns each tap on a section
 * into navigation plus an analytics event. setupToolbar must run before toolbarVM is read, and the
 * ownership responder raises or resets the toolbar elevation as this screen gains or loses the
 * toolbar.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.home.data.model.NavigationItemResponse
import com.pelmebex.activities.home.data.model.toEntity
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverRepo
import com.pelmebex.activities.inspiration.product.discover.domain.model.BrandMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.ExpandableMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem
import com.pelmebex.activities.inspiration.product.discover.presentation.BrandNavigationMenuAdapter
import com.pelmebex.activities.inspiration.product.discover.presentation.NavigationMenuItemFactory
import com.pelmebex.activities.inspiration.product.discover.presentation.TypeListComponent
import com.pelmebex.activities.inspiration.product.discover.presentation.TypeListComponent.COLLECTIONS
import com.pelmebex.activities.inspiration.product.discover.presentation.TypeListComponent.FEATURED
import com.pelmebex.activities.inspiration.product.discover.presentation.targetDestination
import com.pelmebex.activities.presentation.brandsearch.SearchAnalytics
import com.pelmebex.activities.presentation.di.ItemViewModelFactories
import com.pelmebex.core.bindingadapter.AdapterCreateCallback
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presentation.formatter.TextFormatter
import com.pelmebex.core.presentation.toolbar.OwnershipTriggerResponder
import com.pelmebex.core.presentation.toolbar.ToolbarHolder
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.ownershipResponder
import com.pelmebex.core.util.ObservableData
import javax.inject.Inject

class BrandNavigationVM @Inject constructor(
    private val itemViewModelFactories: ItemViewModelFactories,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val searchAnalytics: SearchAnalytics,
    private val textFormatter: TextFormatter,
    private val discoverRepo: DiscoverRepo,
    private val featureSwitch: FeatureSwitch
) : ViewModel(), ToolbarHolder {

    companion object {
        const val factoryKey = "com.pelmebex.adapter-key.navigation-tree-adapter"
    }

    private var _toolbarVM: ToolbarVM? = null
    var adjustPadding = false

    val title = ObservableData<String?>("")
    val subtitle = ObservableData<String?>("")
    val titleVisibility = ObservableInt(View.VISIBLE)
    val subtitleVisibility = ObservableInt(View.GONE)
    val items = ObservableData<List<DiscoverMenuItem>>()

    /**
     * Looks up the factory provider by class on first access and keeps the result; throws
     * NoSuchElementException if no provider for NavigationMenuItemFactory is registered.
     */
    val itemFactory: NavigationMenuItemFactory by lazy {
        val provider = itemViewModelFactories.providers[NavigationMenuItemFactory::class.java]
            ?: throw NoSuchElementException("There's no registered item factory for 'NavigationMenuItemFactory'. Bind it through the module")
        provider.get() as NavigationMenuItemFactory
    }

    /**
     * The delegate calls the gained and lost handlers below, in that order of arguments.
     */
    var toolbarOwnerResponder: OwnershipTriggerResponder by ownershipResponder(
        this::onToolbarOwnershipGained, this::onToolbarOwnershipLost
    )

    /**
     * Throws until setupToolbar has stored a ToolbarVM.
     */
    override val toolbarVM: ToolbarVM
        get() = _toolbarVM ?: throw IllegalArgumentException("You must initialize toolbarVM")

    val adapterCreatedCallback =
        object : AdapterCreateCallback<BrandNavigationMenuAdapter> {
            override fun onAdapterCreated(adapter: BrandNavigationMenuAdapter) {
                adapter.rootLevelEnabled = false
                // adjustPadding is read once, when the adapter is built, so its value depends on
                // what updateMenu set before that moment.
                if (adjustPadding) {
                    adapter.paddingForType = 1
                }
                adapter.brandNavigationEvent.subscribe {
                    // Events without a sectionItem are ignored; inside run the receiver is the
                    // section item, so both the destination and gaEvent come from it.
                    it.sectionItem?.run {
                        it.view.navigator.navigateTo(targetDestination(targetDestinationHelper))
                        searchAnalytics.sendMenuTapEvent(gaEvent)
                    }
                }
            }
        }

    fun setupToolbar(toolbarVM: ToolbarVM) {
        _toolbarVM = toolbarVM
    }

    /**
     * Safe calls make both handlers no-ops if setupToolbar has not run yet.
     */
    internal fun onToolbarOwnershipLost() {
        _toolbarVM?.resetElevation()
    }

    internal fun onToolbarOwnershipGained() {
        _toolbarVM?.setElevation(R.dimen.elevation_none_toolbar)
    }

    suspend fun updateMenu(
        menuId: String?,
        menuType: String?,
        menuTitle: String?,
        menuSubtitle: String?,
        isSubBrandType: Boolean = false,
        menuItems: List<NavigationItemResponse>? = null
    ) {
        title.set(menuTitle)
        subtitle.set(menuSubtitle)
        titleVisibility.set(VisibilityHelper.toVisibility(menuTitle))
        subtitleVisibility.set(VisibilityHelper.toVisibility(menuSubtitle))
        // A sub-brand menu turns padding off here, but the single-item branch below turns it back
        // on.
        adjustPadding = !isSubBrandType
        // With no supplied items the repo is used: e.g. menuType "FEATURED" loads only featured
        // sections, while a null menuType loads the full menu. One supplied item is unwrapped into
        // its children; two or more items each become a BrandMenuItem.
        if (menuItems.isNullOrEmpty())
            if (menuType != null) {
                // valueOf needs an exact enum constant name and throws IllegalArgumentException
                // for any other string.
                items.set(getTypedMenuItems(TypeListComponent.valueOf(menuType), menuId))
            } else {
                items.set(getFullMenuItems(menuId))
            }
        else if (menuItems.size == 1) {
            // The menu title given by the caller is replaced by the label of the single item.
            title.set(menuItems[0].label)
            adjustPadding = true
            items.set(menuItems
                .map(NavigationItemResponse::toEntity)[0]
                .children
                .map(SectionMenuItem::create)
            )
        } else {
            items.set(menuItems
                .map(NavigationItemResponse::toEntity)
                .map(BrandMenuItem::create)
            )
        }
    }

    private suspend fun getTypedMenuItems(type: TypeListComponent, menuId: String?): List<SectionMenuItem> {
        // The when is exhaustive over both enum constants, so a new constant would fail to compile
        // here until it is handled.
        return when (type) {
            FEATURED -> discoverRepo.getFeaturedForBrand(menuId)
            COLLECTIONS -> discoverRepo.getCollectionsForBrand(menuId)
        }
    }

    private suspend fun getFullMenuItems(menuId: String?): List<DiscoverMenuItem> {

        // When the switch is off, only the repo's brand menus are returned.
        val collectionsAndFeaturedEnabled = featureSwitch.isCollectionsAndFeaturedEnabled()

        val featuredItem =
            if (collectionsAndFeaturedEnabled) buildExpandableItem(menuId, FEATURED)
            else null

        val collectionsItem =
            if (collectionsAndFeaturedEnabled) buildExpandableItem(menuId, COLLECTIONS)
            else null

        // Result order is brand menus, then collections, then featured. E.g. 3 menus, an empty
        // featured list and 2 collections give 4 items, the last being the collections group.
        return discoverRepo.getMenusForBrand(menuId) + listOfNotNull(collectionsItem, featuredItem)
    }

    private suspend fun buildExpandableItem(menuId: String?, type: TypeListComponent): ExpandableMenuItem? {
        val children = getTypedMenuItems(type, menuId)

        // Returning null for an empty child list lets listOfNotNull drop the group, so no empty
        // expandable row is shown.
        return if (children.isEmpty()) null
        else {
            // A null menuId becomes an empty id, and the label is the type's title resource
            // formatted as text.
            ExpandableMenuItem(
                menuId.orEmpty(),
                textFormatter.format(type.title).toString(),
                gaEvent = GaEvent.empty(),
                children = children
            )
        }
    }


}
