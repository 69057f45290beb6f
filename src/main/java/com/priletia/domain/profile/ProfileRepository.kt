package com.priletia.domain.profile

interface ProfileRepository {
   /**
    * No account identifier is passed, and the outcome comes back as an n6.Result.
    */
   suspend fun deleteAccount(): Result<Unit>
}
