/*
 * Maps stored refund schemas to domain Refund values and back, copying both fields unchanged.
 */
package com.pelmebex.activities.client.choosecountry.data.local

import com.pelmebex.activities.client.choosecountry.domain.entity.Refund

fun RefundSchema.toRefund() = Refund(type, time)
fun Refund.toRefundSchema() = RefundSchema(type, time)
