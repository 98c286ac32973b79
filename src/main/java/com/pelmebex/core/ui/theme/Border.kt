/*
 * Marks the ColorSpec entries that belong to the border color group.
 */
package com.pelmebex.core.ui.theme

interface Border : ColorType
