package com.telvalia.yourphotoeditor.Interface;

public interface AddTattoFragmentListener {
    void onOverlayResourceSelected(int resource);
}
