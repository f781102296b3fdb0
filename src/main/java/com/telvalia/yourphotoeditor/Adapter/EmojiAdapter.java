/*
 * Lists caller-supplied emoji strings in a RecyclerView and reports the string of the tapped row.
 * The adapter keeps the list it is given and reads it both for the count and for each row, so the
 * caller's list decides what appears and in what order.
 */
package com.telvalia.yourphotoeditor.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.R;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.util.List;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiAdapter.EmojiViewHolder> {

    Context context;
    List<String> emojis;
    EmojiAdapterListener listener;

    public EmojiAdapter(Context context, List<String> emojis, EmojiAdapterListener listener) {
        this.context = context;
        // The reference is stored as given, so getItemCount and every bind read the caller's list
        // object.
        this.emojis = emojis;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(EmojiViewHolder holder, int position) {
        // The string goes into an EmojiconTextView from the emojicon library, which does the emoji
        // rendering.
        holder.text.setText(emojis.get(position));

    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }

    @Override
    public EmojiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.emoji_item,parent,false);


        return new EmojiViewHolder(itemView);
    }

    public interface EmojiAdapterListener{
        public void onEmojiSelected(String emojiText);

    }

    public class EmojiViewHolder extends RecyclerView.ViewHolder{

        EmojiconTextView text;

        public EmojiViewHolder(View itemView) {
            super(itemView);
            text=itemView.findViewById(R.id.emoji_text_view);

            // The click is registered on the whole row view, not only on the text.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The string is fetched by the holder's position at tap time, so the listener
                    // receives exactly the text shown in that row.
                    listener.onEmojiSelected(emojis.get(getAdapterPosition()));

                }
            });
        }
    }
}
