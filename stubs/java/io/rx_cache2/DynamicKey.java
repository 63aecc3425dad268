/*
 * Stand-in for RxCache (io.rx_cache2, not served by any registry): the key of one cached entry of a provider.
 */
package io.rx_cache2;

/**
 * Empty here, with no key value. RxCache's DynamicKey wraps the key object passed to its
 * constructor.
 */
public final class DynamicKey {
}
