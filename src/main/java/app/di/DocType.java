/*
 * The two export formats; the progress dialog opens PDF as application/pdf and anything else as
 * CSV.
 */
package app.di;

/**
 * The formats a report can be exported in.
 */
public enum DocType {
    PDF,
    EXCEL
}
