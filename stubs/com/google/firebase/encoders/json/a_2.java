// Stand-in for the JSON encoder's default object encoder held by JsonDataEncoderBuilder.
package com.google.firebase.encoders.json;

public final class a_2 {
}
