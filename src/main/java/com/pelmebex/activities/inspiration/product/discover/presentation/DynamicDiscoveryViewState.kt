/*
 * Holds the observable visibility state for a discovery screen made of recommendation, navigation,
 * featured, collection and last-seen sections plus an order banner. Two coroutines started in init
 * on the given scope keep the footer banner in step with the banner model's last-purchase flow and
 * drive a timed sticky banner. The sticky banner needs the stored animation preference, a last
 * purchase and content that fills the viewport, as reported through fillViewPortListener. The
 * scroll listener reports reaching the footer and passes the view to the recommendations for their
 * own check. The error placeholder fields start hidden, with a download-error message and a retry
 * label.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.view.View
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelmebex.activities.R
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM
import com.pelmebex.activities.common.error.ErrorPlaceHolderViewState
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.util.ObservableData
import com.pelmebex.settings.domain.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DynamicDiscoveryViewState(
    val recommendationsState: RecommendationsViewModel,
    val orderBannerVM: OrderBannerVM,
    val tabShopsState: ShopSelectionViewState,
    val featureSwitch: FeatureSwitch,
    val preferencesHelper: PreferencesHelper,
    val settingsRepository: SettingsRepository,
    viewModelScope: CoroutineScope,
    val navigationTreeState: NavigationTreeViewModel,
    val featuredState: ListComponentViewModel,
    val collectionsState: ListComponentViewModel,
    val lastSeenState: LastSeenViewModel,
) : ErrorPlaceHolderViewState {
    val loading = ObservableInt(View.GONE)
    val showOrderBanner = ObservableInt(View.GONE)
    val showOrderBannerSticky = ObservableInt(View.GONE)
    val showSuggestions = ObservableInt(View.GONE)
    val showNavigation = ObservableInt(View.GONE)
    val showResults = ObservableInt(View.GONE)
    private val showSticky = MutableStateFlow(false)
    internal var haveOwnership = false
    private val footerVisibility = orderBannerVM.hasLastPurchase
    /**
     * The preference is read again on each emission, so the result is true only while all three
     * hold: for example, a purchase plus filling content still gives false once the preference is
     * false.
     */
    private val stickyVisibility = footerVisibility.combine(showSticky) { footer, sticky ->
        preferencesHelper.showOrderBannerAnimation() && footer && sticky
    }
    /**
     * Null settings are skipped, so a code is emitted only after settings are loaded.
     */
    val countryCode = settingsRepository.settingsOrNull.filterNotNull().map { it.code }
    val showCreateAccountSuccess = ObservableBoolean(false)

    override val errorVisibility = ObservableInt(View.GONE)
    override val errorMessage: ObservableData<TextDefinition> =
        ObservableData(Simple.ResourceString(R.string.common_alertErrorDownloadData))
    override val actionButtonVisibility = ObservableInt(View.GONE)
    override val actionButtonText: ObservableData<TextDefinition> =
        ObservableData(Simple.ResourceString(R.string.common_retry))

    init {
        viewModelScope.launch {
            stickyVisibility.collect { visible ->
                showOrderBannerSticky.set(VisibilityHelper.toVisibility(visible))
                if (visible) {
                    // The sticky banner animation is shown only once, then hidden after a fixed delay
                    preferencesHelper.showOrderBannerAnimation(false)
                    orderBannerVM.sendShowEvent()
                    delay(STICKY_BANNER_DURATION)
                    // Resetting the flag makes the combined flow emit false, which hides the
                    // sticky banner after the delay.
                    showSticky.value = false
                }
            }
        }
        viewModelScope.launch {
            footerVisibility.map { VisibilityHelper.toVisibility(it) }.collect {
                showOrderBanner.set(it)
            }
        }
    }

    /**
     * Told by the navigation tree's scroll view whether its content fills the viewport, which
     * leaves the footer banner out of sight; only then the sticky banner may show.
     */
    val fillViewPortListener: (Boolean) -> Unit = { fills -> showSticky.value = fills }

    /**
     * v[0] is the scroll view's only child, so the test means the bottom is reached: with a child
     * of 2400 px and a view of 1600 px, any scrollY from 800 passes. The event is sent on every
     * scroll callback at that point.
     */
    val scrollListener = NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
        if (scrollY >= v[0].measuredHeight - v.measuredHeight && showOrderBanner.get() == View.VISIBLE) {
            orderBannerVM.sendShowEvent("show-footer")
        }
        recommendationsState.checkRecommendationsVisibility(v)
    }

    companion object {
        /**
         * Milliseconds, so the sticky banner stays for five seconds.
         */
        private const val STICKY_BANNER_DURATION: Long = 5000
    }
}
