/*
 * An exception built from a CallDescription that uses msg as its message and reports the url, the
 * source method and the causes, joined as "{a → b}", as custom entries.
 */
package com.pelmebex.activities.core.networking

import com.pelmebex.activities.init.ExtendedException

internal class APICallException(private val description: CallDescription) : Exception(description.msg),
    ExtendedException {
    override val customEntries: Map<String, String> get() = mapOf(
        "fail_url" to description.url,
        "fail_source_method" to description.sourceMethodName,
        "fail_exception_message" to description.chainOfCauses.joinToString(" → ", "{", "}")
    )
}
