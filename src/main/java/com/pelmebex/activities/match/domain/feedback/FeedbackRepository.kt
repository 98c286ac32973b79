/*
 * Keeps one observable feedback-done flag that starts false; @Singleton makes injections within
 * its scope share the same StateFlow.
 */
package com.pelmebex.activities.match.domain.feedback

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class FeedbackRepository @Inject constructor() {
    private val _feedbackDone = MutableStateFlow(false)
    val feedbackDone: StateFlow<Boolean> = _feedbackDone.asStateFlow()

    fun setFeedbackDone(feedbackDone: Boolean) {
        // Assigning the current value again emits nothing, because StateFlow skips equal values.
        _feedbackDone.value = feedbackDone
    }
}
