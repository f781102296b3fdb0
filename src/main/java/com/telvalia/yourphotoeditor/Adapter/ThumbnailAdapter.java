/*
 * Lists filter previews as thumbnails with names, applies a filter through the listener when its
 * thumbnail is tapped, and colours the selected filter's name differently from the rest. The item
 * list comes from the caller and is read by position on every bind. selectedPosition is the only
 * state the adapter itself changes: each tap updates it and redraws every row, so exactly one name
 * shows the selected colour.
 */
package com.telvalia.yourphotoeditor.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvalia.yourphotoeditor.Interface.FiltersListFragmentListener;
import com.telvalia.yourphotoeditor.R;
import com.zomato.photofilters.utils.ThumbnailItem;

import java.util.List;

public class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailAdapter.MyViewHolder> {
    private List<ThumbnailItem> items;
    private FiltersListFragmentListener listener;
    /**
     * Starts at 0, so the first filter's name is highlighted before any tap.
     */
    private int selectedPosition=0;//default is the first position
    private Context context;

    public ThumbnailAdapter(List<ThumbnailItem> items, FiltersListFragmentListener listener, Context context) {
        this.items = items;
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.thumbnail_item,parent,false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int i) {
        final ThumbnailItem item=items.get(i);
        holder.thumbnail.setImageBitmap(item.image);
        // A new click listener is set on every bind and captures this bind's i and item, so it
        // acts on the row as it was bound at that time.
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //apply filter when clicked
                listener.onFilterSelected(item.filter);
                // The listener runs before the selection moves; notifyDataSetChanged then rebinds
                // all rows, so the previously highlighted name goes back to normal_filter. For
                // example, tapping row 2 while row 0 is selected recolours both rows.
                selectedPosition=i;
                notifyDataSetChanged();
            }
        });

        holder.filterName.setText(item.filterName);
        // Both branches set a colour because holders are recycled, and a reused row would
        // otherwise keep the highlight from an earlier position.
        if (selectedPosition==i)
            holder.filterName.setTextColor(ContextCompat.getColor(context,R.color.selected_color));
        else
            holder.filterName.setTextColor(ContextCompat.getColor(context,R.color.normal_filter));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView filterName;

        public MyViewHolder(View itemView) {
            super(itemView);
            thumbnail=itemView.findViewById(R.id.thumbnail);
            filterName=itemView.findViewById(R.id.filtername);

        }

    }
}
