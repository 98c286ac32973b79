package com.pelmebex.core.labels

// A leading "~" marks a label key; the key itself is the fallback when no translation exists.
fun String.getTranslation(labels: Map<String, String>): String? {
    val translation =
        when {
            startsWith("~") -> {
                labels.getOrElse(substring(1)) {
                    substring(1)
                }
            }
            // Checked after the tilde case, so only untagged blank text becomes null.
            isBlank() -> {
                null
            }
            else -> {
                this
            }
        }

    return translation
}

fun String.getSimpleTranslation(labels: Map<String, String>): String {
    // The whole string is the key, with no tilde handling.
    return labels.getOrElse(this) { this }
}
