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

    private int towardsGrey(int channel, float grey) { return Math.round(grey + (channel - grey) * level); }

    public int red(int r, int g, int b) { return towardsGrey(r, grey(r, g, b)); }

    public int green(int r, int g, int b) { return towardsGrey(g, grey(r, g, b)); }

    public int blue(int r, int g, int b) { return towardsGrey(b, grey(r, g, b)); }
}
