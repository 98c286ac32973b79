// Backend replacement (stand-in for the app's hosts, README "Stand-ins"): the server's start. start.sh runs it
// beside the program; the program reaches it through the JVM's proxy settings and trusts its certificate.
package com.pelmebex.backend

import java.io.File

/** All the endpoints, one file a part of the app. */
fun routes() = Router().apply {
    startup()
    catalog()
    customers()
    bag()
    purchases()
    discover()
}

/**
 * Starts the server on a free port of this machine's loopback and writes into [dir] the files of the run:
 * `truststore.p12` (its certificate authority, password "changeit") and, last, `port`.
 */
fun main(args: Array<String>) {
    val dir = File(args.firstOrNull() ?: "target/backend").apply { mkdirs() }
    val proxy = Proxy(routes(), Certificates())
    proxy.certificates.writeTrustStore(File(dir, "truststore.p12"))
    val port = proxy.start()
    File(dir, "port").writeText("$port")
    println("backend: listening on port $port (proxy, CONNECT and TLS)")
}
