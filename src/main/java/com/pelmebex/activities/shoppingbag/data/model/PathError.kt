/*
 * Names the server error codes the shopping bag recognises as the first segment of a GraphQL error
 * path.
 */
package com.pelmebex.activities.shoppingbag.data.model

/**
 * Entries match the path string by exact name, so renaming one breaks matching.
 */
enum class PathError{
    MaxNumberOfItems,
    AmountLimit,
    ItemWithoutStock,

    //Promo code exceptions
    PromotionalCodeAlreadyUsedException,
    PromotionNotApplicableMinimumPriceException,
    PromotionNotApplicableToAnyItemException,
    PromotionAlreadyUsedException,
    PromotionalCodeNotFoundException,
    PromotionalCodeExpiredException,
    GiftVoucherPromotionalCodeNotApplicableInShoppingCartException,
    StaffPromotionalCodeNotApplicableInShoppingCartException,
    PromotionalCodeEmailRequiredException,
    PromotionalCodeNotAllowedForUserException,
    PromotionalCodeCouldNotBeAppliedException,
}
