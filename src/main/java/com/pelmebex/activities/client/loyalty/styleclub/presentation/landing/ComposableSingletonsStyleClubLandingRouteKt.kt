/*
 * Provides one fixed composable lambda that renders the landing Content with sample Style Club
 * data. It is held as a val on a singleton object, so it is created once.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing

import androidx.compose.runtime.Composable
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitStatus
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.drawsTestData
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.mapToNewExperienceCardUiState
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.vouchersTestData
import java.util.Locale

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$StyleClubLandingRouteKt` {
    /**
     * Like the tab sample, UPCOMING draws fill upcomingDrawUiState, the rest fill
     * completedDrawUiState, and drawUiState is empty. Draws use the default locale. All four
     * callbacks are no-ops, including landing retry and the voucher-detail handler.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Content(
            voucherUiState = UIContentState.Result(
                vouchersTestData.map { it.mapToNewExperienceCardUiState() },
            ),
            drawUiState = UIContentState.Result(emptyList()),
            completedDrawUiState = UIContentState.Result(
                drawsTestData
                    .filter { it.status != BenefitStatus.UPCOMING }
                    .map { it.mapToNewExperienceCardUiState(Locale.getDefault()) },
            ),
            upcomingDrawUiState = UIContentState.Result(
                drawsTestData
                    .filter { it.status == BenefitStatus.UPCOMING }
                    .map { it.mapToNewExperienceCardUiState(Locale.getDefault()) },
            ),
            retryLandingContent = {},
            loadVouchers = {},
            loadDraws = {},
            onShowVoucherDetail = {},
        )
    }
}
