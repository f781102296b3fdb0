/*
 * Shows a fixed set of tattoo drawables in a RecyclerView and hands the chosen drawable id to a
 * listener when an image is tapped. The constructor builds the id list once, onCreateViewHolder
 * inflates tatto_item rows, onBindViewHolder puts the id at each position into the row's image
 * view, and getItemCount reports the list size. Every holder's click handler, set up once in its
 * constructor, reads the holder's current position and looks the id up in the same list the binder
 * uses.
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

public class Tatto_Adapter extends RecyclerView.Adapter<Tatto_Adapter.TattoViewHolder> {
    /**
     * Only used to obtain a LayoutInflater for new rows.
     */
    private Context context;
    /**
     * Set by the constructor and not modified anywhere in this class, so the count and the
     * position-to-id mapping stay constant.
     */
    List<Integer> tattooIds;
    /**
     * Invoked from every holder's click handler; it is stored after the list is loaded but before
     * any row can exist.
     */
    TattoAdapterListener listener;

    public Tatto_Adapter(Context context,TattoAdapterListener listener)
    {
        this.context=context;
        tattooIds=loadTattoos();
        this.listener=listener;
    }

    /**
     * Adds 106 entries, so valid positions are 0 to 105. The listener gets only the id.
     */
    private List<Integer> loadTattoos() {
        // Entries are added in order tatto0 through tatto105, so a position equals the number in
        // the resource name; for example, position 42 maps to tatto42.
        List<Integer> result=new ArrayList<>();
        result.add(R.drawable.tatto0);
        result.add(R.drawable.tatto1);
        result.add(R.drawable.tatto2);
        result.add(R.drawable.tatto3);
        result.add(R.drawable.tatto4);
        result.add(R.drawable.tatto5);
        result.add(R.drawable.tatto6);
        result.add(R.drawable.tatto7);
        result.add(R.drawable.tatto8);
        result.add(R.drawable.tatto9);
        result.add(R.drawable.tatto10);
        result.add(R.drawable.tatto11);
        result.add(R.drawable.tatto12);
        result.add(R.drawable.tatto13);
        result.add(R.drawable.tatto14);
        result.add(R.drawable.tatto15);
        result.add(R.drawable.tatto16);
        result.add(R.drawable.tatto17);
        result.add(R.drawable.tatto18);
        result.add(R.drawable.tatto19);
        result.add(R.drawable.tatto20);
        result.add(R.drawable.tatto21);
        result.add(R.drawable.tatto22);
        result.add(R.drawable.tatto23);
        result.add(R.drawable.tatto24);
        result.add(R.drawable.tatto25);
        result.add(R.drawable.tatto26);
        result.add(R.drawable.tatto27);
        result.add(R.drawable.tatto28);
        result.add(R.drawable.tatto29);
        result.add(R.drawable.tatto30);
        result.add(R.drawable.tatto31);
        result.add(R.drawable.tatto32);
        result.add(R.drawable.tatto33);
        result.add(R.drawable.tatto34);
        result.add(R.drawable.tatto35);
        result.add(R.drawable.tatto36);
        result.add(R.drawable.tatto37);
        result.add(R.drawable.tatto38);
        result.add(R.drawable.tatto39);
        result.add(R.drawable.tatto40);
        result.add(R.drawable.tatto41);
        result.add(R.drawable.tatto42);
        result.add(R.drawable.tatto43);
        result.add(R.drawable.tatto44);
        result.add(R.drawable.tatto45);
        result.add(R.drawable.tatto46);
        result.add(R.drawable.tatto47);
        result.add(R.drawable.tatto48);
        result.add(R.drawable.tatto49);
        result.add(R.drawable.tatto50);
        result.add(R.drawable.tatto51);
        result.add(R.drawable.tatto52);
        result.add(R.drawable.tatto53);
        result.add(R.drawable.tatto54);
        result.add(R.drawable.tatto55);
        result.add(R.drawable.tatto56);
        result.add(R.drawable.tatto57);
        result.add(R.drawable.tatto58);
        result.add(R.drawable.tatto59);
        result.add(R.drawable.tatto60);
        result.add(R.drawable.tatto61);
        result.add(R.drawable.tatto62);
        result.add(R.drawable.tatto63);
        result.add(R.drawable.tatto64);
        result.add(R.drawable.tatto65);
        result.add(R.drawable.tatto66);
        result.add(R.drawable.tatto67);
        result.add(R.drawable.tatto68);
        result.add(R.drawable.tatto69);
        result.add(R.drawable.tatto70);
        result.add(R.drawable.tatto71);
        result.add(R.drawable.tatto72);
        result.add(R.drawable.tatto73);
        result.add(R.drawable.tatto74);
        result.add(R.drawable.tatto75);
        result.add(R.drawable.tatto76);
        result.add(R.drawable.tatto77);
        result.add(R.drawable.tatto78);
        result.add(R.drawable.tatto79);
        result.add(R.drawable.tatto80);
        result.add(R.drawable.tatto81);
        result.add(R.drawable.tatto82);
        result.add(R.drawable.tatto83);
        result.add(R.drawable.tatto84);
        result.add(R.drawable.tatto85);
        result.add(R.drawable.tatto86);
        result.add(R.drawable.tatto87);
        result.add(R.drawable.tatto88);
        result.add(R.drawable.tatto89);
        result.add(R.drawable.tatto90);
        result.add(R.drawable.tatto91);
        result.add(R.drawable.tatto92);
        result.add(R.drawable.tatto93);
        result.add(R.drawable.tatto94);
        result.add(R.drawable.tatto95);
        result.add(R.drawable.tatto96);
        result.add(R.drawable.tatto97);
        result.add(R.drawable.tatto98);
        result.add(R.drawable.tatto99);
        result.add(R.drawable.tatto100);
        result.add(R.drawable.tatto101);
        result.add(R.drawable.tatto102);
        result.add(R.drawable.tatto103);
        result.add(R.drawable.tatto104);
        result.add(R.drawable.tatto105);



        
        return result;
    }

    /**
     * Creates a row from tatto_item without attaching it to parent, leaving attachment to
     * RecyclerView; the view type argument i is unused since all rows share one layout.
     */
    @NonNull
    @Override
    public Tatto_Adapter.TattoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.tatto_item,parent,false);
        return new TattoViewHolder(itemView);
    }

    /**
     * Only swaps the image for position i; click handling stays with the holder, which looks up
     * its position when tapped, so rebinding a recycled holder needs no new listener.
     */
    @Override
    public void onBindViewHolder(@NonNull Tatto_Adapter.TattoViewHolder holder, int i) {
        holder.imageView.setImageResource(tattooIds.get(i));

    }

    /**
     * Returns 106 for the list built above, which bounds the positions passed to onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return tattooIds.size();
    }

    /**
     * An inner class, so each holder reaches the adapter's tattooIds and listener directly.
     */
    public class TattoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public TattoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the image view with id tattodimg inside tatto_item; the click is bound to
            // that view only.
            imageView=itemView.findViewById(R.id.tattodimg);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from getAdapterPosition at tap time, so a holder created
                    // for position 3 and later rebound to position 60 reports tatto60, not tatto3.
                    listener.onTattooSelected(tattooIds.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Implemented by the host to receive the tapped drawable id; the position itself is not
     * passed.
     */
    public interface TattoAdapterListener
    {
        void onTattooSelected(int tattooId);
    }
}
