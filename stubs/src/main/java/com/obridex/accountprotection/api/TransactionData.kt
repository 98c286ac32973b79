// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: the money transfer a triggered action is about.
package com.obridex.accountprotection.api

class TransactionData(
    val amount: Double? = null,
    val currency: String? = null,
    val reason: String? = null,
    val transactionDate: Long? = null,
    val payer: Payer,
    val payee: Payee
) {
    class Payer(val name: String? = null, val branchIdentifier: String? = null, val accountNumber: String? = null)

    class Payee(
        val name: String? = null,
        val bankIdentifier: String? = null,
        val branchIdentifier: String? = null,
        val accountNumber: String? = null
    )
}
