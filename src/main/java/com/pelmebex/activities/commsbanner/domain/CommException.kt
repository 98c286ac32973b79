/*
 * Argument error for a banner that carries its Uri, exposed as a string under comms_banner_uri in
 * customEntries.
 */
package com.pelmebex.activities.commsbanner.domain

import android.net.Uri
import com.pelmebex.core.network.exceptions.ExtendedException
import kotlin.collections.mapOf

class CommException(
    override val message: String,
    private val uri: Uri
) : IllegalArgumentException(message), ExtendedException {

    override val customEntries get() = mapOf("comms_banner_uri" to uri.toString())
}
