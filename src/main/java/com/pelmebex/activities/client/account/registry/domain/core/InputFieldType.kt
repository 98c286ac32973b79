/*
 * Kinds of form input field.
 */
package com.pelmebex.activities.client.account.registry.domain.core

enum class InputFieldType {
    EMAIL, PASSWORD, MOBILE, NAME, POSTAL_CODE, BIRTHDAY
}
