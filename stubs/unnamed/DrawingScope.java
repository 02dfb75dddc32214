package unnamed;

/** Stand-in for Compose UI's DrawScope (part of the Compose stand-in): draws into its context. */
public interface DrawingScope {
    CanvasContext drawContext();
}
