package app.common;

/**
 * Represents a value with lazy initialization.
 */
public interface Lazy {
    
    /**
     * Gets the lazily initialized value of the current Lazy instance.
     */
    public Object getValue();
}
