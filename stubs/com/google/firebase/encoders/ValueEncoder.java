// Stand-in for Firebase's ValueEncoder: writes a value into the encoder's context.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
