/*
 * Declares a public class with no fields or methods of its own.
 */
package com.welrania.qt.mvp.model.api;

public class NetWorkManager {
}
