/*
 * Compose entry point building a PhoneNumberUtilFormatter from the settings id's country code. It
 * is remembered per id and defaults to the current composition's country settings.
 */
package com.pelmebex.core.presentation.formatter.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelmebex.core.presentation.formatter.PhoneFormatter
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.ui.LocalCountrySettings

@Composable
fun rememberPhoneFormatter(id: Settings.Id = LocalCountrySettings.current.id): PhoneFormatter =
    remember(id) { PhoneNumberUtilFormatter(id.countryIso) }
