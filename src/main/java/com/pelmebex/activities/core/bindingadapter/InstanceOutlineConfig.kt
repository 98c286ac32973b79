/*
 * Holds a fixed outline setting, given at construction, to satisfy HasOutlineConfig.
 */
package com.pelmebex.activities.core.bindingadapter

internal class InstanceOutlineConfig(override val outlineEnabled: Boolean): HasOutlineConfig
