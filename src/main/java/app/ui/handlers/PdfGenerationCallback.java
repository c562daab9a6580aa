/*
 * Progress callback for PDF generation. It converts the numeric argument to an int and passes it
 * to the writer's onProgress, whatever the kind.
 */
package app.ui.handlers;

import app.pdf.PdfReportWriter;

public final class PdfGenerationCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PdfReportWriter writer;

    public PdfGenerationCallback(PdfReportWriter pdfReportWriter, int i) {
        super(1);
        this.kind = i;
        this.writer = pdfReportWriter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Going through Number accepts any boxed numeric type. A long or double is truncated by
        // intValue, and a non-numeric argument fails the cast.
        int intValue = ((Number) obj).intValue();
        switch (this.kind) {
            case 0:
                this.writer.onProgress(intValue);
                return kotlin.Unit.INSTANCE;
            default:
                this.writer.onProgress(intValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}
