/*
 * Adapts the suspending BackInStockService.request to RxJava by running it inside rxSingle, with
 * the id taken from settings and newsletter defaulting to false. The Single emits Unit when
 * request completes and errors when it throws.
 */
@file:JvmName("BackInStockServiceKt")

package com.pelmebex.activities.client.notifyme.domain

import com.pelmebex.settings.domain.Settings
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

fun BackInStockService.rxRequest(
    settings: Settings,
    email: String,
    productId: String,
    colorId: String,
    sizeId: String,
    newsletter: Boolean = false
): Single<Unit> = rxSingle {
    request(
        id = settings.id,
        email = email,
        productId = productId,
        colorId = colorId,
        sizeId = sizeId,
        newsletter = newsletter
    )
}
