/*
 * Produces the checkout target destination for the stored checkout page data, using only its url
 * field.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.presentation.CheckoutDestinationsFactory
import com.pelmebex.activities.checkout.presentation.CheckoutDestinationsFactory.navigateToCheckout
import com.pelmebex.activities.presentation.webviews.WebViewTargetPageData
import com.pelmebex.core.navigator.TargetDestination

class CheckoutDestinations(val processor: BagAsyncStateMessageProcessorImpl, private val checkoutUrl: WebViewTargetPageData) : (CheckoutDestinationsFactory)-> TargetDestination {
    override fun invoke(checkout: CheckoutDestinationsFactory): TargetDestination {
        // The destination is built with the navigateToCheckout extension on the processor's
        // targetDestinationHelper, so the factory argument passed to invoke is ignored.
        return processor.targetDestinationHelper.navigateToCheckout(checkoutUrl.url)
    }
}
