/*
 * One shared instance that stands for no meaningful result, printed as kotlin.Unit.
 */
package app.common;

public final class Unit {
	
	public static final Unit INSTANCE = new Unit();
	
	@Override public String toString() {
		return "kotlin.Unit";
	}
	
}
