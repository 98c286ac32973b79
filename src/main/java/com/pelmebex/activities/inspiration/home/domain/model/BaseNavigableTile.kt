package com.pelmebex.activities.inspiration.home.domain.model

/**
 * Base implementation which you can delegate from [NavigableTile] implementers
 */
internal class BaseNavigableTile(override val mangoResourceLocator: MRL) : NavigableTile
