/*
 * Accepts exactly one scalar value for the current field and writes it through the c_2 encoder,
 * passing the field descriptor and the skip-default flag along unchanged. Each add method first
 * calls markValueWritten, so a second add on the same context throws EncodingException before
 * anything reaches the encoder. fieldDescriptor starts null and valueWritten is only ever set to
 * true here, so both must be prepared from outside before each value is added.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.proto.c_2;

import java.io.IOException;

/**
 * Protocol Buffers specific {@link ValueEncoderContext}.
 */
public final class ProtoValueContext implements ValueEncoderContext {
  public final c_2 encoder;
  /**
   * Starts null and is only read here; it is the field every value is written under.
   */
  public FieldDescriptor fieldDescriptor;

  public boolean valueWritten = false;

  /**
   * Passed unchanged to every encoder call and never changed in this class.
   */
  public boolean skipDefault = false;

  public ProtoValueContext(c_2 encoder) {
    this.encoder = encoder;
  }

  /**
   * The first call flips the flag; any later call throws, so at most one value is encoded per use.
   */
  public void markValueWritten() {
    if (valueWritten) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueWritten = true;
  }

  @Override
  public ValueEncoderContext add(String value) throws IOException {
    markValueWritten();
    encoder.a(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(float value) throws IOException {
    markValueWritten();
    encoder.c(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(double value) throws IOException {
    markValueWritten();
    encoder.b(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(int value) throws IOException {
    markValueWritten();
    encoder.d(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(long value) throws IOException {
    markValueWritten();
    encoder.e(fieldDescriptor, value, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(boolean value) throws IOException {
    markValueWritten();
    // Booleans go through the same d method as add(int) as 1 or 0, so true encodes exactly like
    // the integer 1.
    encoder.d(fieldDescriptor, value ? 1 : 0, skipDefault);
    return this;
  }

  @Override
  public ValueEncoderContext add(byte[] value) throws IOException {
    markValueWritten();
    encoder.a(fieldDescriptor, value, skipDefault);
    return this;
  }
}
