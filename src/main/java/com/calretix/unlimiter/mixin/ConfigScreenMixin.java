package com.calretix.unlimiter.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArgs;
import org.spongepowered.asm.mixin.injection.invoke.arg.Args;

/**
 * remap = false makes Mixin use the target names exactly as written, without a mapping lookup.
 */
@Mixin(targets = "com.leonardoinc22.shortgrass.fabric.GrassierGrassConfigScreen", remap = false)
public class ConfigScreenMixin {
    /**
     * Modifies the arguments passed to the IntSlider constructor to expand its range.
     * 
     * The IntSlider constructor is:
     * IntSlider(GrassierGrassConfigScreen screen, int x, int y, int width, int height, String label, int min, int max, int def, IntSupplier get, IntConsumer set, ValueFormatter formatter)
     * 
     * Arguments:
     * 0: screen
     * 1: x
     * 2: y
     * 3: width
     * 4: height
     * 5: label
     * 6: min (index 6)
     * 7: max (index 7)
     * 8: def
     * 9: get
     * 10: set
     * 11: formatter
     */
    @ModifyArgs(
        method = "init", 
        at = @At(
            value = "INVOKE", 
            target = "Lcom/leonardoinc22/shortgrass/fabric/GrassierGrassConfigScreen$IntSlider;<init>(Lcom/leonardoinc22/shortgrass/fabric/GrassierGrassConfigScreen;IIIILjava/lang/String;IIILjava/util/function/IntSupplier;Ljava/util/function/IntConsumer;Lcom/leonardoinc22/shortgrass/fabric/GrassierGrassConfigScreen$ValueFormatter;)V"
        )
    )
    private void modifySliderLimits(Args args) {
        // Every IntSlider built in init gets this range, whatever setting it controls. These
        // bounds must match MIN and MAX in IntSliderMixin, or slider position and shown value
        // disagree.
        args.set(6, -1000);   // Min
        args.set(7, 10000);   // Max
    }
}
