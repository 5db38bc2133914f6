/*
 * Expects the file.not.found message to follow its fixed text with its single parameter.
 */
package com.selradex.goland.i18n;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GoLandBundleTest {
  @Test
  void messageFillsParams() {
    assertEquals("File not found: a.txt", GoLandBundle.message("file.not.found", "a.txt"));
  }
}
