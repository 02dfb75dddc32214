package unnamed;

/* Stand-in for Compose UI text's LinkAnnotation: what a link in a text does when it is clicked. */
public abstract class LinkTarget {
}
