/*
 * Shows hair choices from HairAdapter and sends the tapped value to the host unchanged. The
 * adapter calls onHairSelected on this fragment, which forwards the value to the listener and then
 * dismisses the sheet. Callers reuse the sheet through getInstance and must call setListener
 * before a tap, because the forward does not check for null and onDestroy clears the listener.
 */
package com.telvalia.yourphotoeditor;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.Adapter.HairAdapter;
import com.telvalia.yourphotoeditor.Interface.AddHairFragmentListener;

/**
 * Bottom sheet of hair overlays in a 5-column grid. The chosen resource id is forwarded to the
 * listener.
 */
public class HairFragment extends BottomSheetDialogFragment implements HairAdapter.HairAdapterListener {

    /**
     * Filled on the first getInstance call and never cleared in this class, so openings share one
     * fragment.
     */
    static HairFragment hairInstance;
    RecyclerView hairRecycler;
    AddHairFragmentListener listener;

    /**
     * Each call returns the same fragment once it has been built.
     */
    public static HairFragment getInstance(){
        if(hairInstance == null)
            hairInstance = new HairFragment();
        return hairInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_hair, container, false);

        hairRecycler = v.findViewById(R.id.recyler_hair);
        // The list size does not follow its items, so RecyclerView can skip relayout on item
        // changes.
        hairRecycler.setHasFixedSize(true);
        hairRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Registers this fragment as the adapter's listener, so taps reach onHairSelected below.
        HairAdapter adapter = new HairAdapter(getActivity(), this);
        hairRecycler.setAdapter(adapter);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance outlives its activity; the next opening sets the listener again.
        listener = null;
    }

    public void setListener(AddHairFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHairSelected(int hair) {
        // Forwards the value first, then dismisses, so each tap yields one callback and closes the
        // sheet.
        listener.onHairSelected(hair);
        dismiss();

    }
}
