/*
 * Receives the resource id of the chosen mustache overlay image.
 */
package com.telvalia.yourphotoeditor.Interface;

public interface AddMustacheFragmentListener {
    void onMustacheSelected(int resource);
}
