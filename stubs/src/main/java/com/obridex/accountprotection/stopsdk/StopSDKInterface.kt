// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: stops the SDK.
package com.obridex.accountprotection.stopsdk

interface StopSDKInterface {
    fun stopSDK()
}
