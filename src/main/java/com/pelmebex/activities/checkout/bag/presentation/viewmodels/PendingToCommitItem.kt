package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import kotlinx.coroutines.Job

/**
 * A pending job and the task linked to it.
 */
private data class PendingToCommitItem(val job: Job, val task: () -> Unit)
