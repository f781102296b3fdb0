/*
 * AddTextFragment calls one of these per Done, the colour form after a pick.
 */
package com.telvalia.yourphotoeditor.Interface;

public interface AddTextFragmentListener {
    void onTextAdded(String text);

    void onTextAddedWithColor(String text, int color);
}
