/*
 * Stand-in for the parkingwang plate keyboard (com.parkingwang.keyboard, not served by any
 * registry): told of each change of the plate number.
 */
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    /** After every change; isCompleted when the plate has all its characters. */
    void onChanged(String number, boolean isCompleted);

    /** When the plate gets its last character; isAutoCompleted when it was set through the controller, not typed. */
    void onCompleted(String number, boolean isAutoCompleted);
}
