/*
 * Ranks trade volume from LOWEST to HIGH with integer codes 1 to 4, read through getStatus.
 * getEntries returns all constants in declaration order from a list built once.
 */
package com.priletia.domain.model;

import kotlin.enums.EnumEntriesKt;

public enum TradeVolume {
   LOWEST(1),
   LOW(2),
   MEDIUM(3),
   HIGH(4);

   private static final kotlin.enums.EnumEntries<TradeVolume> $ENTRIES = EnumEntriesKt.enumEntries(values());

   private final int status;

   TradeVolume(int status) {
      this.status = status;
   }

   public final int getStatus() {
      return status;
   }

   @org.jetbrains.annotations.NotNull
   public static kotlin.enums.EnumEntries<TradeVolume> getEntries() {
      return $ENTRIES;
   }
}
