/*
 * Failure state for service or unknown errors; a retry reloads the same image.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.net.Uri

internal class ServiceError(uri: Uri) : ErrorState(uri)
