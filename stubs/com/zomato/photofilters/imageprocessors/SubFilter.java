// Stand-in for the photofilters library's sub-filter: maps one pixel's channels to new values.
package com.zomato.photofilters.imageprocessors;

public interface SubFilter {
    int red(int r, int g, int b);

    int green(int r, int g, int b);

    int blue(int r, int g, int b);
}
