// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from its callers (TSAccountProtection.triggerAction, CiamRepository): told how a triggered action
// ended. It lives beside the SDK fragments of the tree because it takes their error type.
package com.obridex.accountprotection

import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError

interface ITransmitSecurityTriggerActionEventCallback {
    fun onResponse(response: TransmitSecurityTriggerActionResponse)

    fun onFailed(error: TransmitSecurityAccountProtectionError)
}
