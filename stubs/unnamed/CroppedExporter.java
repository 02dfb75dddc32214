package unnamed;

/**
 * The cropped-MP4 export ActionRunner3's progress kind polls: prepare() brings it to the state
 * its progress can be read in, mediaExporter is the running export (null before it starts). No
 * file of the first commit builds one; an exporter subclasses it.
 */
public abstract class CroppedExporter {
    public MediaExporter mediaExporter;

    public abstract void prepare();
}
