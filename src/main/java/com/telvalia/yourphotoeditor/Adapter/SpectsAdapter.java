/*
 * Supplies a RecyclerView with a fixed list of drawable resource ids, one image per row, and
 * reports the id of a tapped image through a callback interface. The constructor fills the id list
 * once. onCreateViewHolder inflates a row, onBindViewHolder shows the id at the bound position,
 * and getItemCount sizes the list from the same ids. Each view holder installs its click handler
 * once, when it is created, and looks up the id from the holder's current position. The id list
 * and the callback are state shared between the adapter and every holder.
 */
package com.telvalia.yourphotoeditor.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telvalia.yourphotoeditor.R;

import java.util.ArrayList;
import java.util.List;

public class SpectsAdapter extends RecyclerView.Adapter<SpectsAdapter.SpectsViewHolder> {
    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * Filled once by the constructor and not modified anywhere in this class, so the item count
     * and the mapping from position to id stay fixed for the adapter's lifetime.
     */
    List<Integer> spectIds;
    /**
     * Receives the id of a tapped image from every holder's click handler; it is called only on a
     * tap, so a null listener would fail at the first tap rather than at construction.
     */
    SpectsAdapterListener listener;

    /**
     * Takes the context for inflation and the selection callback; the image list is not passed in
     * but built here from the drawables named in loadSpects.
     */
    public SpectsAdapter(Context context, SpectsAdapterListener listener)
    {
        this.context=context;
        spectIds=loadSpects();
        this.listener=listener;
    }

    /**
     * Builds the ordered list of 159 ids, spects1 through spects159, so position 0 holds spects1
     * and position 158 holds spects159; list order is on-screen order, and adding or removing a
     * line here shifts every later position.
     */
    private List<Integer> loadSpects() {
        List<Integer> result=new ArrayList<>();
        result.add(R.drawable.spects1);
        result.add(R.drawable.spects2);
        result.add(R.drawable.spects3);
        result.add(R.drawable.spects4);
        result.add(R.drawable.spects5);
        result.add(R.drawable.spects6);
        result.add(R.drawable.spects7);
        result.add(R.drawable.spects8);
        result.add(R.drawable.spects9);
        result.add(R.drawable.spects10);
        result.add(R.drawable.spects11);
        result.add(R.drawable.spects12);
        result.add(R.drawable.spects13);
        result.add(R.drawable.spects14);
        result.add(R.drawable.spects15);
        result.add(R.drawable.spects16);
        result.add(R.drawable.spects17);
        result.add(R.drawable.spects18);
        result.add(R.drawable.spects19);
        result.add(R.drawable.spects20);
        result.add(R.drawable.spects21);
        result.add(R.drawable.spects22);
        result.add(R.drawable.spects23);
        result.add(R.drawable.spects24);
        result.add(R.drawable.spects25);
        result.add(R.drawable.spects26);
        result.add(R.drawable.spects27);
        result.add(R.drawable.spects28);
        result.add(R.drawable.spects29);
        result.add(R.drawable.spects30);
        result.add(R.drawable.spects31);
        result.add(R.drawable.spects32);
        result.add(R.drawable.spects33);
        result.add(R.drawable.spects34);
        result.add(R.drawable.spects35);
        result.add(R.drawable.spects36);
        result.add(R.drawable.spects37);
        result.add(R.drawable.spects38);
        result.add(R.drawable.spects39);
        result.add(R.drawable.spects40);
        result.add(R.drawable.spects41);
        result.add(R.drawable.spects42);
        result.add(R.drawable.spects43);
        result.add(R.drawable.spects44);
        result.add(R.drawable.spects45);
        result.add(R.drawable.spects46);
        result.add(R.drawable.spects47);
        result.add(R.drawable.spects48);
        result.add(R.drawable.spects49);
        result.add(R.drawable.spects50);
        result.add(R.drawable.spects51);
        result.add(R.drawable.spects52);
        result.add(R.drawable.spects53);
        result.add(R.drawable.spects54);
        result.add(R.drawable.spects55);
        result.add(R.drawable.spects56);
        result.add(R.drawable.spects57);
        result.add(R.drawable.spects58);
        result.add(R.drawable.spects59);
        result.add(R.drawable.spects60);
        result.add(R.drawable.spects61);
        result.add(R.drawable.spects62);
        result.add(R.drawable.spects63);
        result.add(R.drawable.spects64);
        result.add(R.drawable.spects65);
        result.add(R.drawable.spects66);
        result.add(R.drawable.spects67);
        result.add(R.drawable.spects68);
        result.add(R.drawable.spects69);
        result.add(R.drawable.spects70);
        result.add(R.drawable.spects71);
        result.add(R.drawable.spects72);
        result.add(R.drawable.spects73);
        result.add(R.drawable.spects74);
        result.add(R.drawable.spects75);
        result.add(R.drawable.spects76);
        result.add(R.drawable.spects77);
        result.add(R.drawable.spects78);
        result.add(R.drawable.spects79);
        result.add(R.drawable.spects80);
        result.add(R.drawable.spects81);
        result.add(R.drawable.spects82);
        result.add(R.drawable.spects83);
        result.add(R.drawable.spects84);
        result.add(R.drawable.spects85);
        result.add(R.drawable.spects86);
        result.add(R.drawable.spects87);
        result.add(R.drawable.spects88);
        result.add(R.drawable.spects89);
        result.add(R.drawable.spects90);
        result.add(R.drawable.spects91);
        result.add(R.drawable.spects92);
        result.add(R.drawable.spects93);
        result.add(R.drawable.spects94);
        result.add(R.drawable.spects95);
        result.add(R.drawable.spects96);
        result.add(R.drawable.spects97);
        result.add(R.drawable.spects98);
        result.add(R.drawable.spects99);
        result.add(R.drawable.spects100);
        result.add(R.drawable.spects101);
        result.add(R.drawable.spects102);
        result.add(R.drawable.spects103);
        result.add(R.drawable.spects104);
        result.add(R.drawable.spects105);
        result.add(R.drawable.spects106);
        result.add(R.drawable.spects107);
        result.add(R.drawable.spects108);
        result.add(R.drawable.spects109);
        result.add(R.drawable.spects110);
        result.add(R.drawable.spects111);
        result.add(R.drawable.spects112);
        result.add(R.drawable.spects113);
        result.add(R.drawable.spects114);
        result.add(R.drawable.spects115);
        result.add(R.drawable.spects116);
        result.add(R.drawable.spects117);
        result.add(R.drawable.spects118);
        result.add(R.drawable.spects119);
        result.add(R.drawable.spects120);
        result.add(R.drawable.spects121);
        result.add(R.drawable.spects122);
        result.add(R.drawable.spects123);
        result.add(R.drawable.spects124);
        result.add(R.drawable.spects125);
        result.add(R.drawable.spects126);
        result.add(R.drawable.spects127);
        result.add(R.drawable.spects128);
        result.add(R.drawable.spects129);
        result.add(R.drawable.spects130);
        result.add(R.drawable.spects131);
        result.add(R.drawable.spects132);
        result.add(R.drawable.spects133);
        result.add(R.drawable.spects134);
        result.add(R.drawable.spects135);
        result.add(R.drawable.spects136);
        result.add(R.drawable.spects137);
        result.add(R.drawable.spects138);
        result.add(R.drawable.spects139);
        result.add(R.drawable.spects140);
        result.add(R.drawable.spects141);
        result.add(R.drawable.spects142);
        result.add(R.drawable.spects143);
        result.add(R.drawable.spects144);
        result.add(R.drawable.spects145);
        result.add(R.drawable.spects146);
        result.add(R.drawable.spects147);
        result.add(R.drawable.spects148);
        result.add(R.drawable.spects149);
        result.add(R.drawable.spects150);
        result.add(R.drawable.spects151);
        result.add(R.drawable.spects152);
        result.add(R.drawable.spects153);
        result.add(R.drawable.spects154);
        result.add(R.drawable.spects155);
        result.add(R.drawable.spects156);
        result.add(R.drawable.spects157);
        result.add(R.drawable.spects158);
        result.add(R.drawable.spects159);




        // The list is created inside this method, so when the constructor stores it no other
        // object holds it.
        return result;
    }

    /**
     * Inflates spects_item using the parent for layout parameters but without attaching it,
     * because RecyclerView attaches rows itself; the view type argument i is ignored since every
     * row uses the same layout.
     */
    @NonNull
    @Override
    public SpectsAdapter.SpectsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.spects_item,parent,false);
        return new SpectsViewHolder(itemView);
    }

    /**
     * Only sets the image for position i; no click handler is set here because the holder's
     * constructor already installed one that reads the position when tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull SpectsAdapter.SpectsViewHolder holder, int i) {
        holder.imageView.setImageResource(spectIds.get(i));
    }

    /**
     * With the 159 ids above this returns 159, so RecyclerView binds positions 0 to 158.
     */
    @Override
    public int getItemCount() {
        return spectIds.size();
    }
    /**
     * Callback for the host screen; it receives the drawable resource id itself, not the list
     * position.
     */
    public interface SpectsAdapterListener
    {
        void onSpectSelected(int spectId);
    }

    /**
     * Declared as an inner, non-static class so its click handler can reach the adapter's spectIds
     * and listener fields.
     */
    public class SpectsViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public SpectsViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looks up the spectsimg view inside the spects_item row; the click is attached to
            // this image view, not to the whole row.
            imageView=itemView.findViewById(R.id.spectsimg);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read with getAdapterPosition at tap time rather than
                    // captured at creation, because the same holder is reused for other positions;
                    // a holder currently showing position 4 passes spectIds.get(4), which is
                    // spects5.
                    listener.onSpectSelected(spectIds.get(getAdapterPosition()));
                }
            });
        }
    }
}
