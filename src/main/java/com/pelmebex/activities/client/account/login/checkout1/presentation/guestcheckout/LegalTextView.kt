/*
 * Describes which legal text guest checkout shows; each variant carries a country id and a loyalty
 * flag, and Korea and Turkey fix their ids while Legacy and Generic take theirs from settings.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.guestcheckout

internal sealed class LegalTextView(val countryId: String, open val isLoyalty: Boolean) {
    class Legacy(
        countryId: String,
        override val isLoyalty: Boolean,
    ) : LegalTextView(countryId = countryId, isLoyalty = isLoyalty)

    data class Korea(
        override val isLoyalty: Boolean,
    ) : LegalTextView(countryId = "728", isLoyalty = isLoyalty)

    data class Turkey(
        override val isLoyalty: Boolean,
    ) : LegalTextView(countryId = "052", isLoyalty = isLoyalty)

    class Generic(
        countryId: String,
        override val isLoyalty: Boolean,
    ) : LegalTextView(countryId = countryId, isLoyalty = isLoyalty)
}
