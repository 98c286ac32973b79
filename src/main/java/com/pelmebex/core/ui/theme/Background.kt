/*
 * Marks the ColorSpec entries that belong to the background color group.
 */
package com.pelmebex.core.ui.theme

interface Background : ColorType
