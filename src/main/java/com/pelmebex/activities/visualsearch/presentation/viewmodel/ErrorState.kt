/*
 * Base of the failure states; for these the screen hides both the results and the loading view.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.net.Uri

internal sealed class ErrorState(uri: Uri) : VSState(uri)
