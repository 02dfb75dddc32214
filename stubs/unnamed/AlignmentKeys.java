package unnamed;

/**
 * Stand-in for Compose UI's BiasAlignment.Vertical under the callers' name (part of the Compose
 * stand-in): a VerticalAlignment (-1 top, 0 center, 1 bottom). ComposeNodeKeys makes its
 * BIAS_START (Alignment.Top) and BIAS_CENTER (Alignment.CenterVertically) with it.
 */
public class AlignmentKeys extends VerticalAlignment {
    public AlignmentKeys(float bias) {
        super(bias);
    }
}
