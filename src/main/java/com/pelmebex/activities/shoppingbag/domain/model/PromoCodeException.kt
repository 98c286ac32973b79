/*
 * Defines a closed set of promo code failures as singleton subclasses of Exception, so code can
 * throw them and match each case exhaustively with when over the sealed type.
 */
package com.pelmebex.activities.shoppingbag.domain.model

// Domain exceptions for Promo Codes
sealed class PromoCodeException : Exception() {
    data object AnyItemException : PromoCodeException()
    data object CodeAlreadyUsedException : PromoCodeException()
    data object CodeExpiredException : PromoCodeException()
    data object EmailNotApplicableException : PromoCodeException()
    data object EmptyPromoCodeException : PromoCodeException()
    data object GiftVoucherNotApplicableException : PromoCodeException()
    data object MinimumPriceException : PromoCodeException()
    data object NotFoundException : PromoCodeException()
    data object PromotionAlreadyUsedException : PromoCodeException()
    data object StaffNotApplicableException : PromoCodeException()
    /**
     * Like every case here, it carries no message or cause, and being a data object it gets a
     * readable toString and equality by type.
     */
    data object TechnicalException : PromoCodeException()
}
