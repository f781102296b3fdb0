package com.telvalia.yourphotoeditor;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.Adapter.Tatto_Adapter;
import com.telvalia.yourphotoeditor.Interface.AddTattoFragmentListener;

/**
 * Bottom sheet with a 5-column grid of tattoos. The tapped tattoo id is passed on to the listener.
 */
public class Tatto_Fragment extends BottomSheetDialogFragment implements Tatto_Adapter.TattoAdapterListener  {
    RecyclerView recyclerView;
    AddTattoFragmentListener listener;

    static Tatto_Fragment instance;

    /**
     * One shared instance is created lazily and returned on every call, so a listener set earlier
     * stays on it until the sheet is destroyed.
     */
    public static Tatto_Fragment getInstance(){
        if(instance==null)
            instance=new Tatto_Fragment();
        return instance;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v=inflater.inflate(R.layout.fragment_tatto, container, false);
        recyclerView=v.findViewById(R.id.recyler_tatto);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),5));
        Tatto_Adapter adapter=new Tatto_Adapter(getActivity(),this);
        recyclerView.setAdapter(adapter);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance outlives its activity; the next opening sets the listener again.
        listener = null;
    }

    public void setListener(AddTattoFragmentListener listener){
        this.listener=listener;
    }

    @Override
    public void onTattooSelected(int tattoId) {
        // setListener has to be called before a tattoo is tapped, since listener is used without a
        // check.
        listener.onTattooSelected(tattoId);
        dismiss();
    }
}
