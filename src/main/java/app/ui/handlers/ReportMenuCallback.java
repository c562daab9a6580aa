package app.ui.handlers;

import kotlin.jvm.functions.Function1;

/**
 * Callback of the report export menu: invoked with the DocType the user picked.
 */
public interface ReportMenuCallback extends Function1 {
}
