package com.pelmebex.activities.splash.presentation

import android.content.Context
import com.pelmebex.core.network.isNetworkAvailable
import com.pelmebex.settings.domain.CountryMissMatchException
import com.pelmebex.settings.domain.SettingsRepository
import kotlinx.coroutines.flow.first

/**
 * Returns whether the 'internet error retry message' should be shown.
 *
 * The message is shown when there is no internet connection, or when saved settings exist but
 * loading them fails for a reason other than a country mismatch. In other cases it is not shown.
 */
internal suspend fun SettingsRepository.shouldShowInternetErrorRetryMessage(
    context: Context
): Boolean {
    // Checked first, so an offline device shows the message without querying the repository.
    if (!context.isNetworkAvailable()) return true
    if (!exists()) return false

    // Only the first emission is inspected; a successful load means there is nothing to report.
    val exception = settings.first().exceptionOrNull() ?: return false
    // A country mismatch does not trigger the message.
    return exception !is CountryMissMatchException
}
