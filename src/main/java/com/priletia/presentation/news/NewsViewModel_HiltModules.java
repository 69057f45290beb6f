/*
 * Groups Hilt's binding shape for NewsViewModel as a ViewModel, and KeyModule, which supplies its
 * string key.
 */
package com.priletia.presentation.news;

import androidx.lifecycle.ViewModel;

public final class NewsViewModel_HiltModules {
  private NewsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NewsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal matches NewsViewModel's fully qualified class name.
      return "com.priletia.presentation.news.NewsViewModel";
    }
  }
}
