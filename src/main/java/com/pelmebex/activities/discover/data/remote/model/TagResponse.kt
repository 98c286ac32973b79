/*
 * A filter tag sent by the server, carrying a name plus a gaName.
 */
package com.pelmebex.activities.discover.data.remote.model

class TagResponse(
    val name: String,
    val gaName: String,
)
