/*
 * Hosts the style club screens in a Compose NavHost and, when the launching intent carries a
 * voucher or benefit id, opens that detail on top of the graph's start screen. When the graph asks
 * to go back, the user is sent to the home screen's more tab instead. The companion builds the
 * modal launch intent with optional ids, and onCreate reads them back from the same extras keys.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.compose.NavHost
import com.pelmebex.activities.client.myaccount.presentation.view.StyleClubGraph
import com.pelmebex.activities.client.myaccount.presentation.view.styleClubGraph
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.presentation.home.BottomBarVM
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getOldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.activity
import com.pelmebex.navigator.getNavController
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StyleClubLandingActivity : Hilt_StyleClubLandingActivity() {

    @Inject lateinit var targetDestinationHelper: TargetDestinationHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            MangoThemeProviders {
                TrackScreenView("msc")

                val navigator = LocalNavigator.current

                // The same controller drives the NavHost and the detail navigation below, so both
                // act on one back stack.
                val navController = navigator.getNavController()
                NavHost(
                    navController = navController,
                    startDestination = StyleClubGraph,
                    modifier = Modifier
                        .statusBarsPadding()
                        .fillMaxSize()
                ) {
                    // The graph's back callback leaves this activity's flow through goBack rather
                    // than popping inside the NavHost.
                    styleClubGraph { goBack() }
                }

                // Opens the requested voucher or benefit detail passed in the intent extras
                LaunchedEffect(Unit) {
                    // If both extras are set, the voucher detail is pushed first and the benefit
                    // detail lands on top of it. A missing extra yields null and skips that
                    // navigation.
                    intent.getStringExtra(EXTRA_VOUCHER_ID)?.let { voucherId ->
                        navController.navigate(StyleClubGraph.Detail.VoucherDetail(voucherId))
                    }
                    intent.getStringExtra(EXTRA_BENEFIT_ID)?.let { benefitId ->
                        navController.navigate(StyleClubGraph.Detail.BenefitDetail(benefitId))
                    }
                }
            }
        }
    }

    /**
     * Uses the older navigator to jump to the home destination with the more tab selected.
     */
    private fun goBack() {
        val navigator = getOldNavigator()
        navigator.navigateTo(
            destination = destinationsToHome {
                targetDestinationHelper.createJumpHomeDestination(
                    targetTab = BottomBarVM.NavigationTab.TAB_MORE
                )
            },
        )
    }

    companion object {

        /**
         * These keys are written by styleClubDestination and read in onCreate, so both sides must
         * use the same names.
         */
        const val EXTRA_VOUCHER_ID = "voucherId"
        const val EXTRA_BENEFIT_ID = "benefitId"

        @JvmStatic
        fun TargetDestinationHelper.styleClubDestination(
            voucherId: String? = null,
            benefitId: String? = null
        ): TargetDestination {
            // The options object is built only to supply its VerticalBoth modal mode.
            val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.VerticalBoth)
            return IntentTargetDestination(
                intent = Intent(appContext, StyleClubLandingActivity::class.java).apply {
                    // A null id is still put into the bundle as a null string, so getStringExtra
                    // returns null and no detail opens.
                    putExtras(
                        bundleOf(
                            EXTRA_VOUCHER_ID to voucherId,
                            EXTRA_BENEFIT_ID to benefitId
                        )
                    )
                },
                modalMode = options.modalMode
            )
        }

        /**
         * Launches with no extras, so the landing shows only the graph's start destination.
         */
        fun Navigator.openStyleClubLanding() {
            activity<StyleClubLandingActivity> {}
        }
    }
}
