/*
 * Interface for a clip source giving URIs, data and a ClipDescription, with a reset.
 */
package app.clipboard;

import android.content.ClipDescription;
import android.net.Uri;

public interface ClipSource
{
    Uri getUri();
    void reset();
    Uri getLinkUri();
    Object getData();
    ClipDescription getDescription();
}
