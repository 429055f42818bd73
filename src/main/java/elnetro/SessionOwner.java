/*
 * Immutable holder for one name string, set once at construction.
 */
package elnetro;

/**
 * The party a widget session belongs to.
 */
public final class SessionOwner {
    public final String name;

    public SessionOwner(String name) {
        this.name = name;
    }
}
