/*
 * Turns HomeViewModel.loadCarouselProducts into a (String, List<Int>) -> Unit callback that
 * forwards both arguments and drops the returned Job.
 */
package com.pelmebex.activities.newhome.presentation

import kotlin.jvm.internal.AdaptedFunctionReference

internal class HomeRouteCarouselProductsReference(receiver: Any?) :
    AdaptedFunctionReference(2, receiver, HomeViewModel::class.java, "loadCarouselProducts",
    "loadCarouselProducts(Ljava/lang/String;Ljava/util/List;)Lkotlinx/coroutines/Job;", 8), (String, List<Int>) -> Unit {
    override fun invoke(p0: String, p1: List<Int>) {
        (receiver as HomeViewModel).loadCarouselProducts(p0, p1)
    }
}
