/*
 * Marker annotation with no members, kept in class files but invisible to runtime reflection.
 */
package com.priletia.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface PrileTiaInterceptorOkHttpClient {}
