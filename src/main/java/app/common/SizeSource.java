/*
 * Abstract base whose subclasses each report their own size in bytes.
 */
package app.common;

/**
 * A source whose size in bytes can be read: a plain file or a content URI (app/filesize).
 */
public abstract class SizeSource {
    public abstract long getSize();
}
