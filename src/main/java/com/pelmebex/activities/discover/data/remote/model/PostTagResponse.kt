/*
 * Post tags arrive as plain strings; the alias only names them.
 */
package com.pelmebex.activities.discover.data.remote.model

typealias PostTagResponse = String
