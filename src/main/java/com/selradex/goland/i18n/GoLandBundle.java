/*
 * Message lookup over one DynamicBundle loaded from BUNDLE; message forwards each key and its
 * format arguments to that bundle.
 */
package com.selradex.goland.i18n;

import com.intellij.DynamicBundle;

import org.jetbrains.annotations.Nls;
import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.PropertyKey;

public final class GoLandBundle {
  @NonNls
  public static final String BUNDLE = "messages.GoLandBundle";

  /**
   * Created once when the class loads and shared by every call to message.
   */
  private static final DynamicBundle INSTANCE = new DynamicBundle(GoLandBundle.class, BUNDLE);

  private GoLandBundle() {
  }

  @NotNull
  @Nls
  public static String message(@NotNull @PropertyKey(resourceBundle = BUNDLE) String key, Object @NotNull ... params) {
    return INSTANCE.getMessage(key, params);
  }
}
