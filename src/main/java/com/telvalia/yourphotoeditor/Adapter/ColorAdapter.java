/*
 * Shows a fixed palette of 24 colors as tappable cards in a RecyclerView and hands the chosen
 * color to a listener. The palette is parsed once in the constructor into packed color ints.
 * Binding paints a card with the int at its position, and the inner holder's click handler sends
 * the same int back.
 */
package com.telvalia.yourphotoeditor.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewholder> {


    Context context;
    List<Integer> colors;
    colorAdapterListener listener;

    public ColorAdapter(Context context, colorAdapterListener listener) {
        this.context = context;
        this.colors = buildColorList();
        this.listener = listener;
    }

    /**
     * Color.parseColor turns each #RRGGBB string into an int with full alpha. A string it cannot
     * parse throws IllegalArgumentException, which would surface from the constructor.
     */
    private List<Integer> buildColorList() {
        List<Integer> colorList = new ArrayList<>();

        colorList.add(Color.parseColor("#FFFFFF"));
        colorList.add(Color.parseColor("#000000"));
        colorList.add(Color.parseColor("#FF0000"));
        colorList.add(Color.parseColor("#F9620C"));
        colorList.add(Color.parseColor("#F9980C"));
        colorList.add(Color.parseColor("#F9EB0C"));
        colorList.add(Color.parseColor("#B1F90C"));
        colorList.add(Color.parseColor("#0CF98A"));
        colorList.add(Color.parseColor("#0CF9E0"));
        colorList.add(Color.parseColor("#0CBCF9"));
        colorList.add(Color.parseColor("#0C3EF9"));
        colorList.add(Color.parseColor("#AA0CF9"));
        colorList.add(Color.parseColor("#F90CF9"));
        colorList.add(Color.parseColor("#F90C9F"));
        colorList.add(Color.parseColor("#F90C74"));
        colorList.add(Color.parseColor("#F90C57"));
        colorList.add(Color.parseColor("#DE627B"));
        colorList.add(Color.parseColor("#F3E97C"));
        colorList.add(Color.parseColor("#C2F370"));
        colorList.add(Color.parseColor("#ffdab9"));
        colorList.add(Color.parseColor("#ecdebd"));
        colorList.add(Color.parseColor("#f4abd9"));
        colorList.add(Color.parseColor("#88908F"));
        colorList.add(Color.parseColor("#BAC5C4"));

        return colorList;
    }

    /**
     * Receives the color int itself, not a position or a resource id.
     */
    public interface colorAdapterListener{
        public void onColorSelected(int color);
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewholder viewholder, int position) {
        // setCardBackgroundColor takes the color int directly, so the card shows exactly the value
        // that a tap on it will report.
        viewholder.card.setCardBackgroundColor(colors.get(position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    @NonNull
    @Override
    public ColorViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates color_item without attaching it, because RecyclerView adds the returned view
        // itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.color_item,parent,false);
        return new ColorViewholder(itemView);
    }

    public class ColorViewholder extends RecyclerView.ViewHolder{

        public CardView card;

        public ColorViewholder(View itemView) {
            super(itemView);

            // color_section is the CardView that gets tinted. The click listener below is on the
            // whole item view, so a tap anywhere in the row counts.
            card=itemView.findViewById(R.id.color_section);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time. With position 2 bound, the callback gets
                    // colors.get(2), the int parsed from the third string in buildColorList.
                    listener.onColorSelected(colors.get(getAdapterPosition()));
                }
            });
        }
    }



}
