/*
 * Fills a RecyclerView with one tappable image cell per mustache drawable and hands the chosen
 * drawable's resource id to a listener. The constructor loads a fixed, ordered list of 119 ids.
 * RecyclerView sizes the list from it, inflates mustache_item cells whose click handler is set
 * once per holder, and binds each position to the id at that index. A tap reads the holder's
 * position at that moment and passes the matching id, not the position, to onMustacheSelected.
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
 * All cells share one layout because viewType is never consulted. Positions map directly to
 * indexes in mustacheIds.
 */
public class MustacheAdapter extends RecyclerView.Adapter<MustacheAdapter.MustacheViewHolder> {

    /**
     * Ordered drawable resource ids, one per cell. Both binding and click handling index it by
     * adapter position, so the two stay consistent as long as RecyclerView is told of any change.
     */
    List<Integer> mustacheIds;
    /**
     * Used only for the LayoutInflater in onCreateViewHolder.
     */
    private Context context;
    /**
     * Notified with a drawable id on each tap. It is called without a check, so it has to be set
     * before cells can be clicked.
     */
    MustacheAdapterListener listener;

    /**
     * The list is filled before the first layout pass, so the item count is 119 from the start.
     */
    public MustacheAdapter(Context context, MustacheAdapterListener listener) {
        this.context = context;
        this.mustacheIds = loadMustacheIds();
        this.listener = listener;
    }

    /**
     * Adds mustache1 through mustache119 in ascending order and returns the new list. Position 0
     * maps to mustache1 and position 118 to mustache119.
     */
    private List<Integer> loadMustacheIds(){
        List<Integer> mustacheList = new ArrayList<>();
        mustacheList.add(R.drawable.mustache1);
        mustacheList.add(R.drawable.mustache2);
        mustacheList.add(R.drawable.mustache3);
        mustacheList.add(R.drawable.mustache4);
        mustacheList.add(R.drawable.mustache5);
        mustacheList.add(R.drawable.mustache6);
        mustacheList.add(R.drawable.mustache7);
        mustacheList.add(R.drawable.mustache8);
        mustacheList.add(R.drawable.mustache9);
        mustacheList.add(R.drawable.mustache10);
        mustacheList.add(R.drawable.mustache11);
        mustacheList.add(R.drawable.mustache12);
        mustacheList.add(R.drawable.mustache13);
        mustacheList.add(R.drawable.mustache14);
        mustacheList.add(R.drawable.mustache15);
        mustacheList.add(R.drawable.mustache16);
        mustacheList.add(R.drawable.mustache17);
        mustacheList.add(R.drawable.mustache18);
        mustacheList.add(R.drawable.mustache19);
        mustacheList.add(R.drawable.mustache20);
        mustacheList.add(R.drawable.mustache21);
        mustacheList.add(R.drawable.mustache22);
        mustacheList.add(R.drawable.mustache23);
        mustacheList.add(R.drawable.mustache24);
        mustacheList.add(R.drawable.mustache25);
        mustacheList.add(R.drawable.mustache26);
        mustacheList.add(R.drawable.mustache27);
        mustacheList.add(R.drawable.mustache28);
        mustacheList.add(R.drawable.mustache29);
        mustacheList.add(R.drawable.mustache30);
        mustacheList.add(R.drawable.mustache31);
        mustacheList.add(R.drawable.mustache32);
        mustacheList.add(R.drawable.mustache33);
        mustacheList.add(R.drawable.mustache34);
        mustacheList.add(R.drawable.mustache35);
        mustacheList.add(R.drawable.mustache36);
        mustacheList.add(R.drawable.mustache37);
        mustacheList.add(R.drawable.mustache38);
        mustacheList.add(R.drawable.mustache39);
        mustacheList.add(R.drawable.mustache40);
        mustacheList.add(R.drawable.mustache41);
        mustacheList.add(R.drawable.mustache42);
        mustacheList.add(R.drawable.mustache43);
        mustacheList.add(R.drawable.mustache44);
        mustacheList.add(R.drawable.mustache45);
        mustacheList.add(R.drawable.mustache46);
        mustacheList.add(R.drawable.mustache47);
        mustacheList.add(R.drawable.mustache48);
        mustacheList.add(R.drawable.mustache49);
        mustacheList.add(R.drawable.mustache50);
        mustacheList.add(R.drawable.mustache51);
        mustacheList.add(R.drawable.mustache52);
        mustacheList.add(R.drawable.mustache53);
        mustacheList.add(R.drawable.mustache54);
        mustacheList.add(R.drawable.mustache55);
        mustacheList.add(R.drawable.mustache56);
        mustacheList.add(R.drawable.mustache57);
        mustacheList.add(R.drawable.mustache58);
        mustacheList.add(R.drawable.mustache59);
        mustacheList.add(R.drawable.mustache60);
        mustacheList.add(R.drawable.mustache61);
        mustacheList.add(R.drawable.mustache62);
        mustacheList.add(R.drawable.mustache63);
        mustacheList.add(R.drawable.mustache64);
        mustacheList.add(R.drawable.mustache65);
        mustacheList.add(R.drawable.mustache66);
        mustacheList.add(R.drawable.mustache67);
        mustacheList.add(R.drawable.mustache68);
        mustacheList.add(R.drawable.mustache69);
        mustacheList.add(R.drawable.mustache70);
        mustacheList.add(R.drawable.mustache71);
        mustacheList.add(R.drawable.mustache72);
        mustacheList.add(R.drawable.mustache73);
        mustacheList.add(R.drawable.mustache74);
        mustacheList.add(R.drawable.mustache75);
        mustacheList.add(R.drawable.mustache76);
        mustacheList.add(R.drawable.mustache77);
        mustacheList.add(R.drawable.mustache78);
        mustacheList.add(R.drawable.mustache79);
        mustacheList.add(R.drawable.mustache80);
        mustacheList.add(R.drawable.mustache81);
        mustacheList.add(R.drawable.mustache82);
        mustacheList.add(R.drawable.mustache83);
        mustacheList.add(R.drawable.mustache84);
        mustacheList.add(R.drawable.mustache85);
        mustacheList.add(R.drawable.mustache86);
        mustacheList.add(R.drawable.mustache87);
        mustacheList.add(R.drawable.mustache88);
        mustacheList.add(R.drawable.mustache89);
        mustacheList.add(R.drawable.mustache90);
        mustacheList.add(R.drawable.mustache91);
        mustacheList.add(R.drawable.mustache92);
        mustacheList.add(R.drawable.mustache93);
        mustacheList.add(R.drawable.mustache94);
        mustacheList.add(R.drawable.mustache95);
        mustacheList.add(R.drawable.mustache96);
        mustacheList.add(R.drawable.mustache97);
        mustacheList.add(R.drawable.mustache98);
        mustacheList.add(R.drawable.mustache99);
        mustacheList.add(R.drawable.mustache100);
        mustacheList.add(R.drawable.mustache101);
        mustacheList.add(R.drawable.mustache102);
        mustacheList.add(R.drawable.mustache103);
        mustacheList.add(R.drawable.mustache104);
        mustacheList.add(R.drawable.mustache105);
        mustacheList.add(R.drawable.mustache106);
        mustacheList.add(R.drawable.mustache107);
        mustacheList.add(R.drawable.mustache108);
        mustacheList.add(R.drawable.mustache109);
        mustacheList.add(R.drawable.mustache110);
        mustacheList.add(R.drawable.mustache111);
        mustacheList.add(R.drawable.mustache112);
        mustacheList.add(R.drawable.mustache113);
        mustacheList.add(R.drawable.mustache114);
        mustacheList.add(R.drawable.mustache115);
        mustacheList.add(R.drawable.mustache116);
        mustacheList.add(R.drawable.mustache117);
        mustacheList.add(R.drawable.mustache118);
        mustacheList.add(R.drawable.mustache119);
        // The add order is the on-screen order. Removing an entry shifts every later position down
        // by one.
        return mustacheList;
    }

    /**
     * Runs when a position comes into view or a recycled holder is rebound. It only changes the
     * drawable, since the click handler already looks up ids by position. For example, position 9
     * shows R.drawable.mustache10.
     */
    @Override
    public void onBindViewHolder(@NonNull MustacheViewHolder holder, int position) {
        holder.mustacheImage.setImageResource(mustacheIds.get(position));
    }

    /**
     * Returns 119 for the loaded list, giving valid positions 0 to 118.
     */
    @Override
    public int getItemCount() {
        return mustacheIds.size();
    }

    /**
     * Inflating against the parent with attachToRoot false gives the cell the RecyclerView's
     * layout params, while leaving attachment to the RecyclerView.
     */
    @NonNull
    @Override
    public MustacheViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.mustache_item,parent,false);
        return new MustacheViewHolder(itemView);
    }

    /**
     * Implemented by the host screen. The argument is a drawable resource id such as
     * R.drawable.mustache1, not a list index.
     */
    public interface MustacheAdapterListener{
        void onMustacheSelected(int id);
    }

    /**
     * Inner, not static, so its click handler reaches the adapter's mustacheIds and listener
     * directly.
     */
    public class MustacheViewHolder extends RecyclerView.ViewHolder {

        /**
         * Found once per holder and reused across binds.
         */
        ImageView mustacheImage;

        public MustacheViewHolder(@NonNull View itemView) {
            super(itemView);
            // Expects an ImageView with id mustacheimg in the mustache_item layout.
            mustacheImage = itemView.findViewById(R.id.mustacheimg);
            // One handler per holder, set at creation, instead of a new one on every bind.
            mustacheImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is evaluated per click, so a recycled holder reports the
                    // item it currently shows. For example, a holder bound to position 3 passes
                    // R.drawable.mustache4.
                    listener.onMustacheSelected(mustacheIds.get(getAdapterPosition()));
                }
            });
        }
    }
}
