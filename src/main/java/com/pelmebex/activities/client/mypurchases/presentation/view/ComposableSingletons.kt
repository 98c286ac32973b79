/*
 * Holds a single composable lambda that renders EmptyInactivePurchases, stored in a reassignable
 * field.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view

import androidx.compose.runtime.Composable

@Suppress("ObjectPropertyNaming")
object `ComposableSingletons$OldMyPurchasesActivityKt` {
    internal var lambda_1: @Composable () -> Unit = {
        EmptyInactivePurchases()
    }
}
