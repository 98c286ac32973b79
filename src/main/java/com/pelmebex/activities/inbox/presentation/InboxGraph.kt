/*
 * Serializable, data-free singleton that identifies the inbox graph.
 */
package com.pelmebex.activities.inbox.presentation

import kotlinx.serialization.Serializable

@Serializable data object InboxGraph
