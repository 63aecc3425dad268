/*
 * Stand-in for the Baidu search SDK (com.baidu.mapapi.search, not served by any registry; its
 * search service cannot be had): the outcome every search result carries.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        /**
         * The real enum has more codes, such as NETWORK_ERROR.
         */
        NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_ROURE_ADDR
    }
}
