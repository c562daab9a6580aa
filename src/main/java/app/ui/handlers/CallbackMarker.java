/*
 * Declares an empty interface with no methods or constants.
 */
package app.ui.handlers;

public interface CallbackMarker
{
}
