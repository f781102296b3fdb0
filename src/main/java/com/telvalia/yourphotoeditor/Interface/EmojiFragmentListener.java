/*
 * EmojiFragment passes the tapped emoji's text here, then closes the sheet.
 */
package com.telvalia.yourphotoeditor.Interface;

public interface EmojiFragmentListener {
    void onEmojiSelected(String emoji);
}
