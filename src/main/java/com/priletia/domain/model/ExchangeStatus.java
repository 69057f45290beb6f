/*
 * Tags each exchange status with an integer code, read through getStatus. getEntries returns a
 * list of all constants in declaration order, built once at class load.
 */
package com.priletia.domain.model;

import kotlin.enums.EnumEntriesKt;

public enum ExchangeStatus {
   DOWN(0),
   UNSTABLE(1),
   UP(2),
   /**
    * NAN uses -1, outside the 0 to 2 range of the other statuses.
    */
   NAN(-1);

   private static final kotlin.enums.EnumEntries<ExchangeStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private final int status;

   ExchangeStatus(int status) {
      this.status = status;
   }

   public final int getStatus() {
      return status;
   }

   @org.jetbrains.annotations.NotNull
   public static kotlin.enums.EnumEntries<ExchangeStatus> getEntries() {
      return $ENTRIES;
   }
}
