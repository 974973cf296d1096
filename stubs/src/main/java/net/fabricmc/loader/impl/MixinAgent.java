// Stand-in for Fabric Loader: java agent that boots Mixin and weaves mixins into net/minecraft classes.
package net.fabricmc.loader.impl;

import com.google.gson.JsonObject;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.util.asm.ASM;

public final class MixinAgent {
    static IMixinTransformerFactory factory;

    private MixinAgent() {
    }

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        // The shaded jar loses ASM's manifest, so Mixin takes ASM 9.x for 9.0 and refuses JAVA_17: ASM 9.n reads class major 60+n.
        Field minor = ASM.class.getDeclaredField("implMinorVersion");
        minor.setAccessible(true);
        if (ASM.getApiVersionMajor() == 9 && minor.getInt(null) == 0) minor.setInt(null, ASM.getMaxSupportedClassVersionMajor() - 60);
        for (JsonObject mod : ModLoader.mods()) {
            for (String config : ModLoader.strings(mod.get("mixins"), "config")) Mixins.addConfiguration(config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, Phase.INIT);
        gotoPhase.invoke(null, Phase.DEFAULT);
        IMixinTransformer mixin = factory.createTransformer();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
                // Only net/minecraft classes are woven; Fabric Loader also applies mixins to mod
                // classes.
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    return mixin.transformClass(MixinEnvironment.getCurrentEnvironment(), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    return null;
                }
            }
        });
    }
}
