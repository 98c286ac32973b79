/*
 * Opens the name sheet through the shared sheet state and logs an add or edit analytics event.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import androidx.compose.runtime.MutableState
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser

internal class NameBottomSheetAction(
    private val user: LoggedUser,
    private val analyticHelper: AnalyticsHelper,
    private val bottomSheetState: MutableState<BottomSheetType?>
) : () -> Unit {

    override fun invoke() {
        bottomSheetState.value = BottomSheetType.NAME
        // An empty name counts as missing too, so both null and empty log an add.
        if (user.name.isNullOrEmpty()) {
            analyticHelper.logAddPersonalData("name")
        } else {
            analyticHelper.logEditPersonalData("name")
        }
    }
}
