/*
 * Holds online and in-store return day limits, each defaulting to 0 when omitted, plus the
 * available return methods.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class ReturnMethodsData(
    val maximumReturnDaysOnline: Int = 0,
    val maximumReturnDaysStore: Int = 0,
    val returnMethods: List<ReturnMethod>
)
