/*
 * Navigation button style carrying resource id 0, which Android treats as the null resource id.
 */
package com.pelmebex.activities.core.presentation.toolbar

object Hidden : NavigationButtonStyle(0)
