/*
 * Receives the resource id of the hair chosen in GirlHairFragment.
 */
package com.telvalia.yourphotoeditor.Interface;

public interface AddGirlHairFragmentListener {
    void onGirlHairSelected(int resource);
}
