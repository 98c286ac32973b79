/*
 * Maps a tapped menu entry to its navigation. MenuType entries may report analytics and then call
 * a callback or the navigator, while MenuItem entries only dispatch to callbacks.
 */
package com.pelmebex.activities.search.newmenu.presentation.view

import com.pelmebex.activities.catalog.presentation.openCatalog
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisActivity
import com.pelmebex.activities.search.menu.domain.entity.EditType
import com.pelmebex.activities.search.menu.domain.entity.MenuData
import com.pelmebex.activities.search.menu.domain.entity.MenuType
import com.pelmebex.activities.search.menu.domain.entity.NestedMenuItem
import com.pelmebex.activities.search.menu.domain.entity.SingleMenuItem
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.navigator.Navigator

fun MenuType.openAction(
    openSection: (sectionId: String) -> Unit,
    openEdit: (url: String) -> Unit,
    openSubMenus: () -> Unit,
    sendAnalytics: (gaEvent: GaEvent) -> Unit,
    navigator: Navigator
) {
    // Analytics fire before navigation and only for entries that implement MenuData, so the others
    // navigate without sending an event.
    if (this is MenuData) {
        sendAnalytics(gaEvent)
    }
    when (this) {
        is SingleMenuItem.Catalog -> openSection(catalogId)
        is SingleMenuItem.Edit -> openEdit(url)
        is SingleMenuItem.NewEdit -> if (editType == EditType.INSPIRATIONAL) {
            // Inspirational edits open as a catalog through the navigator, and every other edit
            // type opens the editorial webview through the extension scoped to
            // EditorialWebviewGenesisActivity.
            navigator.openCatalog(catalogId, true)
        } else
            with(EditorialWebviewGenesisActivity) { navigator.openGenesisEditorial(url) }

        is NestedMenuItem.Group -> openSubMenus()
        is NestedMenuItem.CollectionGroup -> throw Exception("Won't reach this code because CollectionGroup will be MenuItemUI.Collection")
        is NestedMenuItem.Shop -> openSubMenus()
    }
}

/**
 * Unlike the MenuType variant, this sends no analytics and uses no navigator; every case is a
 * plain callback or does nothing.
 */
fun MenuItem.openAction(
    openCatalog: (id: String) -> Unit,
    openEdit: (url: String) -> Unit,
    openSubMenus: () -> Unit,
    openNewEdit: () -> Unit
) {
    when (this) {
        is MenuItem.CatalogItem -> openCatalog(catalogId)
        is MenuItem.EditItem -> openEdit(url)
        is MenuItem.GroupItem -> openSubMenus()
        is MenuItem.NewEditItem -> openNewEdit()
        // Carousel items have no action here
        is MenuItem.CarouselItem -> {}
    }
}
