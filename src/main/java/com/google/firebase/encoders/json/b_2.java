/*
 * Value encoder that writes a String through the context's a (kind 0) or a Boolean through its b
 * (any other kind).
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class b_2 implements ValueEncoder {
  public final int kind;

  @Override
  public final void encode(Object obj, Object obj2) throws IOException {
    switch (this.kind) {
      case 0:
        String string = (String) obj;
        ValueEncoderContext valueEncoderContext = (ValueEncoderContext) obj2;
        valueEncoderContext.a(string);
        break;
      default:
        Boolean bool = (Boolean) obj;
        ValueEncoderContext valueEncoderContext2 = (ValueEncoderContext) obj2;
        valueEncoderContext2.b(bool);
        break;
    }
  }

  /**
   * kind must match the type of value that encode receives, or the cast throws ClassCastException.
   */
  public b_2(int kind) {
    this.kind = kind;
  }
}
