package unnamed;

/* Stand-in for Compose UI text's LinkInteractionListener: told when a link is clicked. */
public interface LinkClickListener {
    void onClick(LinkTarget link);
}
