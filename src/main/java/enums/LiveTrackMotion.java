/*
 * Two marker-motion modes; reordering the constants would change what a stored ordinal reads back
 * as.
 */
package enums;

/**
 * How the live-track marker follows new positions: SMOOTH animates along the way, JUMP moves
 * straight to the new fix. The ordinal is what AppStorageRepo stores.
 */
public enum LiveTrackMotion {
    SMOOTH,
    JUMP
}
