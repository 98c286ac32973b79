/*
 * Parcelable navigation target that carries an arbitrary Parcelable payload.
 */
package com.pelmebex.core.navigator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DeliverCustomResultDestination(val customPayload: Parcelable) : TargetDestination()
