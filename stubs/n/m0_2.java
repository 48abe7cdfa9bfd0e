package n;

import androidx.camera.lifecycle.c_2;

import k0.l_2;

import t.t_2;

/** Stand-in for the provider's start-up resolver (kind 5): completes with the camera system, up once made. */
public final class m0_2 {
    public final t_2 cameraX;

    public m0_2(c_2 provider, int kind, t_2 cameraX) {
        this.cameraX = cameraX;
    }

    public void a(l_2 completer) {
        completer.set(cameraX);
    }
}
