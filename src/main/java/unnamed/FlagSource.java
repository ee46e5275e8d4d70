/*
 * Declares five boolean flag queries that a flag source answers.
 */
package unnamed;

public interface FlagSource {

    boolean isEnabled();

    boolean isActive();

    boolean isVisible();

    boolean isLocked();

    boolean isReady();
}
