/*
 * Parcelable string map; every map call delegates to the HashMap that @Parcelize serializes.
 */
package com.pelmebex.activities.home.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Suppress("EXPLICIT_DELEGATION")
open class HomeGarmentAnalytics(val map: HashMap<String, String> = HashMap()) :
    Parcelable,
    MutableMap<String, String> by map
