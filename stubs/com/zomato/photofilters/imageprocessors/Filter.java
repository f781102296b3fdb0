// Stand-in for the photofilters library (com.zomato.photofilters), which is not served: a filter
// is a named list of sub-filters that change the bitmap's pixels in Java, one after another.
package com.zomato.photofilters.imageprocessors;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class Filter {
    private final String name;
    private final List<SubFilter> subFilters = new ArrayList<>();

    public Filter(String name, SubFilter... subFilters) {
        this.name = name;
        for (SubFilter subFilter : subFilters) this.subFilters.add(subFilter);
    }

    public String getName() {
        return name;
    }

    /** Filters the given mutable bitmap in place and returns it. */
    public Bitmap processFilter(Bitmap inputImage) {
        int width = inputImage.getWidth(), height = inputImage.getHeight();
        int[] pixels = new int[width * height];
        inputImage.getPixels(pixels, 0, width, 0, 0, width, height);
        for (SubFilter subFilter : subFilters) {
            for (int i = 0; i < pixels.length; i++) {
                int argb = pixels[i];
                int r = argb >> 16 & 0xFF, g = argb >> 8 & 0xFF, b = argb & 0xFF;
                pixels[i] = (argb & 0xFF000000) | clamp(subFilter.red(r, g, b)) << 16
                        | clamp(subFilter.green(r, g, b)) << 8 | clamp(subFilter.blue(r, g, b));
            }
        }
        inputImage.setPixels(pixels, 0, width, 0, 0, width, height);
        return inputImage;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
