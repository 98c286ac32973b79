/*
 * Closed hierarchy of singleton keys for the fields of two forms, so a when over either branch can
 * be exhaustive without an else.
 */
package com.pelmebex.activities.client.account.registry.domain.model

sealed class RegistryInputField {

    sealed class CreateAccount : RegistryInputField() {
        data object Email: CreateAccount()
        data object Password : CreateAccount()
        data object Mobile : CreateAccount()
        data object Birthday : CreateAccount()
    }

    /**
     * ModifyAccount repeats the CreateAccount keys as separate objects, so CreateAccount.Email
     * never equals ModifyAccount.Email.
     */
    sealed class ModifyAccount: RegistryInputField() {
        data object Email: ModifyAccount()
        data object Password : ModifyAccount()
        data object Mobile : ModifyAccount()
        data object Birthday : ModifyAccount()
        data object PostalCode: ModifyAccount()
        data object Name : ModifyAccount()
        data object VerificationPassword : ModifyAccount()
    }
}
