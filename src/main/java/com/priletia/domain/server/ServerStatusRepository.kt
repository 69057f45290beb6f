package com.priletia.domain.server

import com.priletia.domain.model.ServerStatus

interface ServerStatusRepository {
   /**
    * There are no parameters; the status comes back as a ServerStatus value.
    */
   suspend fun getServerStatusInfo(): ServerStatus
}
