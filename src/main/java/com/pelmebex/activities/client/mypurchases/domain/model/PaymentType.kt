/*
 * Two payment kinds, each carrying a module-internal string equal to its name.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

enum class PaymentType(
    internal val type: String
) {
    Cash("Cash"),
    Card("Card")
}
