/*
 * Declares analytics hooks for a feedback flow: screen views, positive or negative answers, and
 * closing.
 */
package com.pelmebex.activities.match.domain.analytic

import com.pelmebex.activities.match.presentation.feedback.Option

interface FeedbackAnalytic {

    fun registerFeedbackFirstScreenViewed()

    fun registerPositiveFeedback()

    fun registerNegativeFeedbackFirstScreenViewed()

    fun registerOpenNegativeFeedback()

    fun closeFeedback()

    /**
     * comment defaults to null, so an Option can be reported without free text.
     */
    fun registerNegativeFeedback(optionSelected: Option, comment: String? = null)

    fun closeNegativeFeedback()

}
