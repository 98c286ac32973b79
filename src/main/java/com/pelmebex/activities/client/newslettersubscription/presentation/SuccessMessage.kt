/*
 * Pairs each subscription success outcome with the string resource for its feedback snackbar, and
 * is Parcelable so a value can travel in a Bundle.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation

import android.os.Parcelable
import androidx.annotation.StringRes
import com.pelmebex.activities.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class SuccessMessage(
    @StringRes val messageResId: Int,
) : Parcelable {
    Promotion(R.string.snackbar_subscribe_feedback_promo_title),
    NoPromotion(R.string.snackbar_subscribe_feedback_noPromo_title),
}
