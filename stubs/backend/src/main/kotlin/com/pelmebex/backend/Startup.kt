// Backend replacement (stand-in for the app's hosts): PART.
package com.pelmebex.backend

fun Router.startup() {
    get(Hosts.API, "ping/{n}") { json(obj("n" to it.v("n"), "q" to it.param("q"))) }
}

private val probe = Unit
