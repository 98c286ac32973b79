/*
 * Resolves return method texts by filling the key templates with the method and seller and looking
 * up a string resource id for each key. A missing resource gives null instead of an error, so
 * callers must handle absent names or descriptions.
 */
package com.pelmebex.activities.client.mypurchases.data

import com.pelmebex.activities.client.mypurchases.data.model.ReturnsPlaceHolder
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.util.StringResourcesProvider
import java.util.Locale
import javax.inject.Inject

class ExchangesReturnsTextBuilderImpl @Inject constructor(
    private val stringResourcesProvider: StringResourcesProvider,
) : ExchangesReturnsTextBuilder {

    override fun obtainReturnMethodName(methodName: String, sellerName: String): Simple? {
        val key = replaceMethodAndSeller(ExchangesReturnsTextBuilder.KEY_RETURN_METHOD_NAME_BY_SELLER, methodName, sellerName)
        // Null when no resource matches the built key, such as a method without a title for this
        // seller.
        return stringResourcesProvider.getStringId(key)?.let { Simple.ResourceText(it) }
    }

    override fun obtainReturnMethodDescription(methodName: String, sellerName: String, placeHolders: List<ReturnsPlaceHolder>): Pair<Simple?, Simple?> {
        val key1 = replaceMethodAndSeller(ExchangesReturnsTextBuilder.KEY_RETURN_METHOD_DESCRIPTION_1_BY_SELLER, methodName, sellerName)
        val description1 = stringResourcesProvider.getStringId(key1)
            ?.let { Simple.ResourceString(it, *placeHolders.map { placeHolder -> placeHolder.value }.toTypedArray()) }
        val key2 = replaceMethodAndSeller(ExchangesReturnsTextBuilder.KEY_RETURN_METHOD_DESCRIPTION_2_BY_SELLER, methodName, sellerName)
        // The second description takes no arguments, so placeholders never reach it.
        val description2 = stringResourcesProvider.getStringId(key2)?.let { Simple.ResourceText(it) }
        return description1 to description2
    }

    // Builds the resource key; the seller name part is lowercased
    private fun replaceMethodAndSeller(keyToReplace: String, methodName: String, sellerName: String) = keyToReplace
        .replace(ExchangesReturnsTextBuilder.RETURN_METHOD, methodName)
        .replace(ExchangesReturnsTextBuilder.SELLER_NAME, sellerName.lowercase(Locale.ROOT))
}
