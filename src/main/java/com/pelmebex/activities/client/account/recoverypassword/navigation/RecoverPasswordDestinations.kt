/*
 * Runs a block with RecoverPasswordDestinationsFactory as its receiver and returns whatever
 * destination that block builds.
 */
package com.pelmebex.activities.client.account.recoverypassword.navigation

import com.pelmebex.core.navigator.TargetDestination

inline fun <T: TargetDestination> destinationsToRecoverPassword(creator: RecoverPasswordDestinationsFactory.() -> T): T {
    return creator(RecoverPasswordDestinationsFactory)
}
