/*
 * TextDefinition variants built from other definitions. The private constructor keeps these nested
 * classes the only subclasses.
 */
package com.pelmebex.activities.core.bindingadapter

sealed class Compound private constructor() : TextDefinition() {
    class JoinerDefinition(
        val joinText: TextDefinition,
        val items: List<TextDefinition>,
    ) : Compound()

    /**
     * config runs with a TextDefinitionScope receiver.
     */
    class SpanBuilderDefinition(
        val config: (TextDefinitionScope.() -> Unit),
    ) : Compound()

    class LinkMappingDefinition(
        val subjectText: TextDefinition,
        val mappings: Map<String, String>,
    ) : Compound()
}
