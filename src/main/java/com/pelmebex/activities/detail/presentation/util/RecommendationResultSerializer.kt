/*
 * Contract for storing a Recommendation in an Intent and reading it back, possibly absent.
 */
package com.pelmebex.activities.detail.presentation.util

import android.content.Intent

interface RecommendationResultSerializer {

    fun Intent.writeRecommendation(recommendation: Recommendation)

    fun Intent.readRecommendation(): Recommendation?
}
