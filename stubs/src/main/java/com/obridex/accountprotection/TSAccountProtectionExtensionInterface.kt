// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: the extra actions handed out by
// TSAccountProtectionExtension.getActions().
package com.obridex.accountprotection

interface TSAccountProtectionExtensionInterface {
    fun stopSDK()
}
