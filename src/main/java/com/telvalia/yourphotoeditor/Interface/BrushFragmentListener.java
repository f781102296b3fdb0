/*
 * BrushFragment calls these at once on each size, colour or eraser change.
 */
package com.telvalia.yourphotoeditor.Interface;

public interface BrushFragmentListener {
    void onBrushSizeChanged(float size);

    void onBrushColorChanged(int color);

    void onBrushToggled(boolean isEraser);
}
