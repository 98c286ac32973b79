package com.pelmebex.activities.client.subscriptions.domain

import com.pelmebex.activities.client.subscriptions.domain.model.NewsletterConfiguration

/**
 * Reading wraps failures in a Result, but saving returns Unit, so a caller learns of a failed save
 * only through an exception it throws.
 */
interface SubscriptionRepo {

    /**
     * Get the newsletter configuration
     * @return The newsletter configuration
     */
    suspend fun getNewsletterConfig(): Result<NewsletterConfiguration>

    /**
     * Save the newsletter subscription configuration
     * @param channels The channels that the user wants to save
     * @param lines The lines that the user wants to save
     * @param language The communication language
     */
    suspend fun saveNewsletterConfig(channels: List<String>, lines: List<String>, language: String)

}
