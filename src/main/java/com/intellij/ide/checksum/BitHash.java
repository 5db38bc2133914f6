/*
 * intern keeps seed XOR salt, and next XORs a mask with it: intern(12, 10, null) holds 6, so
 * next(6) returns 0.
 */
package com.intellij.ide.checksum;

/**
 * The key arithmetic that DateFactory and StringDecoder run: a long from longs.
 */
public final class BitHash {
  private final long hash;

  private BitHash(long hash) {
    this.hash = hash;
  }

  public static BitHash intern(long seed, long salt, Object context) {
    return new BitHash(seed ^ salt);
  }

  public long next(long mask) {
    return hash ^ mask;
  }
}
