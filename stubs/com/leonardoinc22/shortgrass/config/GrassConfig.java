// Stand-in for Grassier Grass's config.
package com.leonardoinc22.shortgrass.config;

public class GrassConfig {
    public static int renderRadius = 16;

    public static int clampRenderRadius(int radius) { return Math.max(1, Math.min(64, radius)); }
}
