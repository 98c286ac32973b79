// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from its caller TSEventsManager: builds the event of a triggered action (the tree's ActionEvent).
package com.obridex.accountprotection.collection.datamanagement.factory

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.ActionEvent

internal object EventFactoryHolder {

    /** The action event stamped now; null when it cannot be built. */
    fun createActionEvent(action: String, options: ActionEventOptions?, transactionData: TransactionData?): ActionEvent? =
        runCatching { ActionEvent(action, System.currentTimeMillis(), options, transactionData) }.getOrNull()
}
