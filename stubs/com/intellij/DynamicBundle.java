/*
 * Loads the named resource bundle for the default locale through the given class's loader, and
 * always runs each message through MessageFormat.
 */
package com.intellij;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Stand-in for the host program's DynamicBundle, which loads GoLandBundle there: reads the
 * resource bundle that the path names with the given class's loader and formats its messages.
 */
public class DynamicBundle {
  private final ResourceBundle bundle;

  public DynamicBundle(Class<?> bundleClass, String pathToBundle) {
    bundle = ResourceBundle.getBundle(pathToBundle, Locale.getDefault(), bundleClass.getClassLoader());
  }

  public String getMessage(String key, Object... params) {
    return MessageFormat.format(bundle.getString(key), params);
  }
}
