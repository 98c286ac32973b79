/*
 * Parcelable string-to-string map of labels, delegating all MutableMap calls to its serialized
 * HashMap.
 */
package com.pelmebex.activities.home.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("EXPLICIT_DELEGATION")
open class HomeGarmentLabels(val map: HashMap<String, String> = HashMap()) :
    Parcelable,
    MutableMap<String, String> by map
