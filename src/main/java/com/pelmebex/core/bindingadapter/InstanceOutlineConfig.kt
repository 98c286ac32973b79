/*
 * Holds a fixed outline-enabled flag passed in at construction for HasOutlineConfig.
 */
package com.pelmebex.core.bindingadapter

internal class InstanceOutlineConfig(override val outlineEnabled: Boolean) :
    HasOutlineConfig
