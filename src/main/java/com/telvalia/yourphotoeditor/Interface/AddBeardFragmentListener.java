/*
 * Receives the resource id of the beard chosen in BeardFragment.
 */
package com.telvalia.yourphotoeditor.Interface;

public interface AddBeardFragmentListener {
    void onBeardSelected(int resource);
}
