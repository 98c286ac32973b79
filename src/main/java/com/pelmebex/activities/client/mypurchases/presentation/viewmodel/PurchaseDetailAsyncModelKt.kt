/*
 * Declares an empty class with no members, parameters or supertype.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

class PurchaseDetailAsyncModelKt
