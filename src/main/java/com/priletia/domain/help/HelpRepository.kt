package com.priletia.domain.help

interface HelpRepository {
   /**
    * messageUserUid is required, and the outcome comes back as an n6.Result.
    */
   suspend fun sendSuggestionMessage(message: String): Result<Unit>
}
