/*
 * Builds the menu lazy list's items in a fixed top-to-bottom order. First comes the optional comms
 * banner, then zero or more items per menu entry, then the customer acquisition banner, the
 * last-seen and recommendations carousels, and finally the order banner. Featured collections are
 * wrapped by two slot items and may gain a match prompt, while each section maps to one item. Item
 * keys are built from each entry's itemKey plus suffixes, so they must stay unique across the
 * whole list.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI

internal class SuccessfulMenuListContent(
    private val commsBanner: ((LazyListScope) -> Unit)?,
    private val state: MenuUiState.Success,
    private val customerAcquisitionBanner: ((LazyListScope) -> Unit)?,
    private val orderBanner: ((LazyListScope) -> Unit)?,
    private val listState: LazyListState,
    private val onFeaturedImpression: (Boolean) -> Unit,
    private val dirty1: Int,
    private val dirty: Int,
    private val seeMoreClicked: (collectionType: CollectionType?) -> Unit,
    private val openSubMenus: (menuId: String?) -> Unit,
    private val openCatalog: (
        collectionId: String, menuId: String?, tabId: String?, catalogType: String?
    ) -> Unit,
    private val openEdit: (menuId: String) -> Unit,
    private val collectionItemClicked: (type: CollectionType?, menuId: String?) -> Unit,
    private val sendAnalytics: (GaEvent) -> Unit,
    private val boxScope: BoxWithConstraintsScope,
    private val openMatch: () -> Unit,
    private val height: Dp,
    private val openBottomSheet: ((content: @Composable () -> Unit) -> Unit),
    private val sectionItemClicked: (sectionId: String?) -> Unit,
    private val lastSeenCarrousel: @Composable (Modifier) -> Unit,
    private val recommendationsCarrousel: @Composable (Modifier) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // Banner builders receive the same LazyListScope and add their own items, so calling this
        // one first puts the comms banner above every menu entry.
        commsBanner?.invoke(p1)
        // Entries that are neither Collection nor Section fall into the empty else branch and
        // produce no items.
        state.menus.forEach { section ->
            when (section) {
                is MenuItemUI.Collection -> {
                    // A featured collection expands to as many as four items in this order: slot
                    // 1, the collection itself, slot 2 and the match prompt. For an itemKey of
                    // "x", the first three keys are "x_slot_1", "x" and "x_slot_2".
                    if (section.isFeatured) {
                        p1.item(key = section.itemKey + "_slot_1") {
                            featuredSlot1Content(
                                section,
                                listState,
                                onFeaturedImpression,
                                dirty1,
                                dirty
                            )
                        }
                    }

                    // Emitted for every collection, featured or not, keyed by the bare itemKey.
                    p1.item(key = section.itemKey) {
                        collectionItemContent(
                            section,
                            seeMoreClicked,
                            openSubMenus,
                            openCatalog,
                            openEdit,
                            collectionItemClicked,
                            sendAnalytics
                        )
                    }

                    if (section.isFeatured) {
                        p1.item(key = section.itemKey + "_slot_2") {
                            featuredSlot2Content(
                                section,
                                listState,
                                onFeaturedImpression,
                                dirty1,
                                dirty
                            )
                        }
                    }

                    // Both resource ids depend only on the state's match-in-tab variant, not on
                    // the section, so they are the same for every collection in the loop.
                    val bodyId =
                        getBodyResourceId(matchInTabSearchVariant = state.matchInTabSearchVariant)
                    val buttonId =
                        getButtonResourceId(matchInTabSearchVariant = state.matchInTabSearchVariant)
                    // The match prompt is added only when the collection is featured and both ids
                    // resolve. If either getter returns null for the current variant, the item is
                    // skipped entirely.
                    if (section.isFeatured && bodyId != null && buttonId != null) {
                        p1.item(key = section.itemKey + "_mango_match") {
                            matchInTabContent(
                                state,
                                boxScope,
                                buttonId,
                                bodyId,
                                openMatch,
                                dirty1
                            )
                        }
                    }
                }

                is MenuItemUI.Section -> {
                    // A section becomes a single item keyed by its itemKey, sized with the height
                    // passed in from the box content.
                    p1.item(key = section.itemKey) {
                        sectionItemContent(
                            height,
                            section,
                            openBottomSheet,
                            dirty,
                            openCatalog,
                            openEdit,
                            openSubMenus,
                            sectionItemClicked,
                            sendAnalytics
                        )
                    }
                }

                else -> {}
            }
        }
        // Called after the loop, so the customer acquisition banner follows the last collection or
        // section item.
        customerAcquisitionBanner?.invoke(p1)
        // The last-seen carousel is added only when the state flag is set, and its fixed key
        // allows at most one such item per list.
        if (state.showLastSeen) {
            p1.item(
                key = "last_seen_key",
            ) {
                lastSeenCarrouselContent(lastSeenCarrousel, dirty1)
            }
        }
        // An empty recommendations list adds no item at all, so no empty carousel is shown.
        if (state.recommendationsList.isNotEmpty()) {
            p1.item(
                key = "recommendations_key",
            ) {
                recommendationsCarrouselContent(recommendationsCarrousel, dirty1)
            }
        }
        // Called last, so the order banner, when present, is the final item in the list.
        orderBanner?.invoke(p1)
    }
}
