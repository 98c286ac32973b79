/*
 * Runs the builder lambda with MyPurchasesDestinationsFactory as its receiver and returns the
 * destination it builds.
 */
package com.pelmebex.activities.client.mypurchases.navigation

import com.pelmebex.core.navigator.TargetDestination

inline fun <T : TargetDestination> destinationsToMyPurchases(creator: MyPurchasesDestinationsFactory.() -> T): T {
  return with(MyPurchasesDestinationsFactory, creator)
}
