package com.priletia.domain.server;

public interface ServerStatusRepository {
   /**
    * There are no parameters; the status comes back as a ServerStatus value.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getServerStatusInfo(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.domain.model.ServerStatus> $completion);
}
