package com.pelmebex.activities.client.loyalty.presentation.event

/**
 * This event signals that operation regarding likes has failed.
 */
class LikesErrorEvent
