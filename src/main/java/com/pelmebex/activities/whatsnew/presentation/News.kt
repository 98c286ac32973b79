/*
 * Holds one news item as five strings, each empty by default, and is parcelable so it can travel
 * in intent extras and fragment argument bundles.
 */
package com.pelmebex.activities.whatsnew.presentation

import com.pelmebex.activities.core.parcelable.KParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class News(
    val title: String = "",
    val description: String = "",
    val button: String = "",
    val contentType: String = "",
    val contentValue: String = ""
) : KParcelable
