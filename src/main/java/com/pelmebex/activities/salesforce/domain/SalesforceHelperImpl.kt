/*
 * Implements SalesforceHelper by forwarding each call to the application object returned by
 * mangoApplication() on the injected application context.
 */
package com.pelmebex.activities.salesforce.domain

import android.content.Context
import com.pelmebex.activities.mangoApplication
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SalesforceHelperImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
) : SalesforceHelper {

    /**
     * A null contact key is ignored and nothing is registered.
     */
    override fun setContactKey(contactKey: String?) {
        contactKey?.let { appContext.mangoApplication().registerSalesforceContactKey(salesforceContactKey = contactKey) }
    }

    override fun updateParams(extraMap: Map<String, String>) {
        appContext.mangoApplication().updateSaleForceAttributes(extraMap)
    }
}
