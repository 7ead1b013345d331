package com.calretix.unlimiter.mixin;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(targets = "com.leonardoinc22.shortgrass.fabric.GrassierGrassConfigScreen$IntSlider", remap = false)
public abstract class IntSliderMixin {

    @Shadow private double value;
    @Shadow @Final private int step;

    /**
     * @reason Allow slider calculation with custom min/max
     */
    @Overwrite
    private int sliderToValue() {
        // We use constants to match the ModifyArgs injection
        final int MIN = -1000;
        final int MAX = 10000;
        
        // A step of zero or below would divide by zero in maxSteps, so it falls back to 1.
        int stepSize = (step <= 0) ? 1 : step;
        
        // Calculate total number of ticks (steps) between min and max
        // Use float division to avoid integer truncation issues before calculation
        int maxSteps = Math.round((float)(MAX - MIN) / (float)stepSize);
        
        // Calculate current tick index based on normalized value
        int currentStep = (int) Math.round(value * maxSteps);
        
        // Clamp to ensure we stay within bounds
        if (currentStep < 0) currentStep = 0;
        if (currentStep > maxSteps) currentStep = maxSteps;
        
        // Example: step 10 gives maxSteps 1100; value 0.5 gives step 550, returning -1000 + 5500 =
        // 4500.
        return MIN + (currentStep * stepSize);
    }

    /**
     * @reason Allow slider calculation with custom min/max
     */
    @Overwrite
    private static double toSliderValue(int v, int min, int max) {
        // Ignore the passed min/max and use the expanded range instead
        final int MIN = -1000;
        final int MAX = 10000;
        
        if (MAX <= MIN) return 0.0;
        
        // The passed min and max are ignored, so every slider maps onto -1000..10000; v = 4500
        // gives 5500 / 11000 = 0.5.
        double normalizedValue = (double)(v - MIN) / (double)(MAX - MIN);
        
        // Clamp to [0, 1]
        if (normalizedValue < 0) normalizedValue = 0.0;
        if (normalizedValue > 1) normalizedValue = 1.0;
        
        return normalizedValue;
    }
}
