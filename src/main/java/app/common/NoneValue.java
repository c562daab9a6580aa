/*
 * Holds the one sentinel that the lazy holders compare by identity to mean no value has been
 * computed yet.
 */
package app.common;

public final class NoneValue {
	
	public static final NoneValue UNINITIALIZED = new NoneValue();
	
}
