/*
 * Shows the mustache choices in a bottom sheet as a five-column grid filled by MustacheAdapter,
 * and passes the chosen resource id to its listener before closing. One instance is shared through
 * a static field, so callers take it from getInstance and call setListener before each show.
 */
package com.telvalia.yourphotoeditor;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.Adapter.MustacheAdapter;
import com.telvalia.yourphotoeditor.Interface.AddMustacheFragmentListener;

public class MustacheFragment extends BottomSheetDialogFragment implements MustacheAdapter.MustacheAdapterListener {

    /**
     * Shared instance created on first use; it is reused on every later opening.
     */
    static MustacheFragment mustacheInstance;
    RecyclerView mustacheRecycler;
    AddMustacheFragmentListener listener;

    public static MustacheFragment getInstance(){
        if(mustacheInstance == null)
            mustacheInstance = new MustacheFragment();
        return mustacheInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_mustache, container, false);

        mustacheRecycler = v.findViewById(R.id.recyler_mustache);
        mustacheRecycler.setHasFixedSize(true);
        // The grid has five columns, and setHasFixedSize tells the RecyclerView that item changes
        // do not alter its own size.
        mustacheRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        MustacheAdapter adapter = new MustacheAdapter(getActivity(), this);
        mustacheRecycler.setAdapter(adapter);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance outlives its activity; the next opening sets the listener again.
        listener = null;
    }

    public void setListener(AddMustacheFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMustacheSelected(int mustache) {
        listener.onMustacheSelected(mustache);
        dismiss();

    }
}
