// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each play payload id, per direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_2960;

/**
 * Fabric API also has configuration-phase registries, and there register returns the payload type;
 * here only play registries exist and register returns nothing.
 */
public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>();
    private static final PayloadTypeRegistry<class_9129> S2C = new PayloadTypeRegistry<>();
    private final Map<class_2960, class_9139<? super B, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry<class_9129> playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry<class_9129> playS2C() {
        return S2C;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.putIfAbsent(id.comp_2242(), codec) != null) throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered!");
    }

    boolean has(class_8710.class_9154<?> id) {
        return codecs.containsKey(id.comp_2242());
    }

    /** Encodes the payload with its registered codec and decodes it again, as the connection does. */
    @SuppressWarnings("unchecked")
    public <T extends class_8710> T transfer(T payload, B buf) {
        class_9139<B, T> codec = (class_9139<B, T>) codecs.get(payload.method_56479().comp_2242());
        if (codec == null) throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered");
        codec.encode(buf, payload);
        return codec.decode(buf);
    }
}
