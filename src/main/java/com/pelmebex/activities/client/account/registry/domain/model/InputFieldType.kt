/*
 * Enumerates the kinds of input field a registry form can contain.
 */
package com.pelmebex.activities.client.account.registry.domain.model

enum class InputFieldType {
    EMAIL,
    PASSWORD,
    VERIFICATION_PASSWORD,
    MOBILE,
    NAME,
    POSTAL_CODE,
    BIRTHDAY
}
