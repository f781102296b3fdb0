/*
 * Bottom sheet that turns seek bar moves, colour taps and eraser toggle changes straight into
 * calls on BrushFragmentListener, keeping no brush state of its own. getInstance hands out one
 * shared instance, and every handler calls the listener without a null check, so the caller must
 * call setListener before each showing. onDestroy clears the listener, so a sheet shown again
 * needs setListener again.
 */
package com.telvalia.yourphotoeditor;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import com.telvalia.yourphotoeditor.Adapter.ColorAdapter;
import com.telvalia.yourphotoeditor.Interface.BrushFragmentListener;

/**
 * Bottom sheet with the brush size, a colour list and the eraser toggle. Each change is reported
 * to the listener at once.
 */
public class BrushFragment extends BottomSheetDialogFragment implements ColorAdapter.colorAdapterListener {

    /**
     * Created on the first getInstance call and never reset here, so every opening reuses the same
     * fragment object.
     */
    static BrushFragment brushInstance;
    BrushFragmentListener listener;

    public static BrushFragment getInstance(){
        if(brushInstance == null)
            brushInstance = new BrushFragment();
        return brushInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_brush, container, false);

        SeekBar sizeBar = v.findViewById(R.id.seekbar_brush_size);
        sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The int progress is widened to the float parameter, so 40 arrives as 40f;
                // fromUser is ignored, so a setProgress from code is reported too.
                listener.onBrushSizeChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        RecyclerView colorRecycler = v.findViewById(R.id.recycler_color);
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // This fragment is the adapter's listener, so colour taps come back to onColorSelected
        // below.
        colorRecycler.setAdapter(new ColorAdapter(getActivity(), this));

        ToggleButton eraserToggle = v.findViewById(R.id.btn_brush_state);
        eraserToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means eraser on; unchecking reports false, which hands the brush back.
                listener.onBrushToggled(isChecked);
            }
        });

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance outlives its activity; the next opening sets the listener again.
        listener = null;
    }

    public void setListener(BrushFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onColorSelected(int color) {
        // The colour is passed on unchanged; nothing is stored, so a reopened sheet shows no
        // earlier pick.
        listener.onBrushColorChanged(color);
    }
}
