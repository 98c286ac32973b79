/*
 * Adapts the suspending shop service to RxJava 2 with rxSingle, so success emits the list and
 * failure goes to the Single's error channel.
 */
package com.pelmebex.activities.inspiration.home.data.remote

import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.activities.inspiration.home.data.model.Shop
import com.pelmebex.core.error.MangoErrorException
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

fun MangoShopsService.rxMangoShop():Single<List<Shop>> = rxSingle {
    when(val shops = getShops()){
        is Either.Right -> shops.b
        is Either.Left -> {
            // On each failed load this sets the process-wide RxJava error handler, replacing any
            // handler set earlier.
            RxJavaPlugins.setErrorHandler { error ->
                Timber.e("Something wrong has happened with rxSingle  on MangoShopService: %s",error.message)
            }
            // Wrapping the MangoError in an exception lets rxSingle signal it as onError.
            throw MangoErrorException(shops.a)
        }
    }
}
