/*
 * Drives a tree-shaped list of DiscoverMenuItem rows and turns clicks on the rows' view models
 * into three outgoing event streams. A caller passes items and a view-model factory to
 * setItemFactory. As the factory builds each MenuItemVM, the creation callback subscribes to the
 * row's click and info streams and sets its depth and background flag. On brand or expandable
 * rows, clicks either publish a GroupNavigationEvent carrying a Bundle (root level) or open and
 * close tree nodes in place, then resync the expanded flags of rows. All row subscriptions share
 * one CompositeDisposable, which is replaced whenever a new factory is set.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.inqbarna.adapters.BindingHolder
import com.inqbarna.adapters.DataExtractor
import com.inqbarna.adapters.ItemBinder
import com.inqbarna.adapters.TreeBindingAdapter
import com.inqbarna.adapters.TreeItemVMFactory
import com.inqbarna.adapters.TreeNode
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.inspiration.product.discover.domain.model.BrandMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.ExpandableMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.ExpandableMenuItemVM
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.InfoEvent
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuActivatedEvent
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM
import com.pelmebex.activities.presentation.di.AdapterFactory
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.activities.presentation.vm.ItemWithSourceCreatedCallback
import com.pelmebex.core.bindingadapter.ItemReceiver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import javax.inject.Inject

class BrandNavigationMenuAdapter :
    TreeBindingAdapter<DiscoverMenuItem, MenuItemVM<*>>(MngItemDataExtractor()),
    ItemReceiver<DiscoverMenuItem, MenuItemVM<*>> {

    /**
     * Starting value of the depth count, so every row's level is offset by this amount (see
     * getLevel below).
     */
    var paddingForType: Int = 0
    /**
     * Read when each view model is created to set showBackgroundImage, and on each click to choose
     * between opening a new screen and expanding in place.
     */
    var rootLevelEnabled: Boolean = true

    /**
     * Holds the click and info subscriptions of every row view model built since the last
     * setItemFactory call.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()

    // binds the type marker to binding variable 22
    private val itemBinder = ItemBinder { variableBinding, _, marker -> variableBinding.bindValue(22, marker) }

    /**
     * Runs once per view model the factory creates and wires that row into the adapter's event
     * streams.
     */
    private val itemCreatedCallback =
        object : ItemWithSourceCreatedCallback<DiscoverMenuItem, MenuItemVM<*>> {
            override fun onItemCreated(source: DiscoverMenuItem, vm: MenuItemVM<*>) {
                // Subscribe menu item click
                compositeDisposable.add(vm.menuActivatedEvent.subscribe(::onMenuActivated))
                compositeDisposable.add(vm.infoEvent.subscribe(::onInfoClicked))
                // findNodeForItem may return null, and getLevel then returns paddingForType
                // unchanged. Example with paddingForType 0: a root gets 0, its child 1 and a
                // grandchild 2.
                vm.level = findNodeForItem(source).getLevel(paddingForType)
                vm.showBackgroundImage = rootLevelEnabled
            }
        }

    /**
     * PublishProcessor streams deliver only events emitted after a subscriber attaches, so earlier
     * clicks are not replayed.
     */
    val brandNavigationEvent: FlowableProcessor<BrandNavigationEvent> =
        PublishProcessor.create()

    val groupNavigationEvent: FlowableProcessor<GroupNavigationEvent> =
        PublishProcessor.create()

    val infoNavigationEvent: FlowableProcessor<InfoNavigationEvent> =
        PublishProcessor.create()

    init {
        setItemBinder(itemBinder)
    }

    private fun onMenuActivated(evt: MenuActivatedEvent) {
        val menuItem = evt.menu
        when {
            // Brand and expandable rows always emit a BrandNavigationEvent without a section,
            // after either navigating or toggling. Other item types fall through and emit nothing.
            menuItem is BrandMenuItem || menuItem is ExpandableMenuItem -> {
                val view = evt.view
                if (rootLevelEnabled) {
                    // open nested navigation screen on root level
                    openNavigationScreen(view, menuItem)
                } else {
                    // expand/collapse group on inner levels
                    onClickGroup(menuItem)
                }
                brandNavigationEvent.onNext(BrandNavigationEvent(view = view))
            }
            menuItem is SectionMenuItem -> brandNavigationEvent.onNext(
                BrandNavigationEvent(view = evt.view, sectionItem = menuItem)
            )
        }
    }

    private fun onInfoClicked(evt: InfoEvent) {
        infoNavigationEvent.onNext(InfoNavigationEvent(view = evt.view, infoGaEvent = evt.infoGaEvent, infoMessage = evt.infoMessage))
    }

    override fun setItemFactory(
        items: List<DiscoverMenuItem>,
        viewModelFactory: ItemViewModelFactory<DiscoverMenuItem, MenuItemVM<*>>
    ) {
        // The check smart-casts the factory so setItemCreatedCallback can be called on it. Any
        // other factory fails with IllegalArgumentException.
        require(viewModelFactory is TreeItemVMFactory<*, *>) {
            "This adapter requires your ItemViewModel Factory to also implement TreeItemVMFactory"
        }

        // A disposed CompositeDisposable also disposes anything added later, so it is replaced,
        // not reused. Disposing it cuts the old rows' subscriptions.
        compositeDisposable.dispose()
        compositeDisposable = CompositeDisposable()

        // The callback is installed before the factory and items are handed over, so view models
        // the factory builds from here on are wired.
        viewModelFactory.setItemCreatedCallback(itemCreatedCallback)
        super.setItemFactory(viewModelFactory)
        setMenuItems(items)
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Marks the holder as not recyclable while bound, so RecyclerView does not hand this
        // holder to another position.
        holder.setIsRecyclable(false)
        super.onBindViewHolder(holder, position)
    }

    private fun setMenuItems(items: List<DiscoverMenuItem>) {
        setItems(items)
    }

    /**
     * If the group is closed, it is opened in one of three ways, tried in order; if it is open, it
     * is closed. Then the list is redrawn and the expanded flags are resynced.
     */
    private fun onClickGroup(menuItem: DiscoverMenuItem) {
        if (!isExpanded(menuItem)) {
            // check what is the list of opened nodes
            val openedRoot = breadthFirstNodeIterator(null).firstOrNull { it.isOpened }
            val openedTreeList = preOrder(openedRoot, true).lastOrNull { it.isOpened }

            // open our node (if possible)
            var added = false
            // An item with no tree node ends the click here, before any redraw.
            val newNode = findNodeForItem(menuItem) ?: return

            if (openedTreeList?.isChild(newNode, true) == true) {
                // if our node is a child of the currently opened tree, just open our group
                openedTreeList.openToChild(newNode, true)
                added = true
            }
            if (!added) {
                val parentCommon = openedTreeList?.let { commonParent(it, newNode) }
                if (parentCommon != null) {
                    // otherwise if our parent is already opened, just open us together with our siblings
                    parentCommon.closeChildren(true)
                    parentCommon.openToChild(newNode, true)
                    added = true
                }
            }
            if (!added) {
                // If our parent was not opened, just open only us, and close the rest (recursively)
                openedRoot?.close(true)
                newNode.open(true)
            }
        } else {
            close(menuItem, true)
        }

        notifyDataSetChanged()

        // normalize states on data visible on screen to include new opened status
        synchronizeExpandedStatus()
    }

    /**
     * Walks every adapter position, and only ExpandableMenuItemVM rows get their expanded flag
     * copied from their node's opened state.
     */
    private fun synchronizeExpandedStatus() {
        for (pos in 0 until itemCount) {
            val data = extractDataAtPos(pos, true)
            val vm = data?.viewModel as? ExpandableMenuItemVM
            vm?.setExpanded(data.node.isOpened)
        }
    }

    private fun openNavigationScreen(
        view: View,
        mngMenuItem: DiscoverMenuItem
    ) {
        groupNavigationEvent.onNext(GroupNavigationEvent(view = view, bundle = getMenuDetails(mngMenuItem)))
    }

    /**
     * The subtitle is filled only for BrandMenuItem and is null for every other type.
     * "menu-is-sub-brand" records the same type test.
     */
    private fun getMenuDetails(menuItem: DiscoverMenuItem): Bundle {
        val isSubBrand = menuItem is BrandMenuItem
        return bundleOf(
            "menu-id" to menuItem.id,
            "menu-title" to menuItem.title,
            "menu-is-sub-brand" to isSubBrand,
            "menu-subtitle" to when (isSubBrand) {
                true -> (menuItem as BrandMenuItem).brandSubtitle
                else -> null
            }
        )
    }

    private class MngItemDataExtractor : DataExtractor<DiscoverMenuItem> {

        /**
         * Every item whose children are asked for must implement NestedMenus, or the cast throws
         * ClassCastException.
         */
        override val DiscoverMenuItem.children: List<DiscoverMenuItem>
            get() = (this as com.pelmebex.activities.inspiration.product.discover.domain.model.NestedMenus).children

        /**
         * uniqueKey is the identity the tree uses to match items to nodes.
         */
        override val DiscoverMenuItem.identityKey: Any?
            get() = uniqueKey
    }

    class NavigationMenuAdapterFactory @Inject constructor() :
        AdapterFactory<BrandNavigationMenuAdapter, DiscoverMenuItem, MenuItemVM<*>> {
        override fun create(): BrandNavigationMenuAdapter {
            return BrandNavigationMenuAdapter()
        }
    }

    class BrandNavigationEvent(
        val view: View,
        val sectionItem: SectionMenuItem? = null
    )

    class GroupNavigationEvent(
        val view: View,
        val bundle: Bundle
    )

    class InfoNavigationEvent(
        val view: View,
        val infoGaEvent: GaEvent,
        val infoMessage: String
    )

    companion object {
        const val ADAPTER_KEY = "com.pelmebex.adapter-key.navigation-tree-adapter"

        private const val NOTIFY_DATA_SET_CHANGES = true
    }
}

/**
 * Counts parent links up to the root and adds them to the starting value. A null node or a root
 * returns the accumulation as it is.
 */
private fun TreeNode<*>?.getLevel(currentAccumulation: Int = 0): Int {
    return when {
        this == null || this.getParent() == null -> currentAccumulation
        else -> getParent().getLevel(currentAccumulation + 1)
    }
}
