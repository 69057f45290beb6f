/*
 * Server status record whose fields all take defaults when omitted.
 */
package com.priletia.domain.model

data class ServerStatus(
    val latestNews: String? = null,
    val date: String? = null,
    val serverStatus: Long? = null,
    val urlEnabled: Boolean? = false
)
