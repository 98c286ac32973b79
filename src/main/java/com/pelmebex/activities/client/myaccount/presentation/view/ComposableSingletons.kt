/*
 * Supplies four composable destination bodies: subscriptions, the account screen, voucher detail
 * and benefit detail. Each body ignores its back-stack entry and calls its screen with no
 * arguments. As properties of one object, each lambda is built once and shared by every caller.
 */
package com.pelmebex.activities.client.myaccount.presentation.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.BenefitDetailRoute
import com.pelmebex.activities.client.loyalty.styleclub.presentation.detail.VoucherDetailRoute
import com.pelmebex.activities.client.myaccount.presentation.view.main.AccountScreen
import com.pelmebex.activities.client.subscriptions.presentation.SubscriptionsRoute

// Destination contents for the account navigation host.
internal object `ComposableSingletons$AccountNavHostKt` {
    /**
     * Neither the AnimatedContentScope receiver nor the NavBackStackEntry is read, so this
     * destination takes no route arguments from navigation.
     */
    val lambda_1: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { SubscriptionsRoute() }
    val lambda_2: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { AccountScreen() }
    val lambda_3: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { VoucherDetailRoute() }
    val lambda_4: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        { BenefitDetailRoute() }
}
