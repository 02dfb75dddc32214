package unnamed;

/*
 * Stand-in for Compose foundation's RowColumnParentData under the obfuscated callers' name: what
 * a child of a Row or Column tells its parent (weight, fill, and its cross-axis alignment c). The
 * stand-in's layouts do not measure, so nothing reads it back yet.
 */
public final class u84 {
    public float weight;
    public boolean fill = true;
    public CrossAxisAlignment c;
}
