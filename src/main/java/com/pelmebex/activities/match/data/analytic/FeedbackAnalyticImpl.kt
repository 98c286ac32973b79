/*
 * Reports user actions on the match feedback screens to analytics as GA4 events. Each override
 * builds one event with registerEventGA4 inside mangoTracker.sendSafeSingleEvent, so methods
 * differ only in the event name and the Bundle of parameters they pass. The class keeps no state
 * beyond the injected tracker, and its methods can be called in any order. Screen views share the
 * event name screen_view and are told apart by the screen_name parameter.
 */
package com.pelmebex.activities.match.data.analytic

import androidx.core.os.bundleOf
import com.pelmebex.activities.match.domain.analytic.FeedbackAnalytic
import com.pelmebex.activities.match.presentation.feedback.Option
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.sendSafeSingleEvent
import javax.inject.Inject

class FeedbackAnalyticImpl @Inject constructor(
    private val mangoTracker: MangoTracker,
) : FeedbackAnalytic {

    /**
     * The first feedback screen and the negative second screen differ only in screen_name:
     * match_feedback_1 here, match_feedback_2 in the next method.
     */
    override fun registerFeedbackFirstScreenViewed() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_SCREEN_VIEW,
                parameters = bundleOf(
                    PARAMETER_SCREEN_CLASS to VALUE_SCREEN_VIEW,
                    PARAMETER_SCREEN_NAME to VALUE_SCREEN_NAME_FEEDBACK,
                ),
            )
        }
    }

    override fun registerNegativeFeedbackFirstScreenViewed() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_NAME_SCREEN_VIEW,
                parameters = bundleOf(
                    PARAMETER_SCREEN_CLASS to VALUE_SCREEN_VIEW,
                    PARAMETER_SCREEN_NAME to VALUE_SCREEN_NAME_FEEDBACK_NEGATIVE,
                ),
            )
        }
    }

    /**
     * Close events carry no parameters, so registerEventGA4 falls back to its default empty
     * Bundle.
     */
    override fun closeFeedback() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_MATCH_FEEDBACK_CLOSE,
            )
        }
    }

    override fun closeNegativeFeedback() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_MATCH_FEEDBACK_CLOSE_NEGATIVE,
            )
        }
    }

    override fun registerPositiveFeedback() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_MATCH_FEEDBACK_LIKE,
            )
        }
    }

    override fun registerOpenNegativeFeedback() {
        mangoTracker.sendSafeSingleEvent {
            registerEventGA4(
                eventName = EVENT_MATCH_FEEDBACK_DISLIKE,
            )
        }
    }

    override fun registerNegativeFeedback(
        optionSelected: Option,
        comment: String?,
    ) {
        // label_1 always holds the option's gaName. label_2 is added only when comment is
        // non-null, so an empty string is still sent but null leaves the key out. For example,
        // comment "too small" gives two entries, while comment null gives one.
        val parameters = comment?.let {
            bundleOf(
                PARAMETER_LABEL_1 to optionSelected.gaName,
                PARAMETER_LABEL_2 to comment,
            )
        } ?: run {
            bundleOf(
                PARAMETER_LABEL_1 to optionSelected.gaName,
            )
        }

        mangoTracker.sendSafeSingleEvent {
            // The event is sent under the name match_feedback_2_send, with the bundle built above.
            registerEventGA4(
                eventName = VALUE_SCREEN_NAME_FEEDBACK_NEGATIVE_SEND,
                parameters = parameters,
            )
        }
    }

    /**
     * These are the event names, parameter keys and parameter values used above. screen_class is
     * match for both screen views in this class.
     */
    companion object {
        private const val EVENT_NAME_SCREEN_VIEW = "screen_view"
        private const val EVENT_MATCH_FEEDBACK_LIKE = "match_feedback_like"
        private const val EVENT_MATCH_FEEDBACK_DISLIKE = "match_feedback_dislike"
        private const val EVENT_MATCH_FEEDBACK_CLOSE_NEGATIVE = "match_feedback_2_close"
        private const val EVENT_MATCH_FEEDBACK_CLOSE = "match_feedback_close"

       private const val PARAMETER_LABEL_1 = "label_1"
       private const val PARAMETER_LABEL_2 = "label_2"

        private const val PARAMETER_SCREEN_CLASS = "screen_class"
        private const val PARAMETER_SCREEN_NAME = "screen_name"

        private const val VALUE_SCREEN_VIEW = "match"
        private const val VALUE_SCREEN_NAME_FEEDBACK = "match_feedback_1"
        private const val VALUE_SCREEN_NAME_FEEDBACK_NEGATIVE = "match_feedback_2"
        private const val VALUE_SCREEN_NAME_FEEDBACK_NEGATIVE_SEND = "match_feedback_2_send"
    }
}
