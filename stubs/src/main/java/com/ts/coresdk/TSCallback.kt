// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): told how an SDK network call ended.
package com.ts.coresdk

interface TSCallback {
    fun success(networkResponse: TSNetworkResponse<Any?>)
    fun error(networkResponse: TSNetworkResponse<Any?>)
}
