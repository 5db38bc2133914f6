/*
 * Keeps the XOR of two longs and XORs a given long with it: a(6, 3, null) holds 5, so a(1) returns
 * 4.
 */
package com.intellij.ide.K.a;

/**
 * The key arithmetic that K_2 and c run: a long from longs.
 */
public final class f5 {
    private final long k;

    private f5(long k) {
        this.k = k;
    }

    public static f5 a(long a, long b, Object o) {
        return new f5(a ^ b);
    }

    public long a(long n) {
        return k ^ n;
    }
}
