/*
 * Each campaign's code is matched against utm_campaign, and its cid, actionId and signature become
 * the CID, TYPE and SIGNATURE request parameters.
 */
package com.pelmebex.core.analytic.cj

enum class CJCampaign(
    val code: String,
    val cid: String,
    val actionId: String,
    val signature: String
) {
    US("CJ_USA", "YOUR_CJ_US_CID", "YOUR_CJ_US_ACTION_ID", "YOUR_CJ_US_SIGNATURE"),
    TR("CJ_TR", "YOUR_CJ_TR_CID", "YOUR_CJ_TR_ACTION_ID", "YOUR_CJ_TR_SIGNATURE");
}
