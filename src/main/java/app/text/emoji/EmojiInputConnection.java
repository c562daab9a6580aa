/*
 * Wraps a TextView's input connection so that deletions requested by the input method go through
 * DeleteHelper first. When an emoji loader exists and is in load state 1, it also publishes the
 * loaded metadata version in the editor's extras. Each delete method falls back to the wrapped
 * connection only when DeleteHelper reports it did not handle the request.
 */
package app.text.emoji;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import app.text.emojicompat.EmojiLoader;
import app.text.emojicompat.LoaderConfig;

import app.text.metadata.MetadataTable;

import app.text.input.DeleteHelper;

import app.tables.VehicleMapInitializer;

import app.bindings.ToolbarBinding;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView textView;
    public final DeleteHelper deleteHelper;
    
    public EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
        // Passing false makes the wrapper non-mutable, so setTarget may not replace the connection
        // given here.
        super(inputConnection, false);
        this.textView = textView;
        deleteHelper = new DeleteHelper(7);
        // getInstance is only reached once the static instance is non-null. The extras are written
        // only at load state 1 and only with a non-null editorInfo.
        if (EmojiLoader.instance != null) {
            EmojiLoader companion = EmojiLoader.getInstance();
            if (companion.getLoadState() == 1 && editorInfo != null) {
                // A fresh EditorInfo may carry no extras, so a Bundle is created before any key is
                // put.
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                LoaderConfig config = companion.config;
                config.getClass();
                VehicleMapInitializer table = (MetadataTable) ((ToolbarBinding) config.repo).root;
                // Field 4 of the metadata table holds the version; 0 when absent
                int offset = table.offset(4);
                // getInt(int) is an absolute read at offset plus the table's position, so the
                // buffer's own position is left unchanged.
                editorInfo.extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion",
                        offset != 0 ? ((ByteBuffer) table.buffer).getInt(offset + table.position) : 0);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }
    
    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editable = this.textView.getEditableText();
        this.deleteHelper.getClass();
        // Short-circuit: when deleteSurrounding returns true, the wrapped connection is not
        // called. The last argument is false here and true in the code-point variant below,
        // matching the unit each platform method counts in.
        return DeleteHelper.deleteSurrounding(this, editable, i, i2, false) || super.deleteSurroundingText(i, i2);
    }
    
    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editable = this.textView.getEditableText();
        this.deleteHelper.getClass();
        return DeleteHelper.deleteSurrounding(this, editable, i, i2, true) || super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
