package androidx.camera.core;

import androidx.camera.core.impl.LensFacingCameraFilter;

import java.util.LinkedHashSet;

/** Stand-in for CameraX's CameraSelector: its lens filters (mCameraFilterSet) pick the camera. */
public final class CameraSelector {
    public LinkedHashSet<LensFacingCameraFilter> mCameraFilterSet;
}
