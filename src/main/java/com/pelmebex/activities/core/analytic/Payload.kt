/*
 * Something that can render itself as text through `getPayloadText`.
 */
package com.pelmebex.activities.core.analytic

interface Payload {
    fun getPayloadText(): String
}
