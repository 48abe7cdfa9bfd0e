package t;

import java.io.File;

/** Stand-in for CameraX's ImageCapture.OutputFileOptions: the file the picture goes to. */
public final class c0_2 {
    public final File file;

    /** The other five (resolver, collection, values, stream, metadata) are null here. */
    public c0_2(File file, Object b, Object c, Object d, Object e, Object f) {
        this.file = file;
    }
}
