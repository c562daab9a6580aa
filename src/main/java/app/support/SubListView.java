/*
 * Presents a range of another BackedImmutableList: it shares the source's backing array and shifts
 * every index by offset.
 */
package app.support;

public final class SubListView extends BackedImmutableList {
    public final transient int length;
    public final BackedImmutableList source;
    public final transient int offset;

    public SubListView(BackedImmutableList source, int offset, int length) {
        super();
        this.source = source;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int arrayEnd() {
        // Positions are absolute within the shared array. With a source starting at 3, offset 2
        // and length 4, arrayStart is 5 and arrayEnd is 9.
        return this.source.arrayStart() + this.offset + this.length;
    }

    @Override
    public final int arrayStart() {
        return this.source.arrayStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.source.backingArray();
    }

    @Override
    public final BackedImmutableList subList(int fromIndex, int toIndex) {
        // The range is checked against this view's length, then shifted by offset and handed to
        // the source.
        Preconditions.checkFromToIndex(fromIndex, toIndex, this.length);
        int start = this.offset;
        return this.source.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final Object get(int i) {
        // The index is checked against this view's length, not the source's size, before being
        // shifted by offset.
        Preconditions.checkIndex(i, this.length);
        return this.source.get(i + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
