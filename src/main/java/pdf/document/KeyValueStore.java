/*
 * Declares an int-keyed value store with put, a presence test, three read variants and removal.
 */
package pdf.document;

public interface KeyValueStore {
    void put(int key, Object value);

    boolean hasValue(int key);

    Object get(int key);

    Object getValue(int key);

    Object peek(int key);

    void remove(int key);
}
