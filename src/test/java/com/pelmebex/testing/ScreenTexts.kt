package com.pelmebex.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

private fun View.composeRoots(): List<ViewRootForTest> = when (this) {
    is ViewRootForTest -> listOf(this)
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).composeRoots() }
    else -> emptyList()
}

private fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

private fun SemanticsNode.tags(): List<String> =
    listOfNotNull(config.getOrNull(SemanticsProperties.TestTag)) + children.flatMap { it.tags() }

/** The texts the Compose content under this view shows, in order. */
fun View.texts(): List<String> = composeRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.texts() }

/** The texts the Compose content of this screen shows, in order. */
fun Activity.texts(): List<String> = window.decorView.texts()

/** The test tags of the Compose content under this view, in order. */
fun View.testTags(): List<String> = composeRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.tags() }

/** The test tags of the Compose content of this screen. */
fun Activity.testTags(): Set<String> = window.decorView.testTags().toSet()
