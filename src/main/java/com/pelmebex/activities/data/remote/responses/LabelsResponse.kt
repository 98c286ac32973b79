/*
 * A string-to-string map whose entries can also be read and written through a Kind, which supplies
 * the JSON key to use.
 */
package com.pelmebex.activities.data.remote.responses

class LabelsResponse: HashMap<String, String>() {
    enum class Kind(internal val target: String) {
        MARCAS("marcasProductoText")
    }

    operator fun get(kind: Kind): String? {
        return get(kind.target)
    }

    fun set(kind: Kind, value: String) {
        put(kind.target, value)
    }
}
