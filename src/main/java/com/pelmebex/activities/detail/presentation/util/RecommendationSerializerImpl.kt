/*
 * Stores a Recommendation in an Intent extra by wrapping it in a RecommendResult parcelable under
 * one fixed key, then unwraps it on read.
 */
package com.pelmebex.activities.detail.presentation.util

import android.content.Intent

internal class RecommendationSerializerImpl : RecommendationResultSerializer {

    companion object {
        private const val Key = "recommendation-result"
    }

    override fun Intent.writeRecommendation(recommendation: Recommendation) {
        putExtra(Key, RecommendResult(recommendation))
    }

    override fun Intent.readRecommendation(): Recommendation? {
        // Yields null when the extra is absent.
        return getParcelableExtra<RecommendResult>(Key)?.recommendation
    }
}
