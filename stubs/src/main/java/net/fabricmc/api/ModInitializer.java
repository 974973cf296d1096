// Stand-in for Fabric Loader: the common (main) mod entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
