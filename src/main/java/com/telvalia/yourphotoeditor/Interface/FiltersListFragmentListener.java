/*
 * Receives the Filter of the preview tapped in FiltersListFragment's list.
 */
package com.telvalia.yourphotoeditor.Interface;

import com.zomato.photofilters.imageprocessors.Filter;

public interface FiltersListFragmentListener {
    void onFilterSelected(Filter filter);
}
