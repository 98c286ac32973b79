// Stand-in for the Transmit Security core SDK (com.ts.coresdk), written from the calls of the tree's SDK
// fragments (com.obridex.accountprotection, com.ts.coresdk): the outcome of an SDK network call.
package com.ts.coresdk

sealed class TSNetworkResponse<out T> {
    class Success<out T>(val body: T) : TSNetworkResponse<T>()

    class Error(val code: Int, val message: String?) : TSNetworkResponse<Nothing>()
}
