/*
 * Compose preview of the personal-data overview screen, built with a fake logged-in user.
 */
package com.pelmebex.activities.client.account.personaldata.presentation.overview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser

@Composable
@Preview
private fun PersonalDataOverviewScreenPreview() {
    val fakeLoggedUser = LoggedUser(
        customerId = "123434",
        mail = "prueba@shop.example",
        phone = "600000000",
        phonePrefix = "34",
    )

    // All nine callbacks are empty lambdas, so interactions do nothing in the preview, and the
    // content state keeps its defaults apart from the user.
    PersonalDataOverviewScreen(
        UiState.ContentState(fakeLoggedUser),
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
    )
}
