/*
 * Receives the resource id of the chosen tattoo overlay image.
 */
package com.telvalia.yourphotoeditor.Interface;

public interface AddTattoFragmentListener {
    void onTattooSelected(int resource);
}
