/*
 * Root of the screen states; every state carries the image uri being searched.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import android.net.Uri

internal sealed class VSState(val imageUri: Uri)
