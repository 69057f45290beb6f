package com.priletia.domain.api;

import p7.Body;
import p7.GET;
import p7.Header;
import p7.Path;
import p7.POST;
import p7.Query;

public interface PrileTiaApiService {
   @GET("coin/all")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getAllCoins(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super n7.Response<com.priletia.domain.model.CryptoCoinList>> $completion);

   /**
    * symbol, exchanges and sort are all nullable, so each filter can be passed as null on its own.
    */
   @GET("arbitrage/pair")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getAllArbitragePairs(@Query("symbol")
   @org.jetbrains.annotations.Nullable
   java.lang.String symbol, @Query("exchanges")
   @org.jetbrains.annotations.Nullable
   java.lang.String exchanges, @Query("sort")
   @org.jetbrains.annotations.Nullable
   java.lang.String sort, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n7.Response<com.priletia.domain.model.Arbitrage>> $completion);

   /**
    * coin fills the path segment and must be non-null.
    */
   @GET("coin/price/{coin}")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getExchangesCoinPriceList(@Path("coin")
   @org.jetbrains.annotations.NotNull
   java.lang.String coin, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n7.Response<com.priletia.domain.model.CoinPrice>> $completion);

   /**
    * Unlike most calls here, the body type comes back directly, without the Response wrapper.
    */
   @GET("arbitrage/exchange")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getAllExchanges(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.domain.model.ExchangeData> $completion);

   /**
    * sku and token travel as request headers, not in a body.
    */
   @POST("user/pay")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object setUserPayment(@Header("sku")
   @org.jetbrains.annotations.Nullable
   java.lang.String sku, @Header("token")
   @org.jetbrains.annotations.Nullable
   java.lang.String token, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   /**
    * This and insertSelectedExchanges both POST to user/preferences; only the body type tells them
    * apart.
    */
   @POST("user/preferences")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object disablePremiumUser(@Body
   @org.jetbrains.annotations.NotNull
   com.priletia.domain.model.PremiumStatus premium, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   @POST("user/preferences")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object insertSelectedExchanges(@Body
   @org.jetbrains.annotations.NotNull
   com.priletia.domain.model.InsertExchanges insertExchanges, @org.jetbrains.annotations.NotNull
   r6.Continuation<? super n6.Unit> $completion);

   /**
    * Reads the same user/preferences path the two POSTs write, and is returned unwrapped like
    * getAllExchanges.
    */
   @GET("user/preferences")
   @org.jetbrains.annotations.Nullable
   public abstract java.lang.Object getUserPreferences(@org.jetbrains.annotations.NotNull
   r6.Continuation<? super com.priletia.domain.model.UserPreferencesData> $completion);
}
