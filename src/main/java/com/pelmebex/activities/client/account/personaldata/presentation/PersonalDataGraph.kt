/*
 * Serializable singleton keys for the personal data graph: the main personal data screen plus one
 * editor each for password, email, gender, phone, name and birthdate.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

import kotlinx.serialization.Serializable

@Serializable
internal object PersonalDataGraph {
    @Serializable
    data object PersonalData

    @Serializable
    data object EditPassword

    @Serializable
    data object EditEmail

    @Serializable
    data object EditGender

    @Serializable
    data object EditPhone

    @Serializable
    data object EditName

    @Serializable
    data object EditBirthdate
}
