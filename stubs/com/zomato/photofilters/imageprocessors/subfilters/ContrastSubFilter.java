// Stand-in sub-filter (photofilters library): spreads each channel away from mid-grey by a factor.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ContrastSubFilter implements SubFilter {
    private final float factor;

    public ContrastSubFilter(float factor) {
        this.factor = factor;
    }

    public int red(int r, int g, int b) { return Math.round((r - 128) * factor) + 128; }

    public int green(int r, int g, int b) { return Math.round((g - 128) * factor) + 128; }

    public int blue(int r, int g, int b) { return Math.round((b - 128) * factor) + 128; }
}
