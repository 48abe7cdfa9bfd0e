package n;

import android.content.Context;

import androidx.camera.lifecycle.c_2;

import java.util.function.Function;

import t.t_2;

/** Stand-in for CameraX's provider start-up step (kind 12): gives the provider the camera system. */
public final class h_2 implements Function<Object, Object> {
    public h_2(int kind, Context context) {}

    @Override
    public Object apply(Object cameraX) {
        c_2.f.cameraX = (t_2) cameraX;
        return c_2.f;
    }
}
