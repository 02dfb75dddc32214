/*
 * Value object holding a name, kept by the base class, plus an optional label and a URL, with
 * value-based equality and hashing.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl extends NamedBase {
    public final String label;
    public final String url;

    public NamedUrl(String name, String label, String url) {
        super(name);
        this.label = label;
        this.url = url;
    }

    /**
     * Equal only to an object of exactly this class with equal name, label and url. Label may be
     * null on either side, but name and url are dereferenced, so a null in this instance throws.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && NamedUrl.class == obj.getClass()) {
                NamedUrl other = (NamedUrl) obj;
                if (this.name.equals(other.name) && Objects.equals(this.label, other.label) && this.url.equals(other.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds name, label and url in the same order that equals compares them, with a null label
     * counting as 0, so equal values hash alike.
     */
    @Override
    public final int hashCode() {
        int result = StringFormatter.hashStep(this.name, 527, 31);
        String str = this.label;
        int result2 = (result + (str != null ? str.hashCode() : 0)) * 31;
        return this.url.hashCode() + result2;
    }

    /**
     * Prints only the name and url; the label is left out.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(this.name);
        sb.append(": url=");
        sb.append(this.url);
        return sb.toString();
    }
}
