/*
 * Provides a scrollable set of girl hair images to a RecyclerView and tells a listener which one
 * was tapped. An ordered list of 65 drawable ids is built once in the constructor. Each bound row
 * shows the id at its position, and the inner holder's click handler reports that id, not the
 * position.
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
 * The holder is an inner class, so it reads hairIds and listener from this adapter rather than
 * keeping its own copies.
 */
public class GirlHairAdapter extends RecyclerView.Adapter<GirlHairAdapter.GirlHairViewHolder> {
    /**
     * Only used to obtain the inflater for new rows.
     */
    private Context context;
    /**
     * Set once from buildHairList. Its size is the item count, and its order is the display order.
     */
    List<Integer> hairIds;
    GirlHairAdapterListener listener;

    public GirlHairAdapter(Context context, GirlHairAdapterListener listener) {
        this.context = context;
        this.hairIds = buildHairList();
        this.listener = listener;
    }

    /**
     * The names start at girlhair1, so each position is one less than the number in the name:
     * position 0 shows girlhair1, and position 64, the last, shows girlhair65. getItemCount
     * returns 65.
     */
    private List<Integer> buildHairList() {
        List<Integer> hairList = new ArrayList<>();
        hairList.add(R.drawable.girlhair1);
        hairList.add(R.drawable.girlhair2);
        hairList.add(R.drawable.girlhair3);
        hairList.add(R.drawable.girlhair4);
        hairList.add(R.drawable.girlhair5);
        hairList.add(R.drawable.girlhair6);
        hairList.add(R.drawable.girlhair7);
        hairList.add(R.drawable.girlhair8);
        hairList.add(R.drawable.girlhair9);
        hairList.add(R.drawable.girlhair10);
        hairList.add(R.drawable.girlhair11);
        hairList.add(R.drawable.girlhair12);
        hairList.add(R.drawable.girlhair13);
        hairList.add(R.drawable.girlhair14);
        hairList.add(R.drawable.girlhair15);
        hairList.add(R.drawable.girlhair16);
        hairList.add(R.drawable.girlhair17);
        hairList.add(R.drawable.girlhair18);
        hairList.add(R.drawable.girlhair19);
        hairList.add(R.drawable.girlhair20);
        hairList.add(R.drawable.girlhair21);
        hairList.add(R.drawable.girlhair22);
        hairList.add(R.drawable.girlhair23);
        hairList.add(R.drawable.girlhair24);
        hairList.add(R.drawable.girlhair25);
        hairList.add(R.drawable.girlhair26);
        hairList.add(R.drawable.girlhair27);
        hairList.add(R.drawable.girlhair28);
        hairList.add(R.drawable.girlhair29);
        hairList.add(R.drawable.girlhair30);
        hairList.add(R.drawable.girlhair31);
        hairList.add(R.drawable.girlhair32);
        hairList.add(R.drawable.girlhair33);
        hairList.add(R.drawable.girlhair34);
        hairList.add(R.drawable.girlhair35);
        hairList.add(R.drawable.girlhair36);
        hairList.add(R.drawable.girlhair37);
        hairList.add(R.drawable.girlhair38);
        hairList.add(R.drawable.girlhair39);
        hairList.add(R.drawable.girlhair40);
        hairList.add(R.drawable.girlhair41);
        hairList.add(R.drawable.girlhair42);
        hairList.add(R.drawable.girlhair43);
        hairList.add(R.drawable.girlhair44);
        hairList.add(R.drawable.girlhair45);
        hairList.add(R.drawable.girlhair46);
        hairList.add(R.drawable.girlhair47);
        hairList.add(R.drawable.girlhair48);
        hairList.add(R.drawable.girlhair49);
        hairList.add(R.drawable.girlhair50);
        hairList.add(R.drawable.girlhair51);
        hairList.add(R.drawable.girlhair52);
        hairList.add(R.drawable.girlhair53);
        hairList.add(R.drawable.girlhair54);
        hairList.add(R.drawable.girlhair55);
        hairList.add(R.drawable.girlhair56);
        hairList.add(R.drawable.girlhair57);
        hairList.add(R.drawable.girlhair58);
        hairList.add(R.drawable.girlhair59);
        hairList.add(R.drawable.girlhair60);
        hairList.add(R.drawable.girlhair61);
        hairList.add(R.drawable.girlhair62);
        hairList.add(R.drawable.girlhair63);
        hairList.add(R.drawable.girlhair64);
        hairList.add(R.drawable.girlhair65);

        return hairList;
    }

    /**
     * onHairSelected receives the same drawable id that onBindViewHolder gave to setImageResource
     * for that row.
     */
    public interface GirlHairAdapterListener{
        public void onHairSelected(int hairId);
    }

    /**
     * Binding only changes the image. The click listener set once in the holder constructor keeps
     * working after recycling, because it looks up the position when the image is tapped.
     */
    @Override
    public void onBindViewHolder(@NonNull GirlHairViewHolder holder, int position) {
        holder.image.setImageResource(hairIds.get(position));

    }

    @Override
    public int getItemCount() {
        return hairIds.size();
    }

    @NonNull
    @Override
    public GirlHairViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the hair_item layout with attachToRoot false, because RecyclerView attaches the
        // returned view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.hair_item,parent,false);
        return new GirlHairViewHolder(view);
    }

    public class GirlHairViewHolder extends RecyclerView.ViewHolder{


        ImageView image;

        public GirlHairViewHolder(@NonNull View itemView) {
            super(itemView);
            // hairimg must be present in hair_item. The click listener goes on this ImageView, so
            // taps elsewhere in the row are not reported.
            image=itemView.findViewById(R.id.hairimg);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With position 10 bound, a tap sends hairIds.get(10), which is
                    // R.drawable.girlhair11 because the list starts at girlhair1.
                    listener.onHairSelected(hairIds.get(getAdapterPosition()));
                }
            });
        }
    }
}
