// Stand-in for Fabric API's FabricDataGenerator; the stand-in has no data-generation run.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
}
