/*
 * Stand-in for AgentWeb (com.just.agentweb, not served by any registry): how links that no web page can show (other
 * apps' schemes) are opened.
 */
package com.just.agentweb;

public class DefaultWebClient {
    private DefaultWebClient() {
    }

    public enum OpenOtherPageWays {
        /** Ask the user before another app opens the link. */
        ASK
    }
}
