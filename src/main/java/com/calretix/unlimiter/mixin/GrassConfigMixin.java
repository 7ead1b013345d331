/*
 * Replaces the target config class's static clampRenderRadius through Mixin, so the method returns
 * whatever radius it receives.
 */
package com.calretix.unlimiter.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(targets = "com.leonardoinc22.shortgrass.config.GrassConfig", remap = false)
public class GrassConfigMixin {
    /**
     * @reason Remove the limit on render radius
     */
    @Overwrite
    public static int clampRenderRadius(int radius) {
        // Negative, zero and very large radii come back unchanged, for example 5000 stays 5000.
        return radius;
    }
}
