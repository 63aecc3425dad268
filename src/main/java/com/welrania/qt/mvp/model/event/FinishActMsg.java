/*
 * Empty class with no fields, so any meaning it carries comes from its type alone.
 */
package com.welrania.qt.mvp.model.event;

public class FinishActMsg {
}
