/*
 * Turns the similaritems host's comma-separated items value into ids, or an empty list when the
 * value is absent.
 */
package com.pelmebex.activities.deeplink.domain.model

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.Id

data object SimilarsMatcher : DeepLinkMatcher<List<Id>>(
    HostValidation("similaritems") { uri ->
        val productsInfo = uri.getQueryParameter("items")?.split(",")
            ?.map { it.split("_") }
            ?.map { split -> BasicId(split.joinToString("_")) }
        return@HostValidation productsInfo ?: emptyList()
    }
)
