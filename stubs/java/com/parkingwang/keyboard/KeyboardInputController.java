/*
 * Stand-in for the parkingwang plate keyboard (com.parkingwang.keyboard, not served by any
 * registry): puts the typed or given number into the input
 * view and tells the listeners. A plate is complete at 7 characters, or 8 when locked to a
 * new-energy plate.
 */
package com.parkingwang.keyboard;

import com.parkingwang.keyboard.view.InputView;

import java.util.ArrayList;
import java.util.List;

public class KeyboardInputController {
    private final List<OnInputChangedListener> listeners = new ArrayList<>();
    private final Runnable onNumberChanged;
    private InputView inputView;
    private boolean newEnergy;

    KeyboardInputController(Runnable onNumberChanged) {
        this.onNumberChanged = onNumberChanged;
    }

    void attach(InputView inputView) {
        this.inputView = inputView;
    }

    public KeyboardInputController addOnInputChangedListener(OnInputChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    public void updateNumber(String number) {
        setNumber(number, true);
    }

    /** Sets the number with the plate type locked: new energy (8 characters) or not (7). */
    public void updateNumberLockType(String number, boolean lockNewEnergy) {
        newEnergy = lockNewEnergy;
        setNumber(number, true);
    }

    String getNumber() {
        return inputView == null ? "" : inputView.getNumber();
    }

    int maxLength() {
        return newEnergy ? 8 : 7;
    }

    void type(String character) {
        if (getNumber().length() < maxLength()) {
            setNumber(getNumber() + character, false);
        }
    }

    void deleteLast() {
        String number = getNumber();
        if (!number.isEmpty()) {
            setNumber(number.substring(0, number.length() - 1), false);
        }
    }

    private void setNumber(String number, boolean set) {
        if (inputView == null) {
            return;
        }
        number = number == null ? "" : number;
        if (number.length() > maxLength()) {
            number = number.substring(0, maxLength());
        }
        inputView.setNumber(number);
        onNumberChanged.run();
        boolean completed = number.length() == maxLength();
        for (OnInputChangedListener listener : new ArrayList<>(listeners)) {
            listener.onChanged(number, completed);
            if (completed) {
                listener.onCompleted(number, set);
            }
        }
    }
}
