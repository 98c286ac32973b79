/*
 * Kotpref model keeping the closed-order banner id in the preferences file named by kotprefName.
 */
package com.pelmebex.activities.client.mypurchases.data.local.dao.impl

import com.chibatching.kotpref.KotprefModel

class MyPurchasesPrefs : KotprefModel() {

    override val kotprefName = "mypurchases.p"

    var closedOrderBannerId: String by stringPref(key = "closedOrderBannerId")
}
