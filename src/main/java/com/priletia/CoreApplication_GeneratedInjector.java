/*
 * Entry point, installed in the singleton component, through which the application object has its
 * fields injected.
 */
package com.priletia;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CoreApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface CoreApplication_GeneratedInjector {
  /**
   * Called from hiltInternalInject before Application.onCreate proceeds.
   */
  void injectCoreApplication(CoreApplication coreApplication);
}
