/*
 * Subscribes the navigator to the provider's destinations, forwarding each to navigateTo until
 * disposed.
 */
@file:JvmName("INavigatorSourceProviderKt")

package com.pelmebex.core.navigator

import io.reactivex.disposables.Disposable

fun INavigatorSourceProvider.setNavigator(navigator: MangoNavigator): Disposable =
    getDestinations().subscribe { dest -> navigator.navigateTo(dest) }
