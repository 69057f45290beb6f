package com.priletia.domain.profile

interface ProfileRepository {
   /**
    * No account identifier is passed, and the outcome comes back as a kotlin.Result.
    */
   suspend fun deleteAccount(): Result<Unit>
}
