// Stand-in for Minecraft's PacketByteBuf: written then read back as bytes.
package net.minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

public class class_2540 {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    public void writeInt(int value) {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int readInt() {
        try {
            return input().readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeNbt(class_2487 nbt) {
        try {
            nbt.write(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class_2487 readNbt() {
        try {
            return class_2487.read(input());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private DataInputStream input() {
        // Written bytes are copied at the first read, so later writes are never read back, unlike
        // Minecraft's buffer with its separate reader and writer indices.
        if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return in;
    }
}
