/*
 * Draws the search screen: a top bar holding a SearchBox bound to SearchVM's query, over a
 * centered body with a title and a clickable prompt. Typing goes to vm.updateQuery and the clear
 * control to vm.clearQuery, so the box always shows whatever the view model holds. Both the
 * keyboard action and the prompt hand the current query text to openResults, which decides where
 * results appear.
 */
package com.pelmebex.activities.search.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.search.base.presentation.SearchBox
import com.pelmebex.core.ui.components.Scaffold
import com.pelmebex.core.ui.components.Surface
import com.pelmebex.core.ui.components.Text
import com.pelmebex.core.ui.theme.ColorSpec
import com.pelmebex.core.ui.theme.TextSpec

/**
 * vm defaults to a Hilt-provided instance, so callers usually pass only openResults, which
 * receives the plain query string rather than the TextFieldValue.
 */
@Composable
fun SearchRoute(
    vm: SearchVM = hiltViewModel(),
    openResults: (String) -> Unit,
) {

    
    Scaffold(
        topBar = {
            SearchBox(
                placeholder = "Mujer",
                query = vm.query,
                onQueryChange = vm::updateQuery,
                onClearText = vm::clearQuery,
                onKeyboardAction = {
                    val queryNotEmpty = vm.query.text.isNotEmpty()
                    if (queryNotEmpty) openResults(vm.query.text)
                },
            )
        },
        content = {
            Surface(color = ColorSpec.Background1) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text("SEARCH", textSpec = TextSpec.Title.L)
                    // The whole padded text is the click target, because padding is applied before
                    // clickable in the modifier chain.
                    Text(
                        "Click me to see results",
                        Modifier.padding(24.dp).clickable {
                            // Passes the text as is, so a click with an empty box still calls
                            // openResults with an empty string, unlike the keyboard action above,
                            // which skips empty queries.
                            openResults(vm.query.text)
                        }
                    )
                }
            }
        }
    )
}
