/*
 * Lists three horizontal swipe directions, with CENTER between LEFT and RIGHT.
 */
package com.pelmebex.activities.thisorthat.presentation.components

enum class SwipeDirection { LEFT, CENTER, RIGHT }
