/*
 * Declares a suspending lookup from a possibly null EAN code to a product Id wrapped in Result.
 */
package com.pelmebex.activities.search.barcode.domain

import com.pelmebex.product.domain.model.Id

interface BarcodeRepository {
    suspend fun getProductItem(eanCode: String?): Result<Id>
}
