/*
 * The two kinds of benefit a Benefit can carry in its type field.
 */
package com.pelmebex.activities.client.loyalty.styleclub.domain.model

enum class BenefitType {
    DRAW,
    PRIVATE_SALE
}
