/*
 * Receives the resource id of the hair chosen in HairFragment.
 */
package com.telvalia.yourphotoeditor.Interface;

public interface AddHairFragmentListener {
    void onHairSelected(int resource);
}
