/*
 * Injectable adapter factory that builds a new BagElementsAdapter on every create call and exposes
 * a constant string KEY.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.activities.presentation.di.AdapterFactory
import javax.inject.Inject

class BagElementsAdapterFactory @Inject constructor() : AdapterFactory<BagElementsAdapter, BagElement, BagElementVM> {
    companion object{
        const val KEY = "com.pelmebex.BAG-ELEMENTS_ADAPTER"
    }
    override fun create(): BagElementsAdapter {
        return BagElementsAdapter()
    }
}
