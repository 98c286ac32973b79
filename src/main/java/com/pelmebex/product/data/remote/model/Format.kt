/*
 * Through @JsonValue, each constant reads and writes as its uppercase string.
 */
package com.pelmebex.product.data.remote.model

import com.fasterxml.jackson.annotation.JsonValue

enum class Format(@JsonValue val value: String) {
    Image("IMAGE"),
    Video("VIDEO")
}
