package com.pelmebex.activities.newhome.presentation

/**
 * Tipo de contenido nulo para todos los elementos.
 */
private class ItemsIndexedContentType(
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The read still throws for an index outside items.
        items[index]
        return null
    }
}
