/*
 * Two sides, LEFT and RIGHT, with no further data or behaviour.
 */
package com.pelmebex.activities.stories.presentation

enum class Region {
	LEFT,
	RIGHT,
}
