/*
 * Opens the gender sheet through the shared sheet state and logs an analytics event for it.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.runtime.MutableState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser

internal class GenderBottomSheetAction(
    private val user: LoggedUser,
    private val analyticHelper: AnalyticsHelper,
    private val bottomSheetState: MutableState<BottomSheetType?>
) : () -> Unit {

    override fun invoke() {
        bottomSheetState.value = BottomSheetType.GENDER
        // A set gender is logged as an edit, and a null one falls through to the add event.
        user.gender?.let {
            analyticHelper.logEditPersonalData("gender")
        } ?: analyticHelper.logAddPersonalData("gender")
    }
}
