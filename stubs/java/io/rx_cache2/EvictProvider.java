/*
 * Stand-in for RxCache (io.rx_cache2, not served by any registry): whether a provider drops its cached data.
 */
package io.rx_cache2;

/**
 * Empty here. RxCache's EvictProvider takes a boolean that says whether to evict.
 */
public class EvictProvider {
}
