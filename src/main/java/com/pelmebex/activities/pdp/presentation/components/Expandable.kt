/*
 * Builds a collapsible section whose header toggles the visibility of caller-supplied content. It
 * keeps no expanded state of its own: the caller passes `expanded` and must flip it inside
 * `onExpandedChanged`, or clicks have no visible effect. The header and the content box each draw
 * the same 1 dp subtle border, switched on opposite values of `expanded`. So a collapsed section
 * is framed at the header and an expanded one at the content box.
 */
package com.pelmebex.activities.pdp.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.modifiers.border
import com.pelmebex.ui.theme.border

/**
 * コンテンツの展開と折りたたみを制御することが可能な[content]コンポーザブルラムダ式を囲むフレームレイアウトです。
 *
 * @param title ヘッダーに表示されるタイトル
 * @param testTag ヘッダーに付与され、自動テストでノードを見つけるために使用するタグ
 * @param modifier [Expandable]に適用されるModifier
 * @param expanded `true`のとき、コンテンツは展開された状態になります。 `false`では、コンテンツは折りたたみます (折りたたみ状態)
 * @param onExpandedChanged ヘッダーがクリックされたときに呼び出されるコールバック
 * @param content この領域内に表示するコンポーザブル
 */
@Composable
public fun Expandable(
    title: String,
    testTag: String,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    onExpandedChanged: () -> Unit,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The test tag goes only on the header, so tests locate the clickable toggle node rather
        // than the content.
        ExpandableHeader(
            modifier = Modifier.testTag(testTag),
            title = title,
            expanded = expanded,
            onExpandedChanged = onExpandedChanged
        )
        // Both directions use a 400 ms tween anchored at the top, so content grows downward from
        // under the header and retracts back up into it.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(expandFrom = Alignment.Top, animationSpec = tween(400)),
            exit = shrinkVertically(shrinkTowards = Alignment.Top, animationSpec = tween(400))
        ) {
            // Because the border reads `expanded` directly, it disappears as soon as collapsing
            // starts, while the shrink animation is still running.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (expanded) Modifier.border(width = 1.dp, color = border.subtle)
                        else Modifier
                    )
                    .padding(
                        bottom = 12.dp
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                content()
            }
        }
    }
}

@Composable
private fun ExpandableHeader(
    modifier: Modifier = Modifier,
    title: String,
    expanded: Boolean = false,
    onExpandedChanged: () -> Unit
) {
    // The 48 dp minimum height keeps the header a usable touch target even when the title is
    // short.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .then(
                if (!expanded) Modifier.border(width = 1.dp, color = border.subtle)
                else Modifier
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onExpandedChanged
            )
            .semantics(mergeDescendants = false) {
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The 1f weight makes the title take the remaining row width, so a long title is cut
            // to one ellipsized line and never pushes the arrow off.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The arrow points up while expanded and down while collapsed, indicating what a click
            // will do.
            Icon(
                if (expanded) R.drawable.ic_arrow_up_s else R.drawable.ic_arrow_down_s
            )
        }
    }
}
