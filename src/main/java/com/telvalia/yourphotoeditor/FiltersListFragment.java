/*
 * Builds a square preview of the photo for the unfiltered case and for every filter in the
 * photofilters pack, and shows them in a horizontal list. Unlike the other sheets, newInstance
 * creates a new fragment each time and keeps the photo in a plain field. The listener is read only
 * once, in onCreateView, where it is handed to ThumbnailAdapter, so setListener must come before
 * the view is created; a later call changes only this field.
 */
package com.telvalia.yourphotoeditor;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.Adapter.ThumbnailAdapter;
import com.telvalia.yourphotoeditor.Interface.FiltersListFragmentListener;
import com.telvalia.yourphotoeditor.Utils.BitmapUtils;
import com.zomato.photofilters.FilterPack;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.utils.ThumbnailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a horizontal list of filter previews of the photo: the unfiltered one first,
 * then one per filter. A tap hands the filter to the listener.
 */
public class FiltersListFragment extends BottomSheetDialogFragment {

    /**
     * Side of every preview in pixels; a photo is stretched to it, so 120x90 becomes 100x100.
     */
    private static final int THUMBNAIL_SIZE = 100;

    FiltersListFragmentListener listener;
    /**
     * The photo the previews are made from. When null, the start image in assets is used.
     */
    Bitmap bitmap;

    public static FiltersListFragment newInstance(Bitmap bitmap) {
        FiltersListFragment fragment = new FiltersListFragment();
        fragment.bitmap = bitmap;
        return fragment;
    }

    public void setListener(FiltersListFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_filters_list, container, false);
        RecyclerView recyclerView = v.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new ThumbnailAdapter(makeThumbnails(), listener, getActivity()));
        return v;
    }

    private List<ThumbnailItem> makeThumbnails() {
        // The asset is decoded within 100x100 by halving, so it keeps its aspect ratio and may
        // come out smaller; a photo is instead scaled to exactly 100x100 without filtering.
        Bitmap thumb = bitmap == null
                ? BitmapUtils.getBitmapFromAssets(getActivity(), "main_image.jpg", THUMBNAIL_SIZE, THUMBNAIL_SIZE)
                : Bitmap.createScaledBitmap(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE, false);

        List<Filter> filters = new ArrayList<>();
        // A Filter with nothing added leaves the image as it is, so position 0 shows the plain
        // thumbnail and the list holds the pack size plus one.
        filters.add(new Filter("Normal"));
        filters.addAll(FilterPack.getFilterPack());

        List<ThumbnailItem> items = new ArrayList<>();
        for (Filter filter : filters) {
            ThumbnailItem item = new ThumbnailItem();
            item.filter = filter;
            item.filterName = filter.getName();
            // Each filter gets its own mutable ARGB_8888 copy, so thumb stays unfiltered for the
            // next filter in the loop.
            item.image = filter.processFilter(thumb.copy(Bitmap.Config.ARGB_8888, true));
            items.add(item);
        }
        return items;
    }
}
