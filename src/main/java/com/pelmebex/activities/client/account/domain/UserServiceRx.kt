@file:JvmName("UserServiceKt")

package com.pelmebex.activities.client.account.domain

import com.pelmebex.activities.client.account.data.model.DiscountResponse
import com.pelmebex.activities.client.account.data.model.SubscribeResponse
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/** Rx forms of the suspend [UserService] calls for the Java view models. */
fun UserService.rxGetDiscount(shop: String, campaignId: String): Single<DiscountResponse> =
    rxSingle { getDiscount(shop, campaignId) }

fun UserService.rxGetSubscribe(campaignId: String, email: String): Single<SubscribeResponse> =
    rxSingle { getSubscribe(campaignId, email) }
