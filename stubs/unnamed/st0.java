package unnamed;

/* The media library's analytics collector under its obfuscated name: its queue tracker (Z) and player (c0). */
public class st0 {
    public final g53 Z = new g53();
    public wf1 c0;
}
