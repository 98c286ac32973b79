/*
 * Holds the Facebook event kinds as a sealed hierarchy, so a when over them can cover each kind. A
 * regular event carries a name and params, a product event also carries a price, and a purchase
 * carries an amount, a currency and product ids.
 */
package com.pelmebex.core.analytic

import android.os.Bundle
import java.math.BigDecimal
import java.util.Currency

sealed class FacebookEvent {
    class RegularEvent(
        val eventName: String,
        val params: Bundle = Bundle()
    ) : FacebookEvent()

    /**
     * The price is kept outside params so that the sender receives it as a separate value.
     */
    class ProductEvent(
        val eventName: String,
        val price: Double,
        val params: Bundle
    ) : FacebookEvent()

    class PurchaseEvent(
        val amount: BigDecimal,
        val currency: Currency,
        val products: List<String> = emptyList()
    ) : FacebookEvent() {
        /**
         * Builds a bracketed list of quoted ids, each with the country id appended. For example,
         * ids "12" and "34" with country "05" give "['1205', '3405']". An empty list gives "[]".
         */
        fun generateExtrasParams(countryId: String): Bundle {
            // The bundle holds only the currency, the content type and the id list. The amount is
            // not put into it.
            return Bundle().apply {
                // Currency.toString() gives the ISO 4217 code, for example "EUR".
                putString("fb_currency", currency.toString())
                putString("fb_content_type", "product_group")
                putString(
                    "fb_content_id",
                    products.joinToString(
                        separator = ", ",
                        prefix = "[",
                        postfix = "]",
                        transform = { "'${it.appendCountryCode(countryId)}'" })
                )
            }
        }
    }
}
