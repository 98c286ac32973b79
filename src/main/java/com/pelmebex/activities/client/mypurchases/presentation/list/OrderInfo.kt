/*
 * Display data for one order inside a purchase row, with an alert flag and a line count.
 */
package com.pelmebex.activities.client.mypurchases.presentation.list

import com.pelmebex.snackbar.manager.Message

internal data class OrderInfo(
    val id: String,
    val title: Message,
    val subtitle: Message,
    val isAlert: Boolean,
    val linesCount: Int
)
