/*
 * Stand-in for the engine's method codec, over Java object streams. A call is sent as
 * {method, arguments}; an answer (envelope) as {value} or {code, message, details}; not
 * implemented as null.
 */
package J3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

public final class x_2 {
    public static final x_2 b = new x_2();

    /** Encodes a value (null gives null). */
    public ByteBuffer a(Object value) {
        if (value == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    /** Decodes a value (null gives null). */
    public Object c(ByteBuffer buffer) {
        if (buffer == null) {
            return null;
        }
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** (host side) Encodes a call as the Dart side sends it. */
    public ByteBuffer e(n_2 call) {
        return a(new Object[] {call.a, call.b});
    }

    /** (host side) Decodes an answer: {value}, {code, message, details}, or null. */
    public Object[] d(ByteBuffer envelope) {
        return (Object[]) c(envelope);
    }
}
