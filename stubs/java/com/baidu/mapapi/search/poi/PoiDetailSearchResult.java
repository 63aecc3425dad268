/*
 * Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served by any registry; its
 * search service cannot be had): a result type the app's listener
 * must accept; this stand-in makes no detail or indoor searches, so none is ever delivered.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
