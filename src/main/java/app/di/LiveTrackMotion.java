package app.di;

/**
 * How the live-track marker follows new positions: SMOOTH animates between them, JUMP moves at
 * once and draws the route. AppStorageRepo stores the ordinal.
 */
public enum LiveTrackMotion {
    SMOOTH,
    JUMP
}
