/*
 * A long press on the capture button switches the fragment's lensFacing between 1 (back lens) and
 * 2, which bindCamera treats as the front lens. It then calls startCamera again so the new lens is
 * used.
 */
package app.capture;

import android.view.View;

public final class ToggleLongClickListener implements View.OnLongClickListener {

    public final CameraFragment fragment;

    public ToggleLongClickListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {

        if (1 == fragment.lensFacing) {
            fragment.lensFacing = 2;
            fragment.startCamera();
        } else {
            fragment.lensFacing = 1;
            fragment.startCamera();
        }

        // Returning false tells Android the long press was not consumed.
        return false;
    }
}
