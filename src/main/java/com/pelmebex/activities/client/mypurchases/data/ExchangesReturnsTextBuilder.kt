/*
 * Defines how return method names and descriptions are resolved from string resource keys. Each
 * key template holds a return method and a seller placeholder that implementations replace before
 * looking up the resource.
 */
package com.pelmebex.activities.client.mypurchases.data

import com.pelmebex.activities.client.mypurchases.data.model.ReturnsPlaceHolder
import com.pelmebex.core.bindingadapter.Simple

interface ExchangesReturnsTextBuilder {

    companion object {
        const val SELLER_NAME = "{seller_name}"
        const val RETURN_METHOD = "{return_method}"
        const val KEY_RETURN_METHOD_NAME_BY_SELLER = "myPurchases.online.details.returns.$RETURN_METHOD.title.$SELLER_NAME"
        const val KEY_RETURN_METHOD_DESCRIPTION_1_BY_SELLER = "myPurchases.online.details.returns.$RETURN_METHOD.bodycopy1.$SELLER_NAME"
        const val KEY_RETURN_METHOD_DESCRIPTION_2_BY_SELLER = "myPurchases.online.details.returns.$RETURN_METHOD.bodycopy2.$SELLER_NAME"
    }

    fun obtainReturnMethodName(methodName: String, sellerName: String): Simple?

    fun obtainReturnMethodDescription(methodName: String, sellerName: String, placeHolders: List<ReturnsPlaceHolder> = emptyList()): Pair<Simple?, Simple?>
}
