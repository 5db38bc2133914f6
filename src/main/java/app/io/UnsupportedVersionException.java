/*
 * An IOException with no message, for a stored version the reader does not know.
 */
package app.io;

import java.io.IOException;

/**
 * Thrown when stored state carries a version that the reader does not know.
 */
public class UnsupportedVersionException extends IOException {
  public UnsupportedVersionException() {
  }
}
