@file:JvmName("DestinationsFactoryKt")

package com.pelmebex.activities.core

import android.os.Parcelable
import com.pelmebex.activities.core.navigator.DeliverCustomResultDestination
import com.pelmebex.activities.core.navigator.TargetDestination

/**
 * A projection function for creating a result driven destination
 */
fun <T : Parcelable> createCustomResponseDestination(result: T): TargetDestination {
    // Callers see only TargetDestination, so the concrete destination type is not exposed to them.
    return DeliverCustomResultDestination(result)
}
