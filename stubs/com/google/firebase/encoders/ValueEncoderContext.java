// Stand-in for Firebase's ValueEncoderContext: where a value encoder writes a primitive value.
package com.google.firebase.encoders;

import java.io.IOException;

public interface ValueEncoderContext {
    ValueEncoderContext a(String value) throws IOException;

    ValueEncoderContext b(boolean value) throws IOException;
}
