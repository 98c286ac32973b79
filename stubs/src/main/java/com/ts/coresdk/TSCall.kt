// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): one SDK network call.
package com.ts.coresdk

interface TSCall<T> {
    fun execute(): TSNetworkResponse<T>?
}
