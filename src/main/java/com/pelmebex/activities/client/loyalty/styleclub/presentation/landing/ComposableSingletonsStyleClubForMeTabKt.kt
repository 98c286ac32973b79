/*
 * Supplies fixed composable lambdas that render the Style Club "for me" tab and its points header
 * with sample data. Each lambda is a val on a singleton object, so it is built once and reused.
 * The tab samples cover three states: filled from the shared voucher and draw test lists, all
 * empty, and all error. Every callback is a no-op.
 */
package com.pelmebex.activities.client.loyalty.styleclub.presentation.landing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.pelmebex.activities.client.loyalty.styleclub.domain.model.BenefitStatus
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.drawsTestData
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.mapToNewExperienceCardUiState
import com.pelmebex.activities.client.loyalty.styleclub.presentation.components.vouchersTestData
import java.util.Locale

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$StyleClubForMeTabKt` {
    /**
     * The LazyItemScope receiver lets this be placed directly as an item in a lazy list.
     */
    internal val lambda_1: @Composable (LazyItemScope.() -> Unit) = { UserPointsHeader({}) }

    /**
     * drawsTestData is split by status: UPCOMING entries fill upcomingDrawUiState and all others
     * fill completedDrawUiState, while drawUiState stays empty. Draws are formatted with the
     * device's default locale, and vouchers get no locale argument.
     */
    internal val lambda_2: @Composable () -> Unit = {
        StyleClubForMeTab(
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
            loadVouchers = {},
            loadDraws = {},
            retry = {},
        )
    }

    /**
     * Every section is a successful Result with an empty list, so the tab shows no items instead
     * of an error.
     */
    internal val lambda_3: @Composable () -> Unit = {
        StyleClubForMeTab(
            voucherUiState = UIContentState.Result(emptyList()),
            drawUiState = UIContentState.Result(emptyList()),
            completedDrawUiState = UIContentState.Result(emptyList()),
            upcomingDrawUiState = UIContentState.Result(emptyList()),
            loadVouchers = {},
            loadDraws = {},
            retry = {},
        )
    }

    /**
     * Every section is in the Error state, and retry does nothing, so the error view cannot
     * change.
     */
    internal val lambda_4: @Composable () -> Unit = {
        StyleClubForMeTab(
            voucherUiState = UIContentState.Error(),
            drawUiState = UIContentState.Error(),
            completedDrawUiState = UIContentState.Error(),
            upcomingDrawUiState = UIContentState.Error(),
            loadVouchers = {},
            loadDraws = {},
            retry = {},
        )
    }
}
