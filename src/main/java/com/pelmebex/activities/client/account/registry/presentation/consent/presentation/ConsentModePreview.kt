package com.pelmebex.activities.client.account.registry.presentation.consent.presentation

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a consent-mode screen on a light background.
 */
@Preview(name = "Consent mode", showBackground = true)
annotation class ConsentModePreview
