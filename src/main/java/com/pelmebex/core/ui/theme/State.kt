/*
 * State extends Semantic, so it inherits Border, Content and Background.
 */
package com.pelmebex.core.ui.theme

interface State : Semantic
