package com.pelmebex.activities.match.presentation.feedback

import kotlinx.serialization.Serializable

/**
 * Serializable so Navigation can use this argument-free object as a type-safe route.
 */
@Serializable
data object NegativeFeedbackRoute
