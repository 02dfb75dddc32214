package unnamed;

/*
 * Stand-in for Compose foundation's FocusablePinnableContainerNode under its obfuscated name (part
 * of the Compose stand-in): n0 is the pinned handle held while focused, pinnableContainer the
 * LocalPinnableContainer the node reads (none in the stand-in unless set).
 */
public class do1 extends ag3 {
    public sf2 n0;
    public sf2 pinnableContainer;
}
