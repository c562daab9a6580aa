/*
 * Looks for a region marked by two run-length patterns in a BitMatrix. detect runs findPatterns
 * with finderPattern over the whole image, then with alignmentPattern from the first match's
 * top-right corner, and merges both sets of four corners into one eight-slot array. findPatterns
 * finds the top and bottom rows where a pattern holds, findPatternRange finds its columns within
 * one row, and patternVariance scores measured run widths against the expected ratios.
 */
package app.qrcode;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;

public abstract class QrPatternDetector {

    public static final int[] firstCornerOrder = {0, 4, 1, 5};

    public static final int[] secondCornerOrder = {6, 2, 7, 3};

    /**
     * Relative widths of alternating runs, black first; finderPattern spans 17 units and
     * alignmentPattern 18.
     */
    public static final int[] finderPattern = {8, 1, 1, 1, 1, 1, 1, 3};

    public static final int[] alignmentPattern = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Returns an empty list for a zero-height image; otherwise it returns one eight-point array,
     * but only when slot 0 or slot 3 is set, and other slots may be null.
     */
    public static ArrayList detect(BitMatrix image) {
        ArrayList result = new ArrayList();
        int maxY = image.getHeight();
        if (maxY > 0) {
            ResultPoint[] modelCorners = new ResultPoint[8];
            ResultPoint[] finderCorners = findPatterns(image, maxY, image.getWidth(), 0, 0, finderPattern);
            int numFinderCorners = firstCornerOrder.length;
            for (int i = 0; i < numFinderCorners; ++i) {
                modelCorners[firstCornerOrder[i]] = finderCorners[i];
            }

            // Slot 4 holds the first match's top-right corner, so the second search starts at its
            // row and column, or at 0, 0 without a match.
            ResultPoint startCorner = modelCorners[4];
            int minY = 0;
            int minX = 0;
            if (startCorner != null) {
                minX = (int) startCorner.getX();
                minY = (int) startCorner.getY();
            }

            ResultPoint[] alignmentCorners = findPatterns(image, maxY, image.getWidth(), minY, minX, alignmentPattern);

            for (int i = 0; i < numFinderCorners; ++i) {
                modelCorners[secondCornerOrder[i]] = alignmentCorners[i];
            }
            if (modelCorners[0] != null || modelCorners[3] != null) {
                result.add(modelCorners);
            }
        }
        return result;
    }

    public static ResultPoint[] findPatterns(BitMatrix image, int rows, int cols, int startRow, int startCol, int[] pattern) {
        ResultPoint[] corners = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        int row = startRow;
        boolean foundFirstEdge = false;

        int[] range;
        // Rows are sampled every fifth row until one matches, and the walk upwards then finds the
        // exact first matching row.
        for (range = null; row < rows; row += 5) {
            range = findPatternRange(image, startCol, row, cols, pattern, counters);
            if (range != null) {
                foundFirstEdge = true;

                // Walk upwards while the pattern is still present
                while (row > 0) {
                    int[] tmpRange = findPatternRange(image, startCol, row - 1, cols, pattern, counters);
                    if (tmpRange == null) {
                        break;
                    }

                    --row;
                    range = tmpRange;
                }

                corners[0] = new ResultPoint(range[0], row);
                corners[1] = new ResultPoint(range[1], row);
                break;
            }
        }

        int endRow = row + 1;
        if (foundFirstEdge) {
            int lastRunLength = 0;

            int[] lastRange = new int[]{(int) corners[0].getX(), (int) corners[1].getX()};
            for (; endRow < rows; ++endRow) {
                range = findPatternRange(image, lastRange[0], endRow, cols, pattern, counters);
                // A row extends the shape only if both ends stay within 5 pixels of the last good
                // row; otherwise it counts as a miss, and the 27th consecutive miss stops the
                // scan.
                if (range == null || Math.abs(lastRange[0] - range[0]) >= 5 || Math.abs(lastRange[1] - range[1]) >= 5) {
                    if (lastRunLength > 25) {
                        break;
                    }

                    ++lastRunLength;
                } else {
                    lastRange = range;
                    lastRunLength = 0;
                }
            }

            // Backs up to the last good row: after 26 misses past good row g, the break comes at g
            // + 27, and subtracting 27 gives g.
            endRow -= lastRunLength + 1;
            corners[2] = new ResultPoint(lastRange[0], endRow);
            corners[3] = new ResultPoint(lastRange[1], endRow);
        }

        // Shapes spanning fewer than 10 rows are dropped, e.g. top 40 and bottom 48; with no match
        // at all, endRow is row + 1, so every corner ends up null.
        if (endRow - row < 10) {
            Arrays.fill(corners, null);
        }

        return corners;
    }

    public static int[] findPatternRange(BitMatrix image, int startCol, int row, int maxCols, int[] pattern, int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int pixelDrift = 0;

        // Step back over at most three set pixels before the start column
        while (image.get(startCol, row) && startCol > 0) {
            int nextDrift = pixelDrift + 1;
            if (pixelDrift >= 3) {
                break;
            }
            --startCol;
            pixelDrift = nextDrift;
        }

        int numPattern = pattern.length;
        int patternStartCol = startCol;
        int counterPosition = 0;
        boolean isWhite = false;

        for (; startCol < maxCols; ++startCol) {
            if (image.get(startCol, row) != isWhite) {
                ++counters[counterPosition];
            } else {
                // Once every counter holds a run, the window is scored at the next color change. A
                // failing window slides right by one black and one white run, keeping the other
                // widths and the color parity.
                if (counterPosition == numPattern - 1) {
                    if (patternVariance(counters, pattern) < 0.42F) {
                        // The end is the column where the color flipped, one past the last run.
                        return new int[]{patternStartCol, startCol};
                    }

                    patternStartCol += counters[0] + counters[1];
                    int blackCount = counterPosition - 1;

                    System.arraycopy(counters, 2, counters, 0, blackCount);
                    counters[blackCount] = 0;
                    counters[counterPosition] = 0;
                    --counterPosition;
                } else {
                    ++counterPosition;
                }

                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }

        if (counterPosition == numPattern - 1 && patternVariance(counters, pattern) < 0.42F) {
            // If the row ends inside the last run, the final column closes the range.
            return new int[]{patternStartCol, startCol - 1};
        }
        return null;
    }

    /**
     * Returns the summed deviation per pixel, or infinity when there are fewer pixels than pattern
     * units or any run is off by more than 0.8 units. With finderPattern and counters 16, 2, 2, 2,
     * 2, 2, 3, 5, the unit is 2, two runs are off by 1, and 2/34 ≈ 0.059 passes the 0.42 limit.
     */
    public static float patternVariance(int[] counters, int[] pattern) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;

        for (int i = 0; i < numCounters; ++i) {
            total += counters[i];
            patternLength += pattern[i];
        }

        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        float maxIndividualVariance = 0.8F * unitBarWidth;
        float totalVariance = 0.0F;

        for (int i = 0; i < numCounters; ++i) {
            int counter = counters[i];
            float scaledPattern = (float) pattern[i] * unitBarWidth;

            float variance;
            if ((float) counter > scaledPattern) {
                variance = (float) counter - scaledPattern;
            } else {
                variance = scaledPattern - (float) counter;
            }

            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }

        return totalVariance / (float) total;
    }
}
