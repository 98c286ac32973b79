/*
 * Maps the promotion fragment to a PromotionalCode, filling defaults for missing fields and
 * turning the error name from the apply result into a PromoCodeException through
 * mapPromoCodePathError.
 */
package com.pelmebex.activities.shoppingbag.data.mappers

import com.renrivex.mango.bag.fragment.PromotionFields
import com.pelmebex.activities.shoppingbag.data.model.PathError
import com.pelmebex.activities.shoppingbag.domain.model.PromoCodeException
import com.pelmebex.activities.shoppingbag.domain.model.PromotionalCode

/**
 * Missing fields default to false, an empty name or type, and 0.0; exception stays null unless the
 * apply result carries an error name, which is compared case-sensitively against PathError entry
 * names.
 */
fun PromotionFields.toPromotionalCode(): PromotionalCode {
    return PromotionalCode(
        isApplied = this.isApplied ?: false,
        type = this.code?.type ?: "",
        codeName = this.code?.name ?: "",
        discountAmount = this.discount?.amount ?: 0.0,
        hasFailed = this.applyPromoCodeResult?.hasFailed ?: false,
        exception =
            this.applyPromoCodeResult
                ?.exception
                ?.let { code ->
                    // An unknown error name still maps to a technical exception
                    mapPromoCodePathError(PathError.entries.firstOrNull { it.name == code })
                },
    )
}

/**
 * Most PathError values get their own exception, but both the email-required and
 * not-allowed-for-user errors map to EmailNotApplicableException, and could-not-be-applied, null
 * and any unlisted entry all give TechnicalException.
 */
@Suppress("LongMethod")
fun mapPromoCodePathError(pathError: PathError?): PromoCodeException {
    return when (pathError) {
        PathError.PromotionalCodeAlreadyUsedException -> PromoCodeException.CodeAlreadyUsedException

        PathError.PromotionalCodeExpiredException -> PromoCodeException.CodeExpiredException

        PathError.PromotionalCodeNotFoundException -> PromoCodeException.NotFoundException

        PathError.PromotionAlreadyUsedException -> PromoCodeException.PromotionAlreadyUsedException

        PathError.GiftVoucherPromotionalCodeNotApplicableInShoppingCartException -> {
            PromoCodeException.GiftVoucherNotApplicableException
        }

        PathError.StaffPromotionalCodeNotApplicableInShoppingCartException -> {
            PromoCodeException.StaffNotApplicableException
        }

        PathError.PromotionalCodeEmailRequiredException -> {
            PromoCodeException.EmailNotApplicableException
        }

        PathError.PromotionalCodeNotAllowedForUserException -> PromoCodeException.EmailNotApplicableException

        PathError.PromotionNotApplicableMinimumPriceException -> {
            PromoCodeException.MinimumPriceException
        }

        PathError.PromotionNotApplicableToAnyItemException -> PromoCodeException.AnyItemException

        PathError.PromotionalCodeCouldNotBeAppliedException -> PromoCodeException.TechnicalException

        // Null is what toPromotionalCode passes when no PathError name matches, such as a name the
        // enum does not define.
        null -> PromoCodeException.TechnicalException

        else -> PromoCodeException.TechnicalException
    }
}
