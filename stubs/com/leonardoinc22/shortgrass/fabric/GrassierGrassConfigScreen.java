// Stand-in for Grassier Grass's config screen in Minecraft, written from what the mixins name.
package com.leonardoinc22.shortgrass.fabric;

import com.leonardoinc22.shortgrass.config.GrassConfig;
import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

public class GrassierGrassConfigScreen {
    // Public: the Args class that Mixin generates for ConfigScreenMixin uses it.
    public interface ValueFormatter { String format(int value); }

    IntSlider slider;

    void init() {
        slider = new IntSlider(this, 0, 0, 200, 20, "radius", 1, 64, 16, () -> GrassConfig.renderRadius,
                v -> GrassConfig.renderRadius = GrassConfig.clampRenderRadius(v), v -> "Render radius: " + v);
    }

    static class IntSlider {
        private double value;
        private final int step = 1;
        private final int min, max;
        private final IntSupplier get;
        private final IntConsumer set;
        private final ValueFormatter formatter;

        IntSlider(GrassierGrassConfigScreen screen, int x, int y, int width, int height, String label, int min, int max,
                int def, IntSupplier get, IntConsumer set, ValueFormatter formatter) {
            this.min = min; this.max = max; this.get = get; this.set = set; this.formatter = formatter;
            value = toSliderValue(get.getAsInt(), min, max);
        }

        void drag(double position) {
            value = position;
            set.accept(sliderToValue());
        }

        private int sliderToValue() { return min + (int) Math.round(value * (max - min)); }

        private static double toSliderValue(int v, int min, int max) { return (double) (v - min) / (max - min); }

        public String toString() { return formatter.format(get.getAsInt()) + " [" + min + ".." + max + "] at " + value; }
    }

    // Plays Minecraft and the user: opens the screen, then drags the slider to each position given.
    public static void main(String[] args) {
        GrassierGrassConfigScreen screen = new GrassierGrassConfigScreen();
        screen.init();
        System.out.println(screen.slider);
        for (String position : args) {
            screen.slider.drag(Double.parseDouble(position));
            System.out.println(screen.slider);
        }
    }
}
