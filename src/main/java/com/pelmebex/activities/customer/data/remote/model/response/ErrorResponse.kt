/*
 * Holds nullable per-field strings from the server and turns them into the list of input field
 * types whose string is present.
 */
package com.pelmebex.activities.customer.data.remote.model.response

import com.pelmebex.activities.client.account.registry.domain.model.InputFieldType

internal data class ErrorResponse(
    val email: String?,

    val password: String?,

    val verificationPassword: String?,

    val mobile: String?,

    val name: String?,

    val postalCode: String?,

    val birthDate: String?
) {
    /**
     * Only presence counts, so the string values are dropped and all-null input gives an empty
     * list; order follows the checks below, so email and birthDate set yields [EMAIL, BIRTHDAY].
     */
    fun toInputFieldList(): List<InputFieldType> =
        buildList {
            email?.let { add(InputFieldType.EMAIL) }
            password?.let { add(InputFieldType.PASSWORD) }
            verificationPassword?.let { add(InputFieldType.VERIFICATION_PASSWORD) }
            mobile?.let { add(InputFieldType.MOBILE) }
            name?.let { add(InputFieldType.NAME) }
            postalCode?.let { add(InputFieldType.POSTAL_CODE) }
            birthDate?.let { add(InputFieldType.BIRTHDAY) }
        }
}
