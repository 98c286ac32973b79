/*
 * Keeps a menu pager, its tab row and the selected tab in step. rememberMenuTabState picks a
 * starting brand, builds the pager, and builds one MenuTabState per pager and menu map; outside
 * sub-brand mode it also turns pager swipes into tab selections. A tap or swipe goes through
 * onTabClicked, which reports the brand, re-marks the tabs and animates both pager and tab row to
 * one index. Page, tab and map entry share that index, taken from the map's iteration order.
 */
package com.pelmebex.activities.search.newmenu.presentation.view

import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabInfo
import com.pelmebex.activities.search.newmenu.presentation.getMainId
import com.pelmebex.activities.search.newmenu.presentation.view.MenuTabState.Companion.getBrandOrDefault
import com.pelmebex.settings.domain.Brand
import com.pelmebex.settings.domain.SubBrand
import com.pelmebex.ui.theme.motion.Curve
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.launch

class MenuTabState(
    brand: Brand.Id,
    val menus: Map<Brand.Id, MenuInfoUI>,
    val pagerState: PagerState,
    val tabsState: LazyListState,
    private val isSubBrand: Boolean,
    val onTabChange: (Brand.Id) -> Unit,
    private val scrollToTab: (Int) -> Unit,
) {
    var tabs: List<TabInfo> by mutableStateOf(menus.toTabInfo { it.isEquals(brand) })
        private set

    /**
     * Pages are positions in the map's iteration order; a page outside 0 until menus.size throws
     * IndexOutOfBoundsException.
     */
    fun getPage(page: Int): MenuInfoUI = menus.values.elementAt(page)

    fun onTabClicked(brandId: Brand.Id) {
        onTabChange(brandId)
        tabs = tabs.map { it.copy(isSelected = it.brand.isEquals(brandId)) }
        // Outside sub-brand mode, every tab whose id shares a main id with brandId is marked, and
        // the first such tab gives the index.
        val index = tabs.indexOfFirst { it.isSelected }
        if (index >= 0) {
            scrollToTab(index)
        }
    }

    /**
     * In sub-brand mode ids must match exactly; otherwise both sides go through getMainId, so two
     * ids with one main id count as equal.
     */
    private fun Brand.Id.isEquals(brandId: Brand.Id): Boolean {
        val brand = if (isSubBrand) this else this.getMainId()
        val brandIdMain = if (isSubBrand) brandId else brandId.getMainId()
        return brand == brandIdMain
    }

    internal fun onTabScrolled(index: Int) {
        onTabClicked(menus.keys.elementAt(index))
    }

    companion object {
        /**
         * Tries the brand, then a sub-brand's parent when only the parent is a key, then the first
         * key; on an empty set first() throws NoSuchElementException.
         */
        fun Set<Brand.Id>.getBrandOrDefault(brand: Brand.Id): Brand.Id {
            return when {
                this.contains(brand) -> brand
                brand is SubBrand.Id && this.contains(brand.parent) -> brand.parent
                else -> this.first()
            }
        }
    }
}

@Composable
fun rememberMenuTabState(
    menus: ImmutableMap<Brand.Id, MenuInfoUI>,
    selectedBrand: Brand.Id,
    isSubBrand: Boolean = false,
    onTabChange: (Brand.Id) -> Unit,
): MenuTabState {
    val scope = rememberCoroutineScope()
    val tabsState = rememberLazyListState()

    // Remembered without keys, so the starting brand is chosen only on the first composition.
    val id = remember { menus.keys.getBrandOrDefault(selectedBrand) }
    val initialPage = menus.keys.indexOf(id)

    // initialPage counts only when the pager state is first created; the page count follows
    // menus.size.
    val pagerState = rememberPagerState(initialPage) { menus.size }
    val menuTabState = remember(pagerState, menus) {
        MenuTabState(
            brand = id,
            menus = menus,
            pagerState = pagerState,
            tabsState = tabsState,
            isSubBrand = isSubBrand,
            onTabChange = onTabChange,
            scrollToTab = { newIndex ->
                scope.launch {
                    // This runs in its own coroutine, as does the tab row scroll below, so both
                    // animate at once.
                    pagerState.animateScrollToPage(
                        page = newIndex,
                        animationSpec = tween(
                            durationMillis = 500,
                            easing = Curve.calm,
                        ),
                    )
                }
                scope.launch { tabsState.animateScrollToItem(newIndex) }
            },
        )
    }
    if (!isSubBrand) {
        LaunchedEffect(pagerState.targetPage) {
            // The effect reruns on each targetPage change; the check skips cases with no pending
            // move, such as the first composition.
            if (pagerState.targetPage != pagerState.currentPage) {
                menuTabState.onTabScrolled(pagerState.targetPage)
            }
        }
    }
    return menuTabState
}

/**
 * One tab per map entry, in map order, so a tab's index equals its pager page.
 */
private fun Map<Brand.Id, MenuInfoUI>.toTabInfo(isSelected: (Brand.Id) -> Boolean): List<TabInfo> = this
    .map { (key, value) ->
        TabInfo(
            brand = key,
            title = value.title,
            analyticId = value.analyticId,
            isSelected = isSelected(key),
        )
    }
