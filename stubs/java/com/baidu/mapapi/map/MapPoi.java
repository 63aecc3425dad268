/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi, not served by any registry; its map renderer
 * cannot be had): a labelled place on the rendered map. No map is
 * rendered, so none is ever tapped; the app only names the type.
 */
package com.baidu.mapapi.map;

/**
 * The real class has name and position getters.
 */
public final class MapPoi {
    private MapPoi() {
    }
}
