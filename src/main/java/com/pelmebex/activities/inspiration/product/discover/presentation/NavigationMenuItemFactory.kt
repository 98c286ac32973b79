/*
 * Turns discover menu items into their row view models, both for flat item lists and for the
 * inqbarna tree adapter, which calls createViewModel.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.inqbarna.adapters.TreeItemVMFactory
import com.pelmebex.activities.inspiration.product.discover.domain.model.BrandMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.DiscoverMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.ExpandableMenuItem
import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.MenuItemVM
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.SimpleMenuItemVM
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import javax.inject.Inject

class NavigationMenuItemFactory @Inject constructor() :
    BaseItemViewModelFactory<DiscoverMenuItem, MenuItemVM<*>>(),
    TreeItemVMFactory<DiscoverMenuItem, MenuItemVM<*>> {

    /**
     * Tree adapter entry point; it goes through the base create rather than calling createInternal
     * directly.
     */
    override fun createViewModel(item: DiscoverMenuItem): MenuItemVM<*> =
        create(item)

    /**
     * Brands, sections and expandable groups each get their own view model; with no else branch, a
     * new DiscoverMenuItem subtype needs a case here.
     */
    override fun createInternal(item: DiscoverMenuItem): MenuItemVM<*> {
        return when (item) {
            is BrandMenuItem -> SubBrandMenuItemVM(item)
            is SectionMenuItem -> SimpleMenuItemVM.SectionMenuItemVM(item)
            is ExpandableMenuItem -> ExpandableLabeledMenuVM(item)
        }
    }

}
