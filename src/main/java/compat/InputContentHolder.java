/*
 * Wraps one InputContentImpl in a final field, set once by the constructor.
 */
package compat;

import inputcontent.InputContentImpl;

/** Content an input method commits, as handed to the commit handler. */
public final class InputContentHolder {
    public final InputContentImpl impl;

    public InputContentHolder(InputContentImpl impl) {
        this.impl = impl;
    }
}
