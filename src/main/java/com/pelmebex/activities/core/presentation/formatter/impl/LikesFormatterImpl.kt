/*
 * Chooses the string resource and count used to show a likes total.
 */
package com.pelmebex.activities.core.presentation.formatter.impl

import com.pelmebex.activities.R
import com.pelmebex.activities.core.presentation.formatter.LikesFormatter
import javax.inject.Inject

/**
 * Implementation for likes formatter interface
 */
class LikesFormatterImpl @Inject constructor() : LikesFormatter {

    override fun formatLikes(
        likes: Int,
        format: String
    ): LikesFormatter.StringMapper {
        // Only the "text" format with zero or negative likes gets the negative header string with
        // a count of 0; every other case uses the plural resource with the likes count.
        return if (format == "text" && likes <= 0)
            LikesFormatter.StringMapper(R.string.loyalty_loyaltyHeaderNegative, 0, format)
        else
            LikesFormatter.StringMapper(R.plurals.loyalty_loyaltyLikes, likes)
    }
}
