package com.pelmebex.activities.client.loyalty.data.model

/**
 * Carries the action, concept and country strings of a likes request.
 */
class ApplyLikesRequest(val action: String, val concept: String, val country: String)
