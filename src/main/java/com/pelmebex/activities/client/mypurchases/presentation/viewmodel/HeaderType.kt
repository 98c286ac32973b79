/*
 * Tells whether a list header belongs to active or inactive purchases.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

sealed class HeaderType {
    object ActiveHeader : HeaderType()
    object InactiveHeader : HeaderType()
}
