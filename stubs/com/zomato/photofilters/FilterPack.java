// Stand-in for the photofilters library's filter pack: a handful of our own filters.
package com.zomato.photofilters;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneSubFilter;

import java.util.Arrays;
import java.util.List;

public class FilterPack {
    public static List<Filter> getFilterPack() {
        // Arrays.asList is fixed-size, so add or remove throws here, unlike the library's
        // ArrayList.
        return Arrays.asList(
                new Filter("Warm", new ToneSubFilter(40, 10, -30)),
                new Filter("Cool", new ToneSubFilter(-30, 0, 40)),
                new Filter("Bright", new ToneSubFilter(50, 50, 50)),
                new Filter("Punch", new ContrastSubFilter(1.6f), new SaturationSubFilter(1.4f)),
                new Filter("Mono", new SaturationSubFilter(0f)),
                new Filter("Faded", new ContrastSubFilter(0.6f), new ToneSubFilter(20, 20, 20)));
    }
}
