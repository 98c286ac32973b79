/*
 * Turns a deep link accepted by MultiValidation for my-mango-style-club into StyleClubParams: a
 * voucherId query parameter gives a Voucher detail, else benefitId gives a Benefit, else null.
 */
package com.pelmebex.activities.deeplink.domain.model

data object StyleClubMatcher : DeepLinkMatcher<StyleClubMatcher.StyleClubParams>(
    MultiValidation("my-mango-style-club") { uri ->
        when {
            // voucherId wins when both are present; once this branch is taken, a null value ends
            // extraction with null and benefitId is never tried.
            uri.queryParameterNames.contains("voucherId") -> {
                uri.getQueryParameter("voucherId")?.let { voucherId ->
                    StyleClubParams(StyleClubParamsDetailType.Voucher(voucherId))
                }
            }

            uri.queryParameterNames.contains("benefitId") -> {
                uri.getQueryParameter("benefitId")?.let { benefitId ->
                    StyleClubParams(StyleClubParamsDetailType.Benefit(benefitId))
                }
            }

            else -> null
        }
    }
) {
    class StyleClubParams(val detail: StyleClubParamsDetailType)
    sealed interface StyleClubParamsDetailType {
        val id: String
        data class Benefit(override val id: String) : StyleClubParamsDetailType
        data class Voucher(override val id: String) : StyleClubParamsDetailType
    }
}
