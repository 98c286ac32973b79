// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: the answer to a triggered action, carrying its
// action token.
package com.obridex.accountprotection

class TransmitSecurityTriggerActionResponse(private val actionToken: String?) {
    fun token(): String? = actionToken
}
