/*
 * A singleton that forwards garment-detail navigation to the last delegate passed to setDelegate;
 * before any is set, calls do nothing.
 */
package com.pelmebex.ugc.navigation

import com.pelmebex.ugc.domain.model.Products

object NavigationsManager {

    private var delegate: NavigationsContract? = null

    fun setDelegate(navigationsContract: NavigationsContract) {
        delegate = navigationsContract
    }

    fun navigateToGarmentDetail(productsId: List<Products>) {
        delegate?.navigateToGarmentDetail(productsId)
    }
}
