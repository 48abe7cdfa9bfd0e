package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.PreviewConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/** Stand-in for CameraX's Preview: the use case that shows frames through a surface provider. */
public final class Preview {
    /** The default executor for surface provider calls: the main thread. */
    public static final Executor DEFAULT_SURFACE_PROVIDER_EXECUTOR = new x.a_2(new Handler(Looper.getMainLooper()));

    public final PreviewConfig config;
    public Executor mSurfaceProviderExecutor;
    public SurfaceProvider surfaceProvider;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        // Only stored here; CameraX also sets the default surface provider executor, which stays
        // null in this stub.
        this.surfaceProvider = surfaceProvider;
    }

    /** Stand-in for Preview.SurfaceProvider: the surface a PreviewView offers the preview. */
    public static final class SurfaceProvider {}

    /** Stand-in for Preview.Builder: mMutableConfig holds its options. */
    public static final class Builder {
        public final Map<String, Object> mMutableConfig = new HashMap<>();
    }
}
