/*
 * Header variant that getHeaderType returns for logged-in loyalty users.
 */
package com.pelmebex.activities.client.moreoptions.presentation

internal object LoyaltyHeader : Header()
