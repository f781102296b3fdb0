/*
 * Supplies a RecyclerView with a fixed set of beard images and reports which one the user taps.
 * The constructor builds the ordered list of drawable resource ids once. getItemCount and
 * onBindViewHolder both read that list, so the row at position p shows the id at index p.
 * onCreateViewHolder inflates one item view per holder. Each holder's image click looks up the id
 * at the holder's current adapter position and passes that resource id to the BeardAdapterListener
 * given at construction. Nothing in this class changes the list after construction.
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
 * Keeps no selection state of its own: each tap sends the chosen id straight to the listener, so
 * tapping the same beard twice reports it twice.
 */
public class BeardAdapter extends RecyclerView.Adapter<BeardAdapter.BeardViewHolder> {

    /**
     * Drawable resource ids in display order; index p is the image shown at adapter position p,
     * and the list size is the item count.
     */
    List<Integer> beardIds;
  private Context context;
    /**
     * Receives the tapped beard's drawable id; the id is looked up at click time, not stored per
     * row.
     */
    BeardAdapterListener listener;
    /**
     * Both arguments are kept as given: context is used later to inflate item views, and listener
     * is called on every tap.
     */
    public BeardAdapter(Context context, BeardAdapterListener listener) {

        this.context = context;
        // Filled before any binding can happen, so the adapter reports all 154 items from the
        // start.
        beardIds=createBeardIds();
        this.listener=listener;
    }

    /**
     * Returns a new list of the 154 drawables beard1 through beard154 in ascending numeric order,
     * so position 0 maps to beard1 and position 153 to beard154; adding or removing a line shifts
     * every later position and the item count by one.
     */
    private List<Integer> createBeardIds() {
        List<Integer> result=new ArrayList<>();
        result.add(R.drawable.beard1);
        result.add(R.drawable.beard2);
        result.add(R.drawable.beard3);
        result.add(R.drawable.beard4);
        result.add(R.drawable.beard5);
        result.add(R.drawable.beard6);
        result.add(R.drawable.beard7);
        result.add(R.drawable.beard8);
        result.add(R.drawable.beard9);
        result.add(R.drawable.beard10);
         result.add(R.drawable.beard11);
         result.add(R.drawable.beard12);
         result.add(R.drawable.beard13);
         result.add(R.drawable.beard14);
         result.add(R.drawable.beard15);
         result.add(R.drawable.beard16);
         result.add(R.drawable.beard17);
         result.add(R.drawable.beard18);
         result.add(R.drawable.beard19);
         result.add(R.drawable.beard20);
         result.add(R.drawable.beard21);
         result.add(R.drawable.beard22);
         result.add(R.drawable.beard23);
         result.add(R.drawable.beard24);
         result.add(R.drawable.beard25);
         result.add(R.drawable.beard26);
         result.add(R.drawable.beard27);
         result.add(R.drawable.beard28);
         result.add(R.drawable.beard29);
         result.add(R.drawable.beard30);
         result.add(R.drawable.beard31);
         result.add(R.drawable.beard32);
         result.add(R.drawable.beard33);
         result.add(R.drawable.beard34);
         result.add(R.drawable.beard35);
         result.add(R.drawable.beard36);
         result.add(R.drawable.beard37);
         result.add(R.drawable.beard38);
         result.add(R.drawable.beard39);
         result.add(R.drawable.beard40);
         result.add(R.drawable.beard41);
         result.add(R.drawable.beard42);
         result.add(R.drawable.beard43);
         result.add(R.drawable.beard44);
         result.add(R.drawable.beard45);
         result.add(R.drawable.beard46);
         result.add(R.drawable.beard47);
         result.add(R.drawable.beard48);
         result.add(R.drawable.beard49);
         result.add(R.drawable.beard50);



                result.add(R.drawable.beard51);
                result.add(R.drawable.beard52);
                result.add(R.drawable.beard53);
                result.add(R.drawable.beard54);

                result.add(R.drawable.beard55);
                result.add(R.drawable.beard56    );
                result.add(R.drawable.beard57    );
                result.add(R.drawable.beard58    );
                result.add(R.drawable.beard59);
                result.add(R.drawable.beard60    );
                result.add(R.drawable.beard61    );
                result.add(R.drawable.beard62    );
                result.add(R.drawable.beard63    );
                result.add(R.drawable.beard64    );
                    result.add(R.drawable.beard65    );
                result.add(R.drawable.beard66    );
                result.add(R.drawable.beard67    );
                result.add(R.drawable.beard68    );
                result.add(R.drawable.beard69    );
                result.add(R.drawable.beard70    );
                result.add(R.drawable.beard71    );
                result.add(R.drawable.beard72    );
                result.add(R.drawable.beard73    );
                result.add(R.drawable.beard74    );
                result.add(R.drawable.beard75    );
                result.add(R.drawable.beard76    );
                result.add(R.drawable.beard77    );
                result.add(R.drawable.beard78    );
                result.add(R.drawable.beard79    );
                result.add(R.drawable.beard80    );
                result.add(R.drawable.beard81    );
                result.add(R.drawable.beard82    );
                result.add(R.drawable.beard83    );
                result.add(R.drawable.beard84    );
                result.add(R.drawable.beard85    );
                result.add(R.drawable.beard86    );
                result.add(R.drawable.beard87    );
                result.add(R.drawable.beard88    );
                result.add(R.drawable.beard89    );
                result.add(R.drawable.beard90    );
                result.add(R.drawable.beard91    );
                result.add(R.drawable.beard92    );
                result.add(R.drawable.beard93    );
                result.add(R.drawable.beard94    );
                result.add(R.drawable.beard95    );
                result.add(R.drawable.beard96    );
                result.add(R.drawable.beard97    );
                result.add(R.drawable.beard98    );
                result.add(R.drawable.beard99    );
                result.add(R.drawable.beard100    );
                result.add(R.drawable.beard101    );
                result.add(R.drawable.beard102    );
                result.add(R.drawable.beard103    );
                result.add(R.drawable.beard104    );
                result.add(R.drawable.beard105    );
                result.add(R.drawable.beard106    );
                result.add(R.drawable.beard107    );
                result.add(R.drawable.beard108    );
                result.add(R.drawable.beard109    );
                result.add(R.drawable.beard110    );
                result.add(R.drawable.beard111    );
                result.add(R.drawable.beard112    );
                result.add(R.drawable.beard113    );
                result.add(R.drawable.beard114   );
                result.add(R.drawable.beard115   );
                result.add(R.drawable.beard116  );
                result.add(R.drawable.beard117   );
                result.add(R.drawable.beard118   );
                result.add(R.drawable.beard119   );
                result.add(R.drawable.beard120   );
                result.add(R.drawable.beard121   );
                result.add(R.drawable.beard122   );
                result.add(R.drawable.beard123  );
                result.add(R.drawable.beard124   );
                result.add(R.drawable.beard125   );
                result.add(R.drawable.beard126   );
                result.add(R.drawable.beard127  );
                result.add(R.drawable.beard128   );
                result.add(R.drawable.beard129   );
                result.add(R.drawable.beard130   );
                result.add(R.drawable.beard131   );
                result.add(R.drawable.beard132   );
                result.add(R.drawable.beard133  );
                result.add(R.drawable.beard134   );
                result.add(R.drawable.beard135   );
                result.add(R.drawable.beard136   );
                result.add(R.drawable.beard137   );
                result.add(R.drawable.beard138   );
                result.add(R.drawable.beard139   );
                result.add(R.drawable.beard140   );
                result.add(R.drawable.beard141   );
                result.add(R.drawable.beard142   );
                result.add(R.drawable.beard143   );
                result.add(R.drawable.beard144   );
                result.add(R.drawable.beard145   );
                result.add(R.drawable.beard146  );
                result.add(R.drawable.beard147   );
                result.add(R.drawable.beard148   );
                result.add(R.drawable.beard149  );
                result.add(R.drawable.beard150  );
                result.add(R.drawable.beard151   );
                result.add(R.drawable.beard152   );
                result.add(R.drawable.beard153  );
                // Last entry: with beard1 at index 0, beard154 lands at index 153, the final valid
                // position.
                result.add(R.drawable.beard154   );










        // A fresh ArrayList is made on every call; the constructor calls this once per adapter.
        return result;

    }


    @Override
    public void onBindViewHolder(@NonNull BeardViewHolder holder, int position) {
        // Sets the drawable for this position from the shared list; a recycled holder gets its
        // image replaced here, so no image from its earlier row remains.
        holder.beardImage.setImageResource(beardIds.get(position));
    }

    @Override
    public int getItemCount() {
        // Size of the id list, 154 entries as built; RecyclerView binds only positions below this
        // count.
        return beardIds.size();
    }

    @NonNull
    @Override
    public BeardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so the item gets its layout params, but attachToRoot is false because
        // RecyclerView attaches the view itself.
        View itemView= LayoutInflater.from(context).inflate(R.layout.beard_item,parent,false);
         return new BeardViewHolder(itemView);
    }

    /**
     * An inner, non-static class, so the click handler can reach the adapter's beardIds and
     * listener directly.
     */
    public class BeardViewHolder extends RecyclerView.ViewHolder{

        /**
         * Looked up once per holder from R.id.beardimg in beard_item, so each bind only swaps the
         * image resource.
         */
        ImageView beardImage;
        public BeardViewHolder(@NonNull View itemView) {
            super(itemView);
            beardImage=itemView.findViewById(R.id.beardimg);
            // The click listener is set once, when the holder is created, not on each bind; it
            // stays correct across recycling because it reads the position at click time.
            beardImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the holder's current position, so a recycled holder
                    // reports the beard it now shows; for example, a holder rebound to position 4
                    // sends the id for beard5.
                    listener.onBeardSelected(beardIds.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Implemented by the listener passed to the constructor; onBeardSelected receives a drawable
     * resource id, not a list index.
     */
    public interface BeardAdapterListener{
        void  onBeardSelected(int beardId);
    }
}
