/*
 * Kotpref model that stores the closed-order banner id under the key closedOrderBannerId in the
 * preference file mypurchases.p.
 */
package com.pelmebex.activities.client.mypurchases.data.dao.impl

import com.chibatching.kotpref.KotprefModel

class MyPurchasesPrefs : KotprefModel() {

    override val kotprefName: String = "mypurchases.p"

    var closedOrderBannerId: String by stringPref(key = "closedOrderBannerId")
}
