/*
 * Stand-in for RxCache (io.rx_cache2, not served by any registry): data handed out by a cache provider.
 */
package io.rx_cache2;

/**
 * Empty here, so no data can be read from it. RxCache's Reply carries the data and where it came
 * from.
 */
public final class Reply<T> {
}
