/*
 * Title, message and button text for an info dialog, made Parcelable so it can travel in a Bundle.
 */
package com.pelmebex.activities.presentation.fragments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoDialogData(
        val title: String,
        val message: String,
        val button: String,
        ) :Parcelable
