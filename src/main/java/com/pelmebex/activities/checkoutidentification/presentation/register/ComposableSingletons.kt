/*
 * Keeps two composable lambdas as object values, so each is created once and reused; the first
 * draws the subheader.
 */
@file:Suppress("ktlint:standard:filename")

package com.pelmebex.activities.checkoutidentification.presentation.register

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    object CheckoutRegisterScreenKt {
        internal val lambda_1: @Composable () -> Unit = {
            SubheaderComponent()
        }

        /**
         * Passes three empty lambdas, so none of the route's callbacks does anything when called.
         */
        internal val lambda_2: @Composable () -> Unit = {
            CheckoutRegisterRoute(
                {},
                {},
                {},
            )
        }
    }
}
