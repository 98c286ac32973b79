/*
 * Records analytics for the negative feedback form and marks feedback done when a reason is sent.
 * The view is logged once in init; closing only logs and does not touch the repository.
 */
package com.pelmebex.activities.match.presentation.feedback

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.match.domain.analytic.FeedbackAnalytic
import com.pelmebex.activities.match.domain.feedback.FeedbackRepository
import javax.inject.Inject

class NegativeFeedbackVM @Inject constructor(
    private val analytic: FeedbackAnalytic,
    private val feedbackRepository: FeedbackRepository
) : ViewModel() {

    init {
        analytic.registerNegativeFeedbackFirstScreenViewed()
    }

    fun onNegativeFeedback(
        optionSelected: Option,
        comment: String? = null,
    ) {
        analytic.registerNegativeFeedback(optionSelected, comment)
        feedbackRepository.setFeedbackDone(true)
    }

    fun closeAnalytic() {
        analytic.closeNegativeFeedback()
    }
}
