/*
 * Contract for form state objects that report whether their current input is valid.
 */
package com.pelmebex.activities.client.account.registry.presentation

interface FormState {
    fun isValid(): Boolean
}
