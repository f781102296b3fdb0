/*
 * Rebuilds the emoji strings from the emojicon library's People set each time the view is created
 * and shows them in a five-column grid whose adapter reports taps back here. A tap goes straight
 * to EmojiFragmentListener and the sheet dismisses itself, so each opening adds one emoji per tap
 * and then closes. The instance is shared through getInstance, and onDestroy clears its listener,
 * so callers set the listener before every showing.
 */
package com.telvalia.yourphotoeditor;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvalia.yourphotoeditor.Adapter.EmojiAdapter;
import com.telvalia.yourphotoeditor.Interface.EmojiFragmentListener;

import io.github.rockerhieu.emojicon.emoji.Emojicon;
import io.github.rockerhieu.emojicon.emoji.People;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a grid of the emojicon library's emoji. The tapped emoji is forwarded to the
 * listener and the sheet closes.
 */
public class EmojiFragment extends BottomSheetDialogFragment implements EmojiAdapter.EmojiAdapterListener {

    static EmojiFragment emojiInstance;
    RecyclerView emojiRecycler;
    EmojiFragmentListener listener;

    public static EmojiFragment getInstance(){
        if(emojiInstance == null)
            emojiInstance = new EmojiFragment();
        return emojiInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_emoji, container, false);

        List<String> emojis = new ArrayList<>();
        // Grid order follows People.DATA, so adapter position n holds People.DATA[n]; the tests
        // rely on positions 0 and 5.
        for (Emojicon emojicon : People.DATA) emojis.add(emojicon.getEmoji());

        emojiRecycler = v.findViewById(R.id.recyler_emoji);
        emojiRecycler.setHasFixedSize(true);
        emojiRecycler.setLayoutManager(new GridLayoutManager(getContext(), 5));
        emojiRecycler.setAdapter(new EmojiAdapter(getActivity(), emojis, this));

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared instance outlives its activity; the next opening sets the listener again.
        listener = null;
    }

    public void setListener(EmojiFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onEmojiSelected(String emoji) {
        // No null check: if setListener was not called since the last onDestroy, this throws
        // NullPointerException.
        listener.onEmojiSelected(emoji);
        dismiss();
    }
}
