/*
 * Empty tag interface; implementing it adds no methods or constants.
 */
package app.ui.handlers;

public interface ReportTag {}
