/*
 * Turns a like count into display output: a locale-grouped number string, or a resource reference
 * that picks a plural or a fixed header text.
 */
package com.pelmebex.core.presentation.formatter.impl

import com.pelmebex.activities.R
import com.pelmebex.core.presentation.formatter.LikesFormatter
import com.pelmebex.settings.domain.SettingsRepository
import java.text.NumberFormat
import javax.inject.Inject

class LikesFormatterImpl @Inject constructor(
        private val settingsRepository: SettingsRepository
) : LikesFormatter {

    override suspend fun formatLikes(likes: Int): String {
        // The locale is read from settings on every call, so digit grouping follows the current
        // setting.
        val formatter = NumberFormat.getIntegerInstance(settingsRepository.get().locale)
        return formatter.format(likes)
    }

    override fun formatLikes(likes: Int, format: String): LikesFormatter.StringMapper {
        // Only the "text" format with zero or negative likes switches to the header string with
        // count 0; "badge" with -3 still gets the plural with -3.
        return if (format == "text" && likes <= 0)
            LikesFormatter.StringMapper(R.string.loyalty_loyaltyHeaderNegative, 0, "text")
        else
            LikesFormatter.StringMapper(R.plurals.loyalty_loyaltyLikes, likes)
    }
}
