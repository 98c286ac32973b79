/*
 * Marks the ColorSpec entries that belong to the content color group.
 */
package com.pelmebex.core.ui.theme

interface Content : ColorType
