/*
 * A track filter contract: a per-track test plus an active flag.
 */
package unnamed;

public interface Eligibility {
    boolean accepts(Track track);
    boolean isActive();
}
