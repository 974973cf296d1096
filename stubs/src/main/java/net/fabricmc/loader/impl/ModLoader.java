// Stand-in for Fabric Loader: reads fabric.mod.json files and runs their entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class ModLoader {
    private static boolean started;

    private ModLoader() {
    }

    /** Runs every main, then every client entrypoint; only the first call does anything. */
    public static synchronized void start() {
        if (started) return;
        started = true;
        List<JsonObject> mods = mods();
        for (JsonObject mod : mods) {
            // Each entrypoint is a class name built with its no-argument constructor, unlike
            // Fabric Loader, which also accepts Class::member references and language adapters.
            for (String c : entrypoints(mod, "main")) ((ModInitializer) create(c)).onInitialize();
        }
        for (JsonObject mod : mods) {
            // Client entrypoints always run here; Fabric Loader runs them only in a client
            // environment.
            for (String c : entrypoints(mod, "client")) ((ClientModInitializer) create(c)).onInitializeClient();
        }
    }

    public static List<String> modIds() {
        List<String> ids = new ArrayList<>();
        for (JsonObject mod : mods()) ids.add(mod.get("id").getAsString());
        return ids;
    }

    static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            Enumeration<URL> urls = ClassLoader.getSystemResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }

    /** Strings of a JSON array whose entries are strings or objects holding the string under key. */
    static List<String> strings(JsonElement array, String key) {
        List<String> out = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : array.getAsJsonArray()) {
                out.add(e.isJsonObject() ? e.getAsJsonObject().get(key).getAsString() : e.getAsString());
            }
        }
        return out;
    }

    private static List<String> entrypoints(JsonObject mod, String kind) {
        JsonObject eps = mod.getAsJsonObject("entrypoints");
        return strings(eps == null ? null : eps.get(kind), "value");
    }

    private static Object create(String name) {
        try {
            return Class.forName(name, true, ClassLoader.getSystemClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create entrypoint " + name, e);
        }
    }
}
