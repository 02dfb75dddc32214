package unnamed;

/* Stand-in for Compose foundation's CrossAxisAlignment (part of the Compose stand-in): how a Row or Column child is placed across the axis; u84.c holds one. */
public abstract class CrossAxisAlignment {
}
