/*
 * Maps a domain news model to the presentation News, flattening its content's type and value into
 * two separate fields.
 */
@file:JvmName("NewsDataMapper")

package com.pelmebex.activities.whatsnew.presentation.mapper

import com.pelmebex.activities.whatsnew.domain.model.NewsDomain
import com.pelmebex.activities.whatsnew.presentation.News

fun NewsDomain.toNewsData(): News =
    News(title, description, button, content.type, content.value)
