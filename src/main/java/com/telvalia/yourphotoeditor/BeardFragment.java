/*
 * Shows beard choices from BeardAdapter and sends a tap on to the host. The adapter calls back
 * into this fragment, which passes the value on unchanged and closes the sheet. Callers take the
 * sheet from getInstance and must call setListener before a tap can happen, because the callback
 * uses the listener with no null check and onDestroy clears it.
 */
package com.telvalia.yourphotoeditor;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.Adapter.BeardAdapter;
import com.telvalia.yourphotoeditor.Interface.AddBeardFragmentListener;

/**
 * Bottom sheet of beard overlays in a 5-column grid. The chosen resource id is forwarded to the
 * listener.
 */
public class BeardFragment extends BottomSheetDialogFragment implements BeardAdapter.BeardAdapterListener {

    /**
     * Built on first use by getInstance and never cleared in this class, so every opening reuses
     * one object.
     */
    static BeardFragment beardInstance;
    RecyclerView beardRecycler;
    AddBeardFragmentListener listener;

    /**
     * Lazy creation: each call returns the same fragment, so callers set the listener on it before
     * showing it.
     */
    public static BeardFragment getInstance(){
        if(beardInstance == null)
            beardInstance = new BeardFragment();
        return beardInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_beard, container, false);

        beardRecycler = v.findViewById(R.id.recyler_beard);
        // Tells RecyclerView that item changes do not resize the list itself, so it can skip a
        // full relayout.
        beardRecycler.setHasFixedSize(true);
        beardRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Passing this as the adapter's listener sends taps to onBeardSelected below.
        BeardAdapter adapter = new BeardAdapter(getActivity(), this);
        beardRecycler.setAdapter(adapter);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance outlives its activity; the next opening sets the listener again.
        listener = null;
    }

    public void setListener(AddBeardFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBeardSelected(int beard) {
        // The value reaches the host first, then dismiss closes the sheet, so one tap gives one
        // choice.
        listener.onBeardSelected(beard);
        dismiss();

    }
}
