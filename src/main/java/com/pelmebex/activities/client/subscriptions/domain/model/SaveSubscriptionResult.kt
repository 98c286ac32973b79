/*
 * Lists the possible outcomes of saving subscription preferences as singleton data objects, so a
 * when over them can be exhaustive.
 */
package com.pelmebex.activities.client.subscriptions.domain.model

sealed interface SaveSubscriptionResult {

    /**
     * Success result
     */
    data object Success : SaveSubscriptionResult

    /**
     * No channel selected error
     */
    data object NoChannelSelectedError : SaveSubscriptionResult

    /**
     * Lines counterpart of NoChannelSelectedError.
     */
    data object NoLinesSelectedError : SaveSubscriptionResult

    /**
     * Nothing changed
     */
    data object NoChangesResult : SaveSubscriptionResult


    data object GenericError : SaveSubscriptionResult

}
