// Stand-in for Minecraft's TagKey: membership read once from data/<ns>/tags/<registry>/<path>.json on the class path.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    private static final Map<class_6862<?>, Set<String>> LOADED = new ConcurrentHashMap<>();

    boolean contains(class_2960 entry) {
        return LOADED.computeIfAbsent(this, class_6862::load).contains(entry.toString());
    }

    private Set<String> load() {
        String file = "data/" + comp_327.method_12836() + "/tags/" + comp_326.value().method_12832() + "/" + comp_327.method_12832() + ".json";
        Set<String> ids = new HashSet<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources(file))) {
                try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Each value must be a plain id string here: '#' references stay unexpanded,
                    // object entries throw, and 'replace' is ignored, so every matching file adds
                    // its ids.
                    for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) ids.add(value.getAsString());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return ids;
    }
}
