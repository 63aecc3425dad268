/*
 * Stand-in for the Baidu route-planning SDK (com.baidu.mapapi.search.route, not served by any
 * registry; its route service cannot be had): a result type the app's listener must
 * accept; the app reads nothing from it.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
