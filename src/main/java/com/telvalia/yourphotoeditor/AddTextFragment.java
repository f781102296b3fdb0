package com.telvalia.yourphotoeditor;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.telvalia.yourphotoeditor.Adapter.ColorAdapter;
import com.telvalia.yourphotoeditor.Interface.AddTextFragmentListener;

/**
 * Bottom sheet with a text field and a colour list. Done hands the text on, with the picked colour
 * when there is one, and closes the sheet.
 */
public class AddTextFragment extends BottomSheetDialogFragment implements ColorAdapter.colorAdapterListener {

    static AddTextFragment addTextInstance;
    AddTextFragmentListener listener;
    EditText textInput;
    /**
     * The colour picked in this opening, or null when none was picked.
     */
    Integer textColor;

    public static AddTextFragment getInstance(){
        if(addTextInstance == null)
            addTextInstance = new AddTextFragment();
        return addTextInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_add_text, container, false);
        textColor = null;
        textInput = v.findViewById(R.id.edt_add_text);

        RecyclerView colorRecycler = v.findViewById(R.id.recycler_color);
        colorRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        colorRecycler.setAdapter(new ColorAdapter(getActivity(), this));

        v.findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String text = textInput.getText().toString();
                if (textColor != null) listener.onTextAddedWithColor(text, textColor);
                else listener.onTextAdded(text);
                dismiss();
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

    public void setListener(AddTextFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onColorSelected(int color) {
        textColor = color;
        textInput.setTextColor(color);
    }
}
