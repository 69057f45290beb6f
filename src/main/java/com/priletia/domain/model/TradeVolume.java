package com.priletia.domain.model;

import f7.d_2;

public enum TradeVolume {
   /**
    * status runs from 1 to 4, one above the ordinal: LOWEST is ordinal 0 but status 1.
    */
   LOWEST(1),
   LOW(2),
   MEDIUM(3),
   HIGH(4);

   private static final u6.EnumEntries<TradeVolume> $ENTRIES = d_2.t(values());

   private final int status;

   TradeVolume(int status) {
      this.status = status;
   }

   public final int getStatus() {
      return status;
   }

   @org.jetbrains.annotations.NotNull
   public static u6.EnumEntries<TradeVolume> getEntries() {
      return $ENTRIES;
   }
}
