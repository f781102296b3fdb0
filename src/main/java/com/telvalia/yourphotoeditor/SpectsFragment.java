/*
 * Shows the spectacles choices in a bottom sheet as a five-column grid filled by SpectsAdapter,
 * and sends the chosen resource id to its listener, then closes. A single instance lives in a
 * static field, so callers get it from getInstance and set the listener before each show.
 */
package com.telvalia.yourphotoeditor;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.Adapter.SpectsAdapter;
import com.telvalia.yourphotoeditor.Interface.AddSpectsFragmentListener;

public class SpectsFragment extends BottomSheetDialogFragment implements SpectsAdapter.SpectsAdapterListener {

    /**
     * Built lazily by getInstance and kept for every later opening.
     */
    static SpectsFragment spectsInstance;
    RecyclerView spectsRecycler;
    AddSpectsFragmentListener listener;

    public static SpectsFragment getInstance(){
        if(spectsInstance == null)
            spectsInstance = new SpectsFragment();
        return spectsInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_spects, container, false);

        spectsRecycler = v.findViewById(R.id.recyler_spects);
        spectsRecycler.setHasFixedSize(true);
        // Five items per row; setHasFixedSize means item changes do not resize the RecyclerView
        // itself.
        spectsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        SpectsAdapter adapter = new SpectsAdapter(getActivity(), this);
        spectsRecycler.setAdapter(adapter);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance outlives its activity; the next opening sets the listener again.
        listener = null;
    }

    public void setListener(AddSpectsFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSpectSelected(int spects) {
        listener.onSpectsSelected(spects);
        dismiss();

    }
}
