package com.pelmebex.activities.client.account.registry.domain.validator

/**
 * Validation strategy to interact with String on the registry data.
 */
interface TextFieldValidation {

    /**
     * Returns true when text is acceptable; each implementation decides whether empty passes.
     */
    fun isValid(text: String): Boolean
}
