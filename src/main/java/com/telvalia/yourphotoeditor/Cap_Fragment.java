/*
 * Shows cap choices from Cap_Adapter and passes the tapped value to the host unchanged. The
 * adapter calls back into this fragment, which forwards the value and then closes the sheet. A
 * caller gets the shared sheet from getInstance and sets the listener before showing it, since
 * onCapSelected uses the listener directly and onDestroy sets it to null.
 */
package com.telvalia.yourphotoeditor;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.Adapter.Cap_Adapter;
import com.telvalia.yourphotoeditor.Interface.AddCapFragmentListener;

/**
 * Bottom sheet of cap overlays in a 5-column grid. The chosen resource id is forwarded to the
 * listener.
 */
public class Cap_Fragment extends BottomSheetDialogFragment implements Cap_Adapter.CapAdapterListener {

    /**
     * Created lazily by getInstance and kept in this static field, so every opening shares one
     * fragment.
     */
    static Cap_Fragment capInstance;
    RecyclerView capRecycler;
    AddCapFragmentListener listener;

    /**
     * Returns the same instance on each call once it exists.
     */
    public static Cap_Fragment getInstance(){
        if(capInstance == null)
            capInstance = new Cap_Fragment();
        return capInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_cap, container, false);

        capRecycler = v.findViewById(R.id.recyler_cap);
        // The list's own size does not depend on its items, so RecyclerView can skip relayout when
        // they change.
        capRecycler.setHasFixedSize(true);
        capRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // This fragment is the adapter's listener, so taps arrive at onCapSelected.
        Cap_Adapter adapter = new Cap_Adapter(getActivity(), this);
        capRecycler.setAdapter(adapter);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance outlives its activity; the next opening sets the listener again.
        listener = null;
    }

    public void setListener(AddCapFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCapSelected(int cap) {
        // Hands the choice on before dismissing, so one tap yields exactly one callback and closes
        // the sheet.
        listener.onCapSelected(cap);
        dismiss();

    }
}
