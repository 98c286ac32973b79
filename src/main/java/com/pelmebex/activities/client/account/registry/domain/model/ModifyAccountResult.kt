/*
 * Outcomes of modifying an account: success, fields that failed validation, or nothing to modify.
 */
package com.pelmebex.activities.client.account.registry.domain.model

sealed class ModifyAccountResult {
    data object AccountModified : ModifyAccountResult()
    data class ValidationErrors(val wrongFields: List<RegistryInputField.ModifyAccount>) : ModifyAccountResult()
    data object NoParamsToModify : ModifyAccountResult()
}
