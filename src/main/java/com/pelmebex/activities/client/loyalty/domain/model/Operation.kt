/*
 * Formats an integer amount with an explicit sign.
 */
package com.pelmebex.activities.client.loyalty.domain.model

data class Operation(
    val amount: Int
){
    /**
     * 5 gives "+ 5", -3 gives "- 3", and 0 gives an unsigned "0".
     */
    val amountSigned: String
        get() = if (amount > 0){
            "+ $amount"
        }else if (amount < 0){
            "- ${Math.abs(amount)}"
        }else{
            "$amount"
        }
}
