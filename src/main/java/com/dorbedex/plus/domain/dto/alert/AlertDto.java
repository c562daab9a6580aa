/*
 * A list of alert items whose Object-typed lookup and removal methods first check the argument's
 * type: anything that is not an AlertDtoItem, including null, gives false or -1 without searching,
 * so contains(null) is false even if a null was added. Size and index removal pass through getSize
 * and removeAt to the ArrayList versions.
 */
package com.dorbedex.plus.domain.dto.alert;

import java.util.ArrayList;

public final class AlertDto extends ArrayList<AlertDtoItem> {
    public boolean contains(AlertDtoItem obj) {
        return super.contains(obj);
    }

    public int indexOf(AlertDtoItem obj) {
        return super.indexOf(obj);
    }

    public int lastIndexOf(AlertDtoItem obj) {
        return super.lastIndexOf(obj);
    }

    public final AlertDtoItem removeByIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof AlertDtoItem) {
            return contains((AlertDtoItem) obj);
        }
        return false;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof AlertDtoItem) {
            return indexOf((AlertDtoItem) obj);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof AlertDtoItem) {
            return lastIndexOf((AlertDtoItem) obj);
        }
        return -1;
    }

    public boolean remove(AlertDtoItem obj) {
        return super.remove(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj instanceof AlertDtoItem) {
            return remove((AlertDtoItem) obj);
        }
        return false;
    }

    public int getSize() {
        return super.size();
    }

    public AlertDtoItem removeAt(int i) {
        // The int argument picks ArrayList.remove(int), which removes by position and throws
        // IndexOutOfBoundsException when the index is out of range.
        return remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
