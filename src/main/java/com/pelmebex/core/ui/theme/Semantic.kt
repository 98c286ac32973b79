/*
 * Combines Border, Content and Background into one type.
 */
package com.pelmebex.core.ui.theme

interface Semantic : Border, Content, Background
