/*
 * Keeps a reusable composable lambda that shows the newsletter subscription text in the light
 * small body style.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.theme.text.TextSpec

/**
 * UI tests can find this text by its test tag. Compose exposes the tag as a resource id only where
 * testTagsAsResourceId is enabled.
 */
internal val newsletterSubscriptionText: @Composable () -> Unit = {
    val newsletterText = stringResource(R.string.login_regCheckoutNewsletter)
    Text(
        text = newsletterText,
        modifier = Modifier.testTag("guestCheckout:subscriptionText"),
        textSpec = TextSpec.Body.S.Light,
    )
}
