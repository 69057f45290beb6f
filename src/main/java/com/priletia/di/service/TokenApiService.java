package com.priletia.di.service;

import n6.UnitResult;

import r6.Continuation;

public interface TokenApiService {
   void removeToken();

   /**
    * Takes a continuation that accepts UnitResult, while the return is typed only as Object.
    */
   Object retrieveToken(Continuation<? super UnitResult> continuation);
}
