/*
 * Request body built by sendSelection; userId may be null.
 */
package com.pelmebex.activities.thisorthat.data.remote

class ThisOrThatSelectionRequest(
    val userId: String?,
    val selection: String,
    val color: String,
    val ref: String
)
