// Stand-in for Minecraft's NbtCompound: named ints, longs, strings and compounds, with a binary form.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    public class_2520 method_10566(String key, class_2520 element) {
        values.put(key, element);
        return element;
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public Set<String> method_10541() {
        return values.keySet();
    }

    public Optional<class_2487> method_10562(String key) {
        return get(key, class_2487.class);
    }

    public Optional<Integer> method_10550(String key) {
        return get(key, Integer.class);
    }

    public Optional<Long> method_10537(String key) {
        return get(key, Long.class);
    }

    public Optional<String> method_10558(String key) {
        return get(key, String.class);
    }

    private <T> Optional<T> get(String key, Class<T> type) {
        // Only the exact stored type matches here; Minecraft converts between numeric tags.
        return Optional.ofNullable(values.get(key)).filter(type::isInstance).map(type::cast);
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            // Type bytes 1 to 4 are this stub's own, not Minecraft's NBT ids (3 int, 4 long, 8
            // string, 10 compound), so these bytes won't parse as real NBT.
            out.writeByte(v instanceof Integer ? 1 : v instanceof Long ? 2 : v instanceof String ? 3 : 4);
            out.writeUTF(e.getKey());
            if (v instanceof Integer i) out.writeInt(i);
            else if (v instanceof Long l) out.writeLong(l);
            else if (v instanceof String s) out.writeUTF(s);
            else ((class_2487) v).write(out);
        }
        out.writeByte(0);
    }

    public static class_2487 read(DataInput in) throws IOException {
        class_2487 nbt = new class_2487();
        for (int type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            nbt.values.put(key, switch (type) {
                case 1 -> in.readInt();
                case 2 -> in.readLong();
                case 3 -> in.readUTF();
                default -> read(in);
            });
        }
        return nbt;
    }
}
