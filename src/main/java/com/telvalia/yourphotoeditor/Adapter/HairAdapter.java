/*
 * Fills a RecyclerView with one tappable image cell per hair drawable and reports each tap through
 * a listener. The constructor builds a fixed list of resource ids once. RecyclerView then calls
 * getItemCount to size the list, onCreateViewHolder to inflate a cell and wire its click handler,
 * and onBindViewHolder to show the drawable for a position. The inner view holder shares the
 * adapter's list and listener, so a tap turns the holder's current position into its resource id
 * and passes that id, not the position, to onHairSelected.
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
 * Items are identified only by their index into hairIds, and viewType is ignored, so every cell
 * uses the same hair_item layout.
 */
public class HairAdapter extends RecyclerView.Adapter<HairAdapter.HairViewHolder> {

    /**
     * Drawable resource ids in display order, where index i is adapter position i. If this list is
     * replaced or edited, RecyclerView only learns of it through one of its notify calls.
     */
    List<Integer> hairIds;
    /**
     * Used only to obtain a LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * Receives the resource id of the tapped cell. It is dereferenced on every click, so it has to
     * be set before the user can tap.
     */
    HairAdapterListener listener;

    /**
     * The id list is built eagerly here, so getItemCount already returns 167 on the first layout
     * pass.
     */
    public HairAdapter(Context context, HairAdapterListener listener) {
        this.context = context;
        this.hairIds = loadHairIds();
        this.listener = listener;
    }

    /**
     * Returns a new list holding hair1 through hair167 in ascending order, so position 0 shows
     * hair1 and position 166 shows hair167. The constructor is its only caller.
     */
    private List<Integer> loadHairIds(){
        List<Integer> hairList = new ArrayList<>();
        hairList.add(R.drawable.hair1);
        hairList.add(R.drawable.hair2);
        hairList.add(R.drawable.hair3);
        hairList.add(R.drawable.hair4);
        hairList.add(R.drawable.hair5);
        hairList.add(R.drawable.hair6);
        hairList.add(R.drawable.hair7);
        hairList.add(R.drawable.hair8);
        hairList.add(R.drawable.hair9);
        hairList.add(R.drawable.hair10);
        hairList.add(R.drawable.hair11);
        hairList.add(R.drawable.hair12);
        hairList.add(R.drawable.hair13);
        hairList.add(R.drawable.hair14);
        hairList.add(R.drawable.hair15);
        hairList.add(R.drawable.hair16);
        hairList.add(R.drawable.hair17);
        hairList.add(R.drawable.hair18);
        hairList.add(R.drawable.hair19);
        hairList.add(R.drawable.hair20);
        hairList.add(R.drawable.hair21);
        hairList.add(R.drawable.hair22);
        hairList.add(R.drawable.hair23);
        hairList.add(R.drawable.hair24);
        hairList.add(R.drawable.hair25);
        hairList.add(R.drawable.hair26);
        hairList.add(R.drawable.hair27);
        hairList.add(R.drawable.hair28);
        hairList.add(R.drawable.hair29);
        hairList.add(R.drawable.hair30);
        hairList.add(R.drawable.hair31);
        hairList.add(R.drawable.hair32);
        hairList.add(R.drawable.hair33);
        hairList.add(R.drawable.hair34);
        hairList.add(R.drawable.hair35);
        hairList.add(R.drawable.hair36);
        hairList.add(R.drawable.hair37);
        hairList.add(R.drawable.hair38);
        hairList.add(R.drawable.hair39);
        hairList.add(R.drawable.hair40);
        hairList.add(R.drawable.hair41);
        hairList.add(R.drawable.hair42);
        hairList.add(R.drawable.hair43);
        hairList.add(R.drawable.hair44);
        hairList.add(R.drawable.hair45);
        hairList.add(R.drawable.hair46);
        hairList.add(R.drawable.hair47);
        hairList.add(R.drawable.hair48);
        hairList.add(R.drawable.hair49);
        hairList.add(R.drawable.hair50);
        hairList.add(R.drawable.hair51);
        hairList.add(R.drawable.hair52);
        hairList.add(R.drawable.hair53);
        hairList.add(R.drawable.hair54);
        hairList.add(R.drawable.hair55);
        hairList.add(R.drawable.hair56);
        hairList.add(R.drawable.hair57);
        hairList.add(R.drawable.hair58);
        hairList.add(R.drawable.hair59);
        hairList.add(R.drawable.hair60);
        hairList.add(R.drawable.hair61);
        hairList.add(R.drawable.hair62);
        hairList.add(R.drawable.hair63);
        hairList.add(R.drawable.hair64);
        hairList.add(R.drawable.hair65);
        hairList.add(R.drawable.hair66);
        hairList.add(R.drawable.hair67);
        hairList.add(R.drawable.hair68);
        hairList.add(R.drawable.hair69);
        hairList.add(R.drawable.hair70);
        hairList.add(R.drawable.hair71);
        hairList.add(R.drawable.hair72);
        hairList.add(R.drawable.hair73);
        hairList.add(R.drawable.hair74);
        hairList.add(R.drawable.hair75);
        hairList.add(R.drawable.hair76);
        hairList.add(R.drawable.hair77);
        hairList.add(R.drawable.hair78);
        hairList.add(R.drawable.hair79);
        hairList.add(R.drawable.hair80);
        hairList.add(R.drawable.hair81);
        hairList.add(R.drawable.hair82);
        hairList.add(R.drawable.hair83);
        hairList.add(R.drawable.hair84);
        hairList.add(R.drawable.hair85);
        hairList.add(R.drawable.hair86);
        hairList.add(R.drawable.hair87);
        hairList.add(R.drawable.hair88);
        hairList.add(R.drawable.hair89);
        hairList.add(R.drawable.hair90);
        hairList.add(R.drawable.hair91);
        hairList.add(R.drawable.hair92);
        hairList.add(R.drawable.hair93);
        hairList.add(R.drawable.hair94);
        hairList.add(R.drawable.hair95);
        hairList.add(R.drawable.hair96);
        hairList.add(R.drawable.hair97);
        hairList.add(R.drawable.hair98);
        hairList.add(R.drawable.hair99);
        hairList.add(R.drawable.hair100);
        hairList.add(R.drawable.hair101);
        hairList.add(R.drawable.hair102);
        hairList.add(R.drawable.hair103);
        hairList.add(R.drawable.hair104);
        hairList.add(R.drawable.hair105);
        hairList.add(R.drawable.hair106);
        hairList.add(R.drawable.hair107);
        hairList.add(R.drawable.hair108);
        hairList.add(R.drawable.hair109);
        hairList.add(R.drawable.hair110);
        hairList.add(R.drawable.hair111);
        hairList.add(R.drawable.hair112);
        hairList.add(R.drawable.hair113);
        hairList.add(R.drawable.hair114);
        hairList.add(R.drawable.hair115);
        hairList.add(R.drawable.hair116);
        hairList.add(R.drawable.hair117);
        hairList.add(R.drawable.hair118);
        hairList.add(R.drawable.hair119);
        hairList.add(R.drawable.hair120);
        hairList.add(R.drawable.hair121);
        hairList.add(R.drawable.hair122);
        hairList.add(R.drawable.hair123);
        hairList.add(R.drawable.hair124);
        hairList.add(R.drawable.hair125);
        hairList.add(R.drawable.hair126);
        hairList.add(R.drawable.hair127);
        hairList.add(R.drawable.hair128);
        hairList.add(R.drawable.hair129);
        hairList.add(R.drawable.hair130);
        hairList.add(R.drawable.hair131);
        hairList.add(R.drawable.hair132);
        hairList.add(R.drawable.hair133);
        hairList.add(R.drawable.hair134);
        hairList.add(R.drawable.hair135);
        hairList.add(R.drawable.hair136);
        hairList.add(R.drawable.hair137);
        hairList.add(R.drawable.hair138);
        hairList.add(R.drawable.hair139);
        hairList.add(R.drawable.hair140);
        hairList.add(R.drawable.hair141);
        hairList.add(R.drawable.hair142);
        hairList.add(R.drawable.hair143);
        hairList.add(R.drawable.hair144);
        hairList.add(R.drawable.hair145);
        hairList.add(R.drawable.hair146);
        hairList.add(R.drawable.hair147);
        hairList.add(R.drawable.hair148);
        hairList.add(R.drawable.hair149);
        hairList.add(R.drawable.hair150);
        hairList.add(R.drawable.hair151);
        hairList.add(R.drawable.hair152);
        hairList.add(R.drawable.hair153);
        hairList.add(R.drawable.hair154);
        hairList.add(R.drawable.hair155);
        hairList.add(R.drawable.hair156);
        hairList.add(R.drawable.hair157);
        hairList.add(R.drawable.hair158);
        hairList.add(R.drawable.hair159);
        hairList.add(R.drawable.hair160);
        hairList.add(R.drawable.hair161);
        hairList.add(R.drawable.hair162);
        hairList.add(R.drawable.hair163);
        hairList.add(R.drawable.hair164);
        hairList.add(R.drawable.hair165);
        hairList.add(R.drawable.hair166);
        hairList.add(R.drawable.hair167);
        // The order of the adds is the order on screen. Inserting an entry shifts every later
        // position by one, and the listener still gets the matching id because ids are looked up
        // by position at click time.
        return hairList;
    }

    /**
     * Called for each position scrolled into view and whenever a recycled holder is reused. It
     * only swaps the image, because the click handler was attached once when the holder was
     * created. For example, position 4 loads R.drawable.hair5.
     */
    @Override
    public void onBindViewHolder(@NonNull HairViewHolder holder, int position) {
        holder.hairImage.setImageResource(hairIds.get(position));
    }

    /**
     * Returns 167 while the list is as loaded, so RecyclerView asks for positions 0 to 166.
     */
    @Override
    public int getItemCount() {
        return hairIds.size();
    }

    /**
     * Passing the parent with attachToRoot false lets the layout's root take its layout params
     * from the RecyclerView. The RecyclerView attaches the view to itself later.
     */
    @NonNull
    @Override
    public HairViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.hair_item,parent,false);
        return new HairViewHolder(itemView);
    }

    /**
     * Callback the host implements to learn which hair drawable was picked. The int is a drawable
     * resource id, for example R.drawable.hair1 for the first cell.
     */
    public interface HairAdapterListener{
        void onHairSelected(int id);
    }

    /**
     * A non-static inner class, so the click handler can read the enclosing adapter's hairIds and
     * listener. Each holder stays tied to the adapter that created it.
     */
    public class HairViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder and reused on every bind, so findViewById is not called while
         * scrolling.
         */
        ImageView hairImage;

        public HairViewHolder(@NonNull View itemView) {
            super(itemView);
            // The hair_item layout has to contain an ImageView with id hairimg, or the next line
            // has nothing to attach the click handler to.
            hairImage = itemView.findViewById(R.id.hairimg);
            // Only the image reacts to taps, not the rest of the item view.
            hairImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens rather than captured at
                    // creation, because a recycled holder shows different items over its life. For
                    // example, a holder now bound to position 10 reports R.drawable.hair11.
                    listener.onHairSelected(hairIds.get(getAdapterPosition()));
                }
            });
        }
    }
}
