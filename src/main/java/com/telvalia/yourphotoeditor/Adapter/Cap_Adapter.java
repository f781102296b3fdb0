/*
 * Supplies a fixed strip of cap images to a RecyclerView and reports which image the user tapped.
 * The constructor builds an ordered list of drawable resource ids once. onCreateViewHolder
 * inflates an item layout, onBindViewHolder draws the id at the bound position, and the inner view
 * holder turns a tap into a callback carrying that same id. The list and the listener are shared
 * by the adapter and every holder, because the holder is an inner class that reads the adapter's
 * fields directly.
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

/**
 * Rows are addressed only by list index: position n shows and reports capIds.get(n), so the list
 * order is both the on-screen order and the position-to-id mapping.
 */
public class Cap_Adapter extends RecyclerView.Adapter<Cap_Adapter.CapViewHolder> {
    /**
     * Used only to get a LayoutInflater when a row view is created.
     */
    private Context context;
    /**
     * Filled by buildCapList in the constructor and not changed by any code in this class, so the
     * item count stays the same.
     */
    List<Integer> capIds;
    /**
     * Called from each holder's click handler with the resource id, not the position, of the
     * tapped cap.
     */
    CapAdapterListener listener;

    public Cap_Adapter(Context context, CapAdapterListener listener) {
        this.context = context;
        this.capIds = buildCapList();
        this.listener = listener;
    }

    /**
     * Returns 141 resource ids, cap0 through cap140 in ascending numeric order. Adding, removing
     * or reordering entries here directly changes what each position shows and which id a tap
     * reports.
     */
    private List<Integer> buildCapList() {
        List<Integer> hairList = new ArrayList<>();
        // Index 0 holds cap0, so in this list the position equals the number in the resource name:
        // position 57 shows cap57.
        hairList.add(R.drawable.cap0);
        hairList.add(R.drawable.cap1);
        hairList.add(R.drawable.cap2);
        hairList.add(R.drawable.cap3);
        hairList.add(R.drawable.cap4);
        hairList.add(R.drawable.cap5);
        hairList.add(R.drawable.cap6);
        hairList.add(R.drawable.cap7);
        hairList.add(R.drawable.cap8);
        hairList.add(R.drawable.cap9);
        hairList.add(R.drawable.cap10);
        hairList.add(R.drawable.cap11);
        hairList.add(R.drawable.cap12);
        hairList.add(R.drawable.cap13);
        hairList.add(R.drawable.cap14);
        hairList.add(R.drawable.cap15);
        hairList.add(R.drawable.cap16);
        hairList.add(R.drawable.cap17);
        hairList.add(R.drawable.cap18);
        hairList.add(R.drawable.cap19);
        hairList.add(R.drawable.cap20);
        hairList.add(R.drawable.cap21);
        hairList.add(R.drawable.cap22);
        hairList.add(R.drawable.cap23);
        hairList.add(R.drawable.cap24);
        hairList.add(R.drawable.cap25);
        hairList.add(R.drawable.cap26);
        hairList.add(R.drawable.cap27);
        hairList.add(R.drawable.cap28);
        hairList.add(R.drawable.cap29);
        hairList.add(R.drawable.cap30);
        hairList.add(R.drawable.cap31);
        hairList.add(R.drawable.cap32);
        hairList.add(R.drawable.cap33);
        hairList.add(R.drawable.cap34);
        hairList.add(R.drawable.cap35);
        hairList.add(R.drawable.cap36);
        hairList.add(R.drawable.cap37);
        hairList.add(R.drawable.cap38);
        hairList.add(R.drawable.cap39);
        hairList.add(R.drawable.cap40);
        hairList.add(R.drawable.cap41);
        hairList.add(R.drawable.cap42);
        hairList.add(R.drawable.cap43);
        hairList.add(R.drawable.cap44);
        hairList.add(R.drawable.cap45);
        hairList.add(R.drawable.cap46);
        hairList.add(R.drawable.cap47);
        hairList.add(R.drawable.cap48);
        hairList.add(R.drawable.cap49);
        hairList.add(R.drawable.cap50);
        hairList.add(R.drawable.cap51);
        hairList.add(R.drawable.cap52);
        hairList.add(R.drawable.cap53);
        hairList.add(R.drawable.cap54);
        hairList.add(R.drawable.cap55);
        hairList.add(R.drawable.cap56);
        hairList.add(R.drawable.cap57);
        hairList.add(R.drawable.cap58);
        hairList.add(R.drawable.cap59);
        hairList.add(R.drawable.cap60);
        hairList.add(R.drawable.cap61);
        hairList.add(R.drawable.cap62);
        hairList.add(R.drawable.cap63);
        hairList.add(R.drawable.cap64);
        hairList.add(R.drawable.cap65);
        hairList.add(R.drawable.cap66);
        hairList.add(R.drawable.cap67);
        hairList.add(R.drawable.cap68);
        hairList.add(R.drawable.cap69);
        hairList.add(R.drawable.cap70);
        hairList.add(R.drawable.cap71);
        hairList.add(R.drawable.cap72);
        hairList.add(R.drawable.cap73);
        hairList.add(R.drawable.cap74);
        hairList.add(R.drawable.cap75);
        hairList.add(R.drawable.cap76);
        hairList.add(R.drawable.cap77);
        hairList.add(R.drawable.cap78);
        hairList.add(R.drawable.cap79);
        hairList.add(R.drawable.cap80);
        hairList.add(R.drawable.cap81);
        hairList.add(R.drawable.cap82);
        hairList.add(R.drawable.cap83);
        hairList.add(R.drawable.cap84);
        hairList.add(R.drawable.cap85);
        hairList.add(R.drawable.cap86);
        hairList.add(R.drawable.cap87);
        hairList.add(R.drawable.cap88);
        hairList.add(R.drawable.cap89);
        hairList.add(R.drawable.cap90);
        hairList.add(R.drawable.cap91);
        hairList.add(R.drawable.cap92);
        hairList.add(R.drawable.cap93);
        hairList.add(R.drawable.cap94);
        hairList.add(R.drawable.cap95);
        hairList.add(R.drawable.cap96);
        hairList.add(R.drawable.cap97);
        hairList.add(R.drawable.cap98);
        hairList.add(R.drawable.cap99);
        hairList.add(R.drawable.cap100);
        hairList.add(R.drawable.cap101);
        hairList.add(R.drawable.cap102);
        hairList.add(R.drawable.cap103);
        hairList.add(R.drawable.cap104);
        hairList.add(R.drawable.cap105);
        hairList.add(R.drawable.cap106);
        hairList.add(R.drawable.cap107);
        hairList.add(R.drawable.cap108);
        hairList.add(R.drawable.cap109);
        hairList.add(R.drawable.cap110);
        hairList.add(R.drawable.cap111);
        hairList.add(R.drawable.cap112);
        hairList.add(R.drawable.cap113);
        hairList.add(R.drawable.cap114);
        hairList.add(R.drawable.cap115);
        hairList.add(R.drawable.cap116);
        hairList.add(R.drawable.cap117);
        hairList.add(R.drawable.cap118);
        hairList.add(R.drawable.cap119);
        hairList.add(R.drawable.cap120);
        hairList.add(R.drawable.cap121);
        hairList.add(R.drawable.cap122);
        hairList.add(R.drawable.cap123);
        hairList.add(R.drawable.cap124);
        hairList.add(R.drawable.cap125);
        hairList.add(R.drawable.cap126);
        hairList.add(R.drawable.cap127);
        hairList.add(R.drawable.cap128);
        hairList.add(R.drawable.cap129);
        hairList.add(R.drawable.cap130);
        hairList.add(R.drawable.cap131);
        hairList.add(R.drawable.cap132);
        hairList.add(R.drawable.cap133);
        hairList.add(R.drawable.cap134);
        hairList.add(R.drawable.cap135);
        hairList.add(R.drawable.cap136);
        hairList.add(R.drawable.cap137);
        hairList.add(R.drawable.cap138);
        hairList.add(R.drawable.cap139);
        hairList.add(R.drawable.cap140);


        return hairList;
    }

    /**
     * onCapSelected receives the same int that onBindViewHolder passed to setImageResource for
     * that row.
     */
    public interface CapAdapterListener{
        public void onCapSelected(int capId);
    }

    /**
     * Only swaps the image resource. The click listener set up in the holder's constructor stays
     * attached across rebinds and looks up its item by the holder's current adapter position.
     */
    @Override
    public void onBindViewHolder(@NonNull CapViewHolder holder, int position) {
        holder.image.setImageResource(capIds.get(position));

    }

    /**
     * 141 for the list built by buildCapList.
     */
    @Override
    public int getItemCount() {
        return capIds.size();
    }

    /**
     * Inflates cap_item with attachToRoot false, because RecyclerView attaches the returned view
     * itself. The parent is still passed so that the layout params are resolved against it.
     */
    @NonNull
    @Override
    public CapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cap_item,parent,false);
        return new CapViewHolder(view);
    }

    /**
     * An inner (non-static) class so the click handler can reach capIds and listener of the owning
     * adapter.
     */
    public class CapViewHolder extends RecyclerView.ViewHolder{


        ImageView image;

        public CapViewHolder(@NonNull View itemView) {
            super(itemView);
            // Capimg must exist in the cap_item layout, since the next line calls a method on the
            // found view.
            image=itemView.findViewById(R.id.Capimg);
            // The listener is attached to the ImageView rather than to itemView, so only taps on
            // the image itself reach the callback.
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time rather than captured at bind time,
                    // so a recycled holder reports the item it currently shows. With position 3
                    // bound, a tap sends capIds.get(3), which is R.drawable.cap3.
                    listener.onCapSelected(capIds.get(getAdapterPosition()));
                }
            });
        }
    }
}
