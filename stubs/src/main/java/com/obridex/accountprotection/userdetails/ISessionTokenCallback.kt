// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: told the session token once the SDK has one.
package com.obridex.accountprotection.userdetails

interface ISessionTokenCallback {
    fun onSessionToken(sessionToken: String)
}
