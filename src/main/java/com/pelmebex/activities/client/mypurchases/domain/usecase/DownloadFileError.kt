/*
 * Closed set of download failures, whose only case is a failed request.
 */
package com.pelmebex.activities.client.mypurchases.domain.usecase

sealed class DownloadFileError {
    object FailedRequest : DownloadFileError()
}
