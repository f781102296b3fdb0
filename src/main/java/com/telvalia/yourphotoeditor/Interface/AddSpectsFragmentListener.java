/*
 * Receives the resource id of the chosen spects overlay image.
 */
package com.telvalia.yourphotoeditor.Interface;

public interface AddSpectsFragmentListener {
    void onSpectsSelected(int resource);
}
