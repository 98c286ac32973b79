/*
 * An empty interface with no members, so it declares no calls of its own.
 */
package com.pelmebex.activities.data.remote

interface BaseService
