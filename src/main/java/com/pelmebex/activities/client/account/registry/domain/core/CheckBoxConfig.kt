/*
 * Holds a checkbox's label text as a TextDefinition.
 */
package com.pelmebex.activities.client.account.registry.domain.core

import com.pelmebex.core.bindingadapter.TextDefinition

class CheckBoxConfig(val label: TextDefinition)
