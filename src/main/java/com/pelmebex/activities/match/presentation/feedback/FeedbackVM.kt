/*
 * Collects analytics for the first feedback screen and stores that feedback was given when the
 * user answers positively. The screen view is logged once in init, when the view model is created
 * for that back stack entry.
 */
package com.pelmebex.activities.match.presentation.feedback

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.match.domain.analytic.FeedbackAnalytic
import com.pelmebex.activities.match.domain.feedback.FeedbackRepository
import javax.inject.Inject

class FeedbackVM @Inject constructor(
    private val analytic: FeedbackAnalytic,
    private val feedbackRepository: FeedbackRepository
) : ViewModel() {

    init {
        analytic.registerFeedbackFirstScreenViewed()
    }

    fun onPositiveFeedback() {
        analytic.registerPositiveFeedback()
        feedbackRepository.setFeedbackDone(true)
    }

    fun closeAnalytic() {
        analytic.closeFeedback()
    }

    fun openNegativeFeedbackAnalytic() {
        analytic.registerOpenNegativeFeedback()
    }
}
