/*
 * A parcelable subscription flag, so it can travel inside Android Bundles.
 */
package com.pelmebex.activities.client.account.registry.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BackPayload(val hasSubscription: Boolean) : Parcelable
