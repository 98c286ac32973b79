/*
 * Wraps BagService's suspend calls as RxJava Singles for callers that use Rx; each runs its call
 * inside rxSingle, turns a Left into a thrown MangoErrorException, delivered as the Single's
 * error, and maps a Right to a value.
 */
@file:JvmName("BagServiceKt")

package com.pelmebex.activities.checkout.bag.domain

import com.pelmebex.activities.domain.usecase.Either
import com.pelmebex.core.error.MangoErrorException

import io.reactivex.Single

import kotlinx.coroutines.rx2.rxSingle

/**
 * Emits the BagItems from a Right unchanged.
 */
fun BagService.rxGetBagItems(customerId: String, countryCode: String): Single<BagItems> = rxSingle {
    when (val either = this@rxGetBagItems.getBagItems(customerId, countryCode)) {
        is Either.Left -> throw MangoErrorException(either.a)
        is Either.Right -> either.b
    }
}

/**
 * Success carries no data, so it emits true.
 */
fun BagService.rxInsertBagItems(customerId: String, targetId: String): Single<Boolean> = rxSingle {
    when (val either = this@rxInsertBagItems.insertBagItems(customerId, targetId)) {
        is Either.Left -> throw MangoErrorException(either.a)
        is Either.Right -> true
    }
}

fun BagService.rxDeleteBagItems(customerId: String, targetId: String): Single<Boolean> = rxSingle {
    when (val either = this@rxDeleteBagItems.deleteBagItems(customerId, targetId)) {
        is Either.Left -> throw MangoErrorException(either.a)
        is Either.Right -> true
    }
}
