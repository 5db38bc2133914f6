/*
 * Checked exception type W with no fields or constructors of its own.
 */
package com.intellij.K.K;

public class W extends Exception {
}
