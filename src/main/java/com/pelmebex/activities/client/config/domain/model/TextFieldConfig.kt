/*
 * Common contract for text field settings: a validation regex string plus a maximum length.
 */
package com.pelmebex.activities.client.config.domain.model

interface TextFieldConfig {
    val regex: String
    val maxLength: Int
}
