/*
 * Turns SVG-style path data strings into PathNode arrays and android.graphics.Path objects, and
 * compares or copies node arrays. parsePathData cuts the string at command letters and reads each
 * segment's numbers into a float array, which resizeFloatArray trims to the count found. Each
 * array is paired with its segment's letter. createPath runs that parser and then
 * PathNode.nodesToPath; isSameShape and copyPathData work on the resulting arrays.
 */
package app.support;

import android.graphics.Path;

import java.util.ArrayList;

import app.base.ViewInflater;
import app.graphics.PathNode;

public abstract class PathDataParser {
    /**
     * Two arrays match only when both are non-null, have the same length, and each pair of nodes
     * has the same command letter and the same number of parameters. Values are not compared, so
     * M0,0 L1,1 matches M5,5 L9,9. A null argument gives false.
     */
    public static boolean isSameShape(PathNode[] nodes, PathNode[] otherNodes) {
        if (nodes != null && otherNodes != null) {
            if (nodes.length != otherNodes.length) {
                return false;
            }
            for (int i = 0; i < nodes.length; i++) {
                PathNode node = nodes[i];
                PathNode otherNode = otherNodes[i];
                char type = node.type;
                char otherType = otherNode.type;
                if (type != otherType || node.params.length != otherNode.params.length) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Returns a new array of length i holding the first min(i, fArr.length) values, padded with
     * zeros when growing. For example, [1,2,3] becomes [1,2] for i=2 and [1,2,3,0,0] for i=5. A
     * negative i throws IllegalArgumentException.
     */
    public static float[] resizeFloatArray(float[] fArr, int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
        int length = fArr.length;
        if (length < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        float[] fArr2 = new float[i];
        System.arraycopy(fArr, 0, fArr2, 0, Math.min(i, length));
        return fArr2;
    }

    public static PathNode[] parsePathData(String str) {
        ArrayList nodes = new ArrayList();
        int segmentStart = 0;
        // Scanning starts at 1 because the character at 0 is taken as the first command letter.
        int index = 1;
        for (; index < str.length(); index++) {
            // a command letter other than an exponent marker ends the current segment
            for (; index < str.length(); index++) {
                char c = str.charAt(index);
                // (c-'Z')*(c-'A') is at most zero exactly when c lies from 'A' to 'Z': for 'M' it
                // is -13*12=-156, and for '5' it is -37*-12=444. e and E are excluded so that
                // exponents such as 2e-3 stay inside a number.
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                    break;
                }
            }
            String segment = str.substring(segmentStart, index).trim();
            if (!segment.isEmpty()) {
                float[] params;
                if (segment.charAt(0) != 'z' && segment.charAt(0) != 'Z') {
                    try {
                        // A segment cannot hold more numbers than characters, so its length bounds
                        // the array. numberStart begins at 1 to skip the command letter.
                        float[] values = new float[segment.length()];
                        int length = segment.length();
                        int numberStart = 1;
                        int count = 0;
                        while (numberStart < length) {
                            int pos = numberStart;
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            boolean nextStartsAtEnd = false;
                            // Trace for l1.5-2e-3: the '-' at 4 ends 1.5 and, through
                            // nextStartsAtEnd, begins the next number at itself. The 'e' then sets
                            // afterExponent, so the following '-' stays in -2e-3, which parses as
                            // -0.002.
                            for (; pos < segment.length(); pos++) {
                                char ch = segment.charAt(pos);
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                afterExponent = false;
                                                endOfNumber = true;
                                                break;
                                            case '-':
                                                // a minus sign that does not follow an exponent starts a new number
                                                if (pos != numberStart && !afterExponent) {
                                                    afterExponent = false;
                                                    endOfNumber = true;
                                                    nextStartsAtEnd = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                if (!seenDot) {
                                                    afterExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                // a second dot starts a new number
                                                afterExponent = false;
                                                endOfNumber = true;
                                                nextStartsAtEnd = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    endOfNumber = true;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            // Skipping empty spans keeps runs of separators such as ', ' from
                            // producing entries; the second separator ends a number of zero
                            // length.
                            if (numberStart < pos) {
                                values[count] = Float.parseFloat(segment.substring(numberStart, pos));
                                count++;
                            }
                            if (nextStartsAtEnd) {
                                numberStart = pos;
                            } else {
                                numberStart = pos + 1;
                            }
                        }
                        params = resizeFloatArray(values, count);
                    } catch (NumberFormatException e) {
                        // A malformed number surfaces as a RuntimeException quoting the whole
                        // segment, with the NumberFormatException as its cause.
                        throw new RuntimeException(ViewInflater.concat("error in parsing \"", segment, "\""), e);
                    }
                } else {
                    // z and Z take no numbers, so their segment is not scanned.
                    params = new float[0];
                }
                nodes.add(new PathNode(segment.charAt(0), params));
            }
            // The next segment begins at the letter that ended this one; the outer increment then
            // moves past that letter before the next scan.
            segmentStart = index;
        }
        // A lone letter at the very end, as in M1 1Z, never forms a segment in the loop, because
        // the loop exits right after stepping past it; this line adds it with no parameters. An
        // empty string gives an empty array, and a one-letter string gives one node.
        if (index - segmentStart == 1 && segmentStart < str.length()) {
            nodes.add(new PathNode(str.charAt(segmentStart), new float[0]));
        }
        return (PathNode[]) nodes.toArray(new PathNode[0]);
    }

    public static Path createPath(String str) {
        Path path = new Path();
        PathNode[] pathDataArray = parsePathData(str);
        // Parse errors from parsePathData escape unwrapped because that call sits outside the try;
        // only failures in nodesToPath are rewrapped with the full string.
        try {
            PathNode.nodesToPath(pathDataArray, path);
            return path;
        } catch (RuntimeException e) {
            throw new RuntimeException("Error in parsing ".concat(str), e);
        }
    }

    /**
     * Builds a new array with one new PathNode per element, each made by the PathNode copy
     * constructor.
     */
    public static PathNode[] copyPathData(PathNode[] nodes) {
        PathNode[] copies = new PathNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copies[i] = new PathNode(nodes[i]);
        }
        return copies;
    }
}
