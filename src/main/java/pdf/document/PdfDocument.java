/*
 * Wraps a PdfFile as a closable document. It collects ContentBlock objects, turns each into a
 * render node on one lazily created LayoutRenderer and flushes that renderer on close. The
 * renderer is given this object as both its document and its property source. getValue supplies
 * fixed defaults and lazily built shared objects, while get, put, remove and containsKey work on a
 * separate HashMap. add rejects a closed PdfFile, and close always ends by closing the PdfFile.
 */
package pdf.document;

import app.support.FontLoader2;

import base.ObserverAdapter;

import content.ContentBlock;
import content.IndexRange;
import content.IndexedItem;

import core.PdfFile;

import errors.DocumentException;

import filter.PageNumberFilter;

import font.Font;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import logging.DocumentLogger;

import render.LayoutRenderer;
import render.RenderNode;

public final class PdfDocument extends ObserverAdapter implements Closeable {
    public final float bottomMargin;
    public Font defaultFont;
    public final PdfFile document;
    public LayoutRenderer flushedResourceFactory;
    /**
     * Every block handed to addToRenderer, in the order added.
     */
    public final ArrayList indirects;
    public final float leftMargin;
    public boolean nextPageInitialized;
    /**
     * Backs get, put, remove and containsKey with boxed Integer keys; getValue never reads it.
     */
    public final HashMap pageAnnotations;
    public PageNumberFilter pageNumberFilter;
    public final float rightMargin;
    public final float topMargin;

    public PdfDocument(PdfFile objectIndex) {
        super(1);
        DocumentLogger logger = objectIndex.logger;
        this.nextPageInitialized = true;
        this.indirects = new ArrayList();
        this.pageAnnotations = new HashMap();
        // All four margins are final and fixed at 36, so they cannot change after construction.
        this.topMargin = 36.0F;
        this.rightMargin = 36.0F;
        this.bottomMargin = 36.0F;
        this.leftMargin = 36.0F;
        this.document = objectIndex;
        objectIndex.logger = logger;
        this.nextPageInitialized = true;
    }

    @Override
    public final void close() {
        LayoutRenderer renderer = this.flushedResourceFactory;
        if (renderer != null) {
            RenderNode current = renderer.currentNode;
            if (current != null) {
                // Sets property 81 to FALSE on the in-progress node, then clears currentNode
                // before passing that node to addChild.
                current.setProperty(81, Boolean.FALSE);
                RenderNode pending = renderer.currentNode;
                renderer.currentNode = null;
                renderer.addChild(pending);
            }

            // With immediateFlush off, this flushes all child nodes first, then all deferred
            // nodes, and empties both lists, so a second close finds nothing left to flush.
            if (!renderer.immediateFlush) {
                Iterator nodes = renderer.childNodes.iterator();

               while (nodes.hasNext()) {
                  RenderNode node = (RenderNode) nodes.next();
                  renderer.flush(node);
               }

               List deferred = renderer.deferredNodes;
               nodes = deferred.iterator();

               while (nodes.hasNext()) {
                  RenderNode node = (RenderNode) nodes.next();
                  renderer.flush(node);
               }

               renderer.childNodes.clear();
                deferred.clear();
            }
        }

        // Runs even when no block was ever added and no renderer exists.
        this.document.close();
    }

    @Override
    public final Object get(int key) {
       return this.pageAnnotations.get(key);
    }

    @Override
    public final Object getValue(int key) {
        // Answers a fixed set of keys: 20 gives the default font, 24 the Integer 12, 61 the Float
        // 0.75, 62 a PageNumberFilter, 71 the Integer 0 and 72 the Float 0.0; every other key
        // gives null.
        if (key != 20) {
            if (key != 24) {
                if (key != 61) {
                    if (key != 62) {
                        if (key != 71) {
                            if (key != 72) {
                                return null;
                            }
                            return 0.0F;
                        }
                        return 0;
                    }
                    // Created on first request and then reused, so every call with key 62 returns
                    // the same filter.
                    if (this.pageNumberFilter == null) {
                        this.pageNumberFilter = new PageNumberFilter();
                    }

                    return this.pageNumberFilter;
                }
                return 0.75F;
            }
            return 12;
        }

        try {
            if (this.defaultFont == null) {
                this.defaultFont = FontLoader2.createStandardFont();
            }

            return this.defaultFont;
        } catch (IOException e) {
            // A font load failure surfaces as an unchecked exception, and defaultFont stays null,
            // so the next key-20 call tries again.
            throw new RuntimeException(e.toString(), e);
        }
    }

    @Override
    public final void put(int key, Object value) {
        this.pageAnnotations.put(key, value);
    }

    @Override
    public final void remove(int key) {
        this.pageAnnotations.remove(key);
    }

    @Override
    public final boolean containsKey(int key) {
        return this.pageAnnotations.containsKey(key);
    }

    public final void add(ContentBlock block) {
        if (this.document.closed) {
            throw new DocumentException("Document was closed. It is impossible to execute action.");
        }
        // The block is rendered first, so its render node is created while the pending ranges are
        // still in place.
        addToRenderer(block);
        List ranges = block.pendingRanges;
        if (ranges != null && !ranges.isEmpty()) {
            List firstRanges = block.pendingRanges;
            int i = 0;
            // Assumes the ranges are in ascending order, taking start from the first range and end
            // from the last; ranges [5..7] and [9..10] give start 5 and end 10.
            int start = ((IndexRange) firstRanges.get(0)).start;
            List lastRanges = block.pendingRanges;
            int end = ((IndexRange) lastRanges.get(lastRanges.size() - 1)).end;
            // Drop the items and entries inside the pending ranges, then move the offset past them.
            Iterator iterator = block.items.iterator();
            while (iterator.hasNext()) {
                int index = ((IndexedItem) iterator.next()).index;
                // The bounds are inclusive, so with start 5 and end 10 an item with index 8,
                // between the two ranges, is dropped too.
                if (index >= start && index <= end) {
                    iterator.remove();
                }
            }
            for (; i <= end - start; i++) {
                // Calls remove at the same position end - start + 1 times, shifted by the block's
                // offset; with offset 3 the example makes six calls to remove(2).
                block.entries.remove(start - block.offset);
            }
            List remainingRanges = block.pendingRanges;
            // The offset moves one past the last range (11 in the example), and clearing
            // pendingRanges stops the next add from pruning again.
            block.offset = ((IndexRange) remainingRanges.get(remainingRanges.size() - 1)).end + 1;
            block.pendingRanges = null;
        }
    }

    public final void addToRenderer(ContentBlock block) {
        this.indirects.add(block);
        // Only the first call builds the renderer; later blocks join that same renderer.
        if (this.flushedResourceFactory == null) {
            LayoutRenderer renderer = new LayoutRenderer();
            renderer.immediateFlush = true;
            renderer.pendingNodes = new ArrayList();
            renderer.document = this;
            // Replaces the true set just above with nextPageInitialized, which the constructor
            // sets to true.
            renderer.immediateFlush = this.nextPageInitialized;
            renderer.propertySource = this;
            this.flushedResourceFactory = renderer;
        }

        this.flushedResourceFactory.addChild(block.createRenderNode());
    }
}
