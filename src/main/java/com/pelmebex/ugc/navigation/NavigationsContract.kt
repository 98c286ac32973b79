/*
 * The callback that NavigationsManager forwards garment-detail navigation requests to, with the
 * tagged Products.
 */
package com.pelmebex.ugc.navigation

import com.pelmebex.ugc.domain.model.Products

interface NavigationsContract {
    fun navigateToGarmentDetail(productsId: List<Products>)
}
