/*
 * Turns HomeViewModel.newBrandSelected into a plain (Brand) -> Unit callback: invoke casts the
 * receiver to HomeViewModel and drops the Job the method returns.
 */
package com.pelmebex.activities.newhome.presentation

import com.pelmebex.activities.discover.presentation.model.Brand
import kotlin.jvm.internal.AdaptedFunctionReference

internal class HomeRouteBrandSelectedReference(receiver: Any?) :
    AdaptedFunctionReference(1, receiver, HomeViewModel::class.java,
    "newBrandSelected",
   "newBrandSelected(Lcom/pelmebex/activities/discover/presentation/model/Brand;)Lkotlinx/coroutines/Job;",
    8), (Brand) -> Unit {
    /**
     * The receiver must be a HomeViewModel, or the cast throws.
     */
    override fun invoke(p0: Brand) {
        (receiver as HomeViewModel).newBrandSelected(p0)
    }
}
