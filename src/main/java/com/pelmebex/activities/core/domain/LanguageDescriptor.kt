/*
 * Language data: a display name plus two string codes.
 */
package com.pelmebex.activities.core.domain

interface LanguageDescriptor {
    val displayName: String
    val isoCode: String
    val mangoCode: String
}
