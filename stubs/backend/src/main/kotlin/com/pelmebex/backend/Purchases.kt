// Backend replacement (stand-in for the app's hosts): PART.
package com.pelmebex.backend

fun Router.purchases() {
}
