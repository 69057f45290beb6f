/*
 * Suggestion record; Firestore fills a null createdAt with the server's write time.
 */
package com.priletia.domain.model

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class SuggestionMessage(
    val message: String,
    val userEmail: String,
    @ServerTimestamp val createdAt: Date? = null
)
