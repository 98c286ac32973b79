/*
 * Enumerates the six personal data fields, each a kind of bottom sheet.
 */
package com.pelmebex.activities.client.account.personaldata.presentation

enum class BottomSheetType {
    NAME,
    EMAIL,
    PHONE,
    PASSWORD,
    BIRTHDATE,
    GENDER
}
