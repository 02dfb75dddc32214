package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Coil's ImageSource: where an image's bytes come from (openSource, a fresh stream)
 * and what is known about it (metadata: a ResourceMetadata for app resources, else null).
 */
public abstract class ImageSource {
    public abstract InputStream openSource() throws IOException;

    public Object metadata() {
        return null;
    }
}
