// Stand-in sub-filter (photofilters library): shifts each channel by its own amount.
package com.zomato.photofilters.imageprocessors.subfilters;

import com.zomato.photofilters.imageprocessors.SubFilter;

public class ToneSubFilter implements SubFilter {
    private final int redShift, greenShift, blueShift;

    public ToneSubFilter(int redShift, int greenShift, int blueShift) {
        this.redShift = redShift;
        this.greenShift = greenShift;
        this.blueShift = blueShift;
    }

    public int red(int r, int g, int b) { return r + redShift; }

    public int green(int r, int g, int b) { return g + greenShift; }

    public int blue(int r, int g, int b) { return b + blueShift; }
}
