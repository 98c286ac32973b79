package com.pelmebex.activities.utils.callback

import com.squareup.picasso.Callback
import com.squareup.picasso.RequestCreator

/**
 * A data class that has all of the data we would need to recreate a failed loading
 * request.
 */
internal data class RecoveryData(
    val requestCreator: RequestCreator,
    val callback: Callback
)
