/*
 * Builds a home MangoEvent by running the caller's lambda with HomeAnalyticsEventFactoryImpl as
 * its receiver.
 */
@file:JvmName("HomeAnalyticsEventFactoryKt")

package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.core.analytic.MangoEvent

fun homeEvent(create: HomeAnalyticsEventFactory.() -> MangoEvent<*>): MangoEvent<*> =
    create(HomeAnalyticsEventFactoryImpl)
