/*
 * Shows girl hair choices from GirlHairAdapter and passes the tapped value to the host. The
 * adapter reports a tap through onHairSelected, and this fragment forwards it as
 * onGirlHairSelected on AddGirlHairFragmentListener, so the adapter's name and the host's name
 * differ. The shared sheet comes from getInstance, and setListener must be called before a tap,
 * because the forward has no null check and onDestroy clears the listener.
 */
package com.telvalia.yourphotoeditor;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.Adapter.GirlHairAdapter;
import com.telvalia.yourphotoeditor.Interface.AddGirlHairFragmentListener;

/**
 * Bottom sheet of girl hair overlays in a 5-column grid. The chosen resource id is forwarded to the
 * listener.
 */
public class GirlHairFragment extends BottomSheetDialogFragment implements GirlHairAdapter.GirlHairAdapterListener {

    /**
     * Set once by getInstance and never reset in this class, so all openings reuse this fragment.
     */
    static GirlHairFragment girlHairInstance;
    RecyclerView girlHairRecycler;
    AddGirlHairFragmentListener listener;

    /**
     * Lazy creation: the first call builds the fragment and later calls return it.
     */
    public static GirlHairFragment getInstance(){
        if(girlHairInstance == null)
            girlHairInstance = new GirlHairFragment();
        return girlHairInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_girl_hair, container, false);

        girlHairRecycler = v.findViewById(R.id.recyler_girl_hair);
        // Declares that item changes do not change the list's own size, letting RecyclerView skip
        // a full relayout.
        girlHairRecycler.setHasFixedSize(true);
        girlHairRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // With this fragment as its listener, the adapter calls onHairSelected here on a tap.
        GirlHairAdapter adapter = new GirlHairAdapter(getActivity(), this);
        girlHairRecycler.setAdapter(adapter);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance outlives its activity; the next opening sets the listener again.
        listener = null;
    }

    public void setListener(AddGirlHairFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHairSelected(int hair) {
        // The adapter's onHairSelected becomes the host's onGirlHairSelected, with the value
        // unchanged, and the sheet then closes.
        listener.onGirlHairSelected(hair);
        dismiss();

    }
}
