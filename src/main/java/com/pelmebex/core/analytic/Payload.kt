/*
 * Text body of an analytics payload, such as an error report.
 */
package com.pelmebex.core.analytic

interface Payload {

    val payloadText: String
}
