/*
 * An MRL subtype that passes its title and target straight to MRL and adds nothing else.
 */
package com.pelmebex.activities.inspiration.home.domain.model

class CatalogueMRL(title: String, target: String) : MRL(title, target)
