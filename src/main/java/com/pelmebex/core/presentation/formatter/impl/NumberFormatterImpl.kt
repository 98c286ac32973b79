/*
 * Formats integers with the locale of the current settings id, read on every call through a
 * suspending repository lookup. The device default locale is used when no id or locale is
 * available.
 */
package com.pelmebex.core.presentation.formatter.impl

import android.icu.text.NumberFormat
import com.pelmebex.core.presentation.formatter.NumberFormatter
import com.pelmebex.settings.domain.SettingsRepository
import com.pelmebex.settings.domain.getULocale
import com.pelmebex.settings.ui.getLocale
import java.util.Locale
import javax.inject.Inject

internal class NumberFormatterImpl @Inject constructor(
    private val settingsRepository: SettingsRepository,
) : NumberFormatter {
    override suspend fun format(value: Int, maxFractionDigits: Int): String {
        // The lookup chain is settings id, then Locale, then ULocale. Any null step falls back to
        // Locale.getDefault().
        val locale = settingsRepository.getIdOrNull()?.getLocale()?.getULocale() ?: Locale.getDefault().getULocale()
        return NumberFormat.getNumberInstance(locale).apply { this.maximumFractionDigits = maxFractionDigits }.format(value)
    }
}
