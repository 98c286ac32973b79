/*
 * Exposes bottom-bar state and logs tab switches for analytics. The badge list merges the unread
 * inbox count and the shopping-bag item count. The selling flag comes from the current settings.
 * Each destination change from navigation is mapped to a tab by walking up its parent graphs, then
 * logged together with the tab remembered from the previous change. ModelInstantiator builds the
 * view model from injected repositories.
 */
package com.pelmebex.activities.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination
import com.pelmebex.activities.R
import com.pelmebex.activities.inbox.data.repository.InboxMessageRepo
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.home.analytics.logBottomBarEvent
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.shoppingbag.domain.repository.itemCount
import com.pelmebex.activities.utils.BadgeNotificationUtils
import com.pelmebex.activities.utils.toState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

class BottomBarVM(
    inboxMessageRepo: InboxMessageRepo,
    shoppingBagRepository: ShoppingBagRepository,
    settingsRepository: SettingsRepository,
    private val analyticsHelper: AnalyticsHelper,
) : ViewModel() {

    /**
     * Store the last tab that was selected so we can know what tab was selected before the current one, for navigation logging
     * purposes.
     */
    private val lastTabSelected = MutableStateFlow(NavigationTab.TAB_SEARCH)

    /**
     * True only when settings are present and online. It starts as false until settings emit, and
     * upstream collection stops when nothing subscribes.
     */
    val isSellingCountry: StateFlow<Boolean> =
        settingsRepository.settingsOrNull.map { it != null && it.online }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * One badge entry: tabId is a tab's view id, and text is the already-limited badge string for
     * that tab.
     */
    data class TabIdAndQuantity(
        val tabId: Int = 0,
        var text: String = "",
    )

    @Suppress("MemberVisibilityCanBePrivate", "EnumNaming", "EnumEntryName")
    enum class NavigationTab(
        val id: Int,
        val analyticsId: String,
    ) {
        // The second value of each entry is the string sent to analytics when that tab becomes the
        // current or previous tab.
        TAB_HOME(R.id.home_tab, "home"),
        TAB_SEARCH(R.id.search_tab, "tabsearch"),
        TAB_BAG(R.id.bag_tab, "cart"),
        TAB_FAVOURITES(R.id.favourites_tab, "favorites"),
        TAB_MORE(R.id.more_tab, "login")
    }

    /**
     * Only the bag and more tabs get badges. combine emits once both sources have emitted and
     * again whenever either changes. For example, 2 unread messages and 5 bag items give [bag:
     * limit(5), more: limit(2)]. The list is empty before the first emission.
     */
    val totalItems: StateFlow<List<TabIdAndQuantity>> =
        combine(
            inboxMessageRepo.getInboxMessages().map { it.count { m -> !m.read } },
            shoppingBagRepository.itemCount
        ) { unreadMessages, bagItemCount ->
            listOf(
                TabIdAndQuantity(
                    NavigationTab.TAB_BAG.id,
                    BadgeNotificationUtils.limitBadgeCount(bagItemCount),
                ),
                TabIdAndQuantity(
                    NavigationTab.TAB_MORE.id,
                    BadgeNotificationUtils.limitBadgeCount(unreadMessages),
                )
            )
        }.toState(viewModelScope, emptyList())

    /**
     * Nested destinations of a tab's graph count as part of that tab. This function walks up the destination's
     * parents until one of them matches the given id.
     */
    private fun matchDestination(destination: NavDestination?, destId: Int): Boolean {
        // If the destination is null, the loop never runs and the result is false.
        var currentDest = destination
        // Stops on a match or at the root graph, whose parent is null, so a destination with no
        // matching ancestor returns false.
        while (currentDest?.id != destId && currentDest?.parent != null) {
            currentDest = currentDest.parent
        }
        return currentDest?.id == destId
    }

    fun onTabChanged(destination: NavDestination) {
        // Tabs are checked in declaration order, and the first whose id is the destination or one
        // of its ancestors wins.
        val tab = NavigationTab.entries.find { matchDestination(destination, it.id) }
        if (tab == null) {
            Timber.w("We still don't support multi level tab change hierarchies. " +
                    "We don't know which tab IDX this destination belongs to: %s", destination)
            // An unmatched destination logs nothing and leaves lastTabSelected unchanged.
            return
        }
        // The event is logged before the update, so the previous tab is still readable. The first
        // change reports the search tab as previous.
        analyticsHelper.logBottomBarEvent(tab.analyticsId, lastTabSelected.value.analyticsId)
        lastTabSelected.value = tab
    }

    class ModelInstantiator @Inject constructor(
        private val inboxMessageRepo: InboxMessageRepo,
        private val shoppingBagRepository: ShoppingBagRepository,
        private val settingsRepository: SettingsRepository,
        private val analyticsHelper: AnalyticsHelper,
    ) : Instantiator<BottomBarVM> {

        override fun createInstance(): BottomBarVM {
            // Each call returns a new instance sharing the same injected dependencies.
            return BottomBarVM(
                inboxMessageRepo, shoppingBagRepository, settingsRepository, analyticsHelper
            )
        }
    }
}
