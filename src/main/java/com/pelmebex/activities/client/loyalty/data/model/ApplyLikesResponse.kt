package com.pelmebex.activities.client.loyalty.data.model

/**
 * Holds the number of achieved likes returned for a likes request.
 */
class ApplyLikesResponse(val achievedLikes: Int)
