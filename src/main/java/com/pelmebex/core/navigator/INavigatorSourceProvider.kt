/*
 * Channel that accepts destinations and exposes them as an Observable stream.
 */
package com.pelmebex.core.navigator

import io.reactivex.Observable

interface INavigatorSourceProvider {
    fun emit(destination: TargetDestination)
    fun getDestinations(): Observable<@JvmSuppressWildcards TargetDestination>
}
