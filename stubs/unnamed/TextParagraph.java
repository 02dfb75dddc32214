package unnamed;

/* Stand-in for Compose UI's Paragraph (part of the Compose stand-in): one laid-out paragraph of a multi-paragraph text. The stand-in lays no text out itself, so it has no members yet. */
public interface TextParagraph {
}
