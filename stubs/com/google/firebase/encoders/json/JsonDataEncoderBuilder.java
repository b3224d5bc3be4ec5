// Stand-in for Firebase's JsonDataEncoderBuilder: holds the JSON encoder's defaults.
package com.google.firebase.encoders.json;

public final class JsonDataEncoderBuilder {
    public static final a_2 e = new a_2();
}
