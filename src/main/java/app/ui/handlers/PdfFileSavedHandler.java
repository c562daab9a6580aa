/*
 * One-argument callback that receives the saved report file. It forwards the file to the writer's
 * onFileSaved together with the document type fixed at construction. Both kinds do the same thing.
 */
package app.ui.handlers;

import app.di.DocType;
import app.pdf.PdfReportWriter;

import java.io.File;

public final class PdfFileSavedHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final PdfReportWriter writer;
    /**
     * Kept so that the writer learns the file's document type without the caller passing it at
     * save time.
     */
    public final DocType docType;

    public PdfFileSavedHandler(PdfReportWriter pdfReportWriter, DocType docType, int i) {
        super(1);
        this.kind = i;
        this.writer = pdfReportWriter;
        this.docType = docType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                // A null file throws here, before the writer is told anything.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
                this.writer.onFileSaved(file, this.docType);
                return kotlin.Unit.INSTANCE;
            default:
                File file2 = (File) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file2, "file");
                this.writer.onFileSaved(file2, this.docType);
                return kotlin.Unit.INSTANCE;
        }
    }
}
