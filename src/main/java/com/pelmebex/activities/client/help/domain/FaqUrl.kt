package com.pelmebex.activities.client.help.domain

import kotlinx.parcelize.Parcelize

/**
 * The FAQ (help) landing page: a path relative to the web-view base, the same "help" page
 * WebViewURLUtils.buildHelpUrl opens. GetUrlUseCase places it under the selected country and
 * language.
 */
@Parcelize
data object FaqUrl : UrlConstant("help")
