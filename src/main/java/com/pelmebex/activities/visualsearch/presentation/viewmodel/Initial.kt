/*
 * Starting state; it holds the image uri before any load.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.net.Uri

internal class Initial(uri: Uri) : VSState(uri)
