/*
 * A serializable singleton with no fields, usable as a marker value.
 */
package com.pelmebex.activities.client.mypurchases.presentation.detail

import kotlinx.serialization.Serializable

@Serializable
object MyPurchaseDetail
