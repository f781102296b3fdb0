/*
 * Receives the resource id of the cap chosen in Cap_Fragment.
 */
package com.telvalia.yourphotoeditor.Interface;

public interface AddCapFragmentListener {
    void onCapSelected(int resource);
}
