/*
 * Declares an empty package-private class with no members.
 */
package com.welrania.qt.mvp.ui.utils;

class UtilsPlaceholder2 {}
