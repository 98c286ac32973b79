/*
 * Compose entry point that builds a DateFormatterImpl from a settings id's locale. It is
 * remembered per id, so a new instance is created only when the id changes.
 */
package com.pelmebex.core.presentation.formatter.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.ui.LocalCountrySettings
import com.pelmebex.settings.ui.getLocale

@Composable
fun rememberDateFormatter(id: Settings.Id = LocalCountrySettings.current.id): DateFormatter =
    remember(id) { DateFormatterImpl(id.getLocale()) }
