/*
 * Empty Fabric data generation entrypoint: both the generator hook and the registry builder hook
 * do nothing.
 */
package net.ralroren.talents;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;

public class DataGen implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {

    }
}
