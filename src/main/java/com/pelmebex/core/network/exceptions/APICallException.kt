/*
 * Exception built from a CallDescription, which uses its msg as the message and exposes extra
 * tracking entries.
 */
package com.pelmebex.core.network.exceptions

import com.pelmebex.core.network.CallDescription

class APICallException(
    private val description: CallDescription
) : Exception(description.msg), ExtendedException {
    /**
     * The map is rebuilt on each read; a chain of two causes renders as {a → b}.
     */
    override val customEntries: Map<String, String>
        get() = mapOf(
            "fail_url" to description.url,
            "fail_source_method" to description.sourceMethodName,
            "fail_exception_message" to description.chainOfCauses.joinToString(" → ", "{", "}")
        )
}
