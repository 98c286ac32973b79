/*
 * Backs a section header row in the purchases list. It reports the header layout as its item type
 * and picks the title string from the header type: one string for active purchases and one for
 * purchase history.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition

class MyPurchasesHeaderVM(
    val headerType: HeaderType
) : MyPurchasesElementVM() {
    override fun getItemType(): Int {
        return R.layout.item_header_my_purchases
    }

    val headerText: TextDefinition
        get() {
            return when (headerType) {
                HeaderType.ActiveHeader ->
                    Simple.ResourceString(R.string.my_purchases_active_purchases_subtitle)
                HeaderType.InactiveHeader ->
                    Simple.ResourceString(R.string.my_purchases_subtitle_purchase_history)
            }
        }
}
