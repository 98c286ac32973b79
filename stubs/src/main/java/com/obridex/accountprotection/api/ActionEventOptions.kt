// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: optional identifiers sent with a triggered
// action.
package com.obridex.accountprotection.api

class ActionEventOptions(
    val correlationId: String? = null,
    val claimUserId: String? = null,
    val referenceUserId: String? = null
)
