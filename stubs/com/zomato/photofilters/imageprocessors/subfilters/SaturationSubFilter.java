// Stand-in sub-filter (photofilters library): moves each channel towards (level below 1) or away
// from (above 1) the pixel's grey; level 0 gives grey.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class SaturationSubFilter implements SubFilter {
    private final float level;

    public SaturationSubFilter(float level) {
        this.level = level;
    }

    private static float grey(int r, int g, int b) { return 0.299f * r + 0.587f * g + 0.114f * b; }

    public int red(int r, int g, int b) { return Math.round(grey(r, g, b) + (r - grey(r, g, b)) * level); }

    public int green(int r, int g, int b) { return Math.round(grey(r, g, b) + (g - grey(r, g, b)) * level); }

    public int blue(int r, int g, int b) { return Math.round(grey(r, g, b) + (b - grey(r, g, b)) * level); }
}
