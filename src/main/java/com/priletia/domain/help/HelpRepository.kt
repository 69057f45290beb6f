package com.priletia.domain.help

interface HelpRepository {
   /**
    * message is required, and the outcome comes back as a kotlin.Result.
    */
   suspend fun sendSuggestionMessage(message: String): Result<Unit>
}
