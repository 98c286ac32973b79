/*
 * Turns an activity result code and data Intent into a Recommendation; RESULT_OK must carry a
 * recommendation extra, and any other code becomes an error.
 */
package com.pelmebex.activities.detail.presentation.util

import android.app.Activity
import android.content.Intent

internal class RecommendationsResultProcessorImpl :
    (Int, Intent?) -> Recommendation {

    override fun invoke(resultCode: Int, data: Intent?): Recommendation {
        return when (resultCode) {
            Activity.RESULT_OK -> {
                // A RESULT_OK with no data throws IllegalArgumentException instead of being
                // treated as a cancellation.
                requireNotNull(data) { "If activity returns RESULT_OK, then data should be present too, otherwise it's an error" }
                withRecommendationResults {
                    // readRecommendation is an Intent extension declared on the serializer
                    // interface, so it needs the receiver that withRecommendationResults supplies;
                    // a missing extra throws here as well.
                    requireNotNull(data.readRecommendation())
                    { "Returned data also must contain a recommendation result, otherwise it's an error" }
                }
            }

            else -> Recommendation.RecommendationError("User cancelled operation")
        }
    }
}
