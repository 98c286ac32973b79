package com.pelmebex.activities.client.account.registry.domain.validator.impl

/**
 * Two-letter country code, private to this file.
 */
private const val KOREA_CODE = "KR"
