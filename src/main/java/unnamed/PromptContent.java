package unnamed;

/**
 * What a requirement prompt shows: a title and an action label (string resources), and either an
 * image (drawable resource) or a description (string resource), each of which may be absent.
 */
public final class PromptContent {
    public final int title;
    public final int action;
    public final Integer image;
    public final Integer description;

    public PromptContent(int title, int action, Integer image, Integer description) {
        this.title = title;
        this.action = action;
        this.image = image;
        this.description = description;
    }

    /**
     * Defaults form: bit 2 of mask drops image, bit 3 drops description.
     */
    public PromptContent(int title, int action, Integer image, Integer description, int mask) {
        this(title, action, (mask & 4) != 0 ? null : image, (mask & 8) != 0 ? null : description);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptContent)) {
            return false;
        }
        PromptContent that = (PromptContent) other;
        return title == that.title && action == that.action && java.util.Objects.equals(image, that.image)
                && java.util.Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(title, action, image, description);
    }

    @Override
    public String toString() {
        return "PromptContent(title=" + title + ", action=" + action + ", image=" + image + ", description=" + description + ")";
    }
}
