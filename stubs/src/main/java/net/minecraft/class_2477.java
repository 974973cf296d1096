// Stand-in for Minecraft's Language: en_us.json of minecraft and of each loaded mod, from the class path.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.fabricmc.loader.impl.ModLoader;

public final class class_2477 {
    private static Map<String, String> translations;

    public static synchronized String translate(String key, Object... args) {
        if (translations == null) {
            translations = new HashMap<>();
            List<String> namespaces = new ArrayList<>(List.of("minecraft"));
            namespaces.addAll(ModLoader.modIds());
            for (String ns : namespaces) {
                try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + ns + "/lang/en_us.json")) {
                    if (in != null) translations.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        String format = translations.getOrDefault(key, key);
        try {
            // Java's format syntax applies in full here, where Minecraft's translatable text
            // accepts only %s, %n$s and %%; a bad pattern returns the raw string.
            return String.format(Locale.ROOT, format, args);
        } catch (IllegalFormatException e) {
            return format;
        }
    }
}
