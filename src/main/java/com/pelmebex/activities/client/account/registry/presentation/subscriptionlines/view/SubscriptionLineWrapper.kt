/*
 * Makes a LineModel parcelable by wrapping it; @TypeParceler sends the line field through
 * SubscriptionLineModelParceler.
 */
package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.view

import android.os.Parcelable
import com.pelmebex.settings.domain.LineModel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
class SubscriptionLineWrapper(
    @TypeParceler<LineModel, SubscriptionLineModelParceler>()
    val line: LineModel
) : Parcelable
