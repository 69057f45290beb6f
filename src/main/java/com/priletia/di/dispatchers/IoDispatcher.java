/*
 * Tags the IO-dispatcher module method; CLASS retention hides it from reflection.
 */
package com.priletia.di.dispatchers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface IoDispatcher {}
