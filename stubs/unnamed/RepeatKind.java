package unnamed;

/* Stand-in for Compose animation's RepeatMode (part of the Compose stand-in): a repeated run starts over (Restart) or runs backwards (Reverse). */
public enum RepeatKind {
    Restart,
    Reverse
}
