/*
 * A sealed family of compound text definitions. Each variant only stores the parts from which a
 * TextDefinition is assembled.
 */
package com.pelmebex.core.bindingadapter

sealed class Compound : TextDefinition() {

    internal class JoinerDefinition(
        val joinText: TextDefinition,
        val items: List<TextDefinition>,
    ) : Compound()

    internal class CharSequenceDefinition(
        val value: CharSequence,
    ) : Compound()

    internal class LinkMappingDefinition(
        val subjectText: TextDefinition,
        val mappings: Map<String, String>,
    ) : Compound()

    /**
     * Stores a configuration lambda run on a TextDefinitionScope receiver.
     */
    class SpanBuilderDefinition(
        val config: TextDefinitionScope.() -> Unit,
    ) : Compound()
}
