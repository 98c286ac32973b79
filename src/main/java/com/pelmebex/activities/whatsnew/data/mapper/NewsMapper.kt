/*
 * Converts the JSON response models into domain models by copying each field one to one, with
 * toNews calling toContent for the nested content object.
 */
package com.pelmebex.activities.whatsnew.data.mapper

import com.pelmebex.activities.whatsnew.data.model.ContentResponse
import com.pelmebex.activities.whatsnew.data.model.NewsResponse
import com.pelmebex.activities.whatsnew.domain.model.Content
import com.pelmebex.activities.whatsnew.domain.model.NewsDomain

/**
 * WhatsNewServiceImpl applies this to each element of the fetched list.
 */
fun NewsResponse.toNews() : NewsDomain {
    return NewsDomain(
        androidVersion = androidVersion,
        title = title,
        description = description,
        button = button,
        content = content.toContent()
    )
}

fun ContentResponse.toContent() : Content {
    return Content(
        type = type,
        value = value
    )
}
