package com.priletia.domain.settings;

public interface SettingsRepository {
   /**
    * The result type is n6.i_2, unlike the typed UserPreferencesData read below.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getAllExchanges(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.i_2> $completion);

   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getUserPreferencesData(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.domain.model.UserPreferencesData> $completion);

   /**
    * Selected exchanges are passed as a plain list of Strings.
    */
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object saveAllSelectedExchanges(@org.jetbrains.annotations.NotNull
   java.util.List<java.lang.String> selectedExchanges, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);
}
